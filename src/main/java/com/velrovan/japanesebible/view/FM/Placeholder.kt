package com.velrovan.japanesebible.view.FM

@androidx.compose.runtime.Composable fun FM(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("FM") }
@androidx.compose.runtime.Composable fun FMselector(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("FMselector") }
@androidx.compose.runtime.Composable fun FMfavorite(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("FMfavorite") }
