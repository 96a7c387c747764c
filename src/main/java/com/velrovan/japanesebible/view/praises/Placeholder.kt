package com.velrovan.japanesebible.view.praises

@androidx.compose.runtime.Composable fun Praises_homeScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("Praises_homeScreen") }
@androidx.compose.runtime.Composable fun ParisesList(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("ParisesList") }
