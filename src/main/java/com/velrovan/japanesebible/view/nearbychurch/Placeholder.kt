package com.velrovan.japanesebible.view.nearbychurch

@androidx.compose.runtime.Composable fun description_page(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("description_page") }
@androidx.compose.runtime.Composable fun FHomeScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("FHomeScreen") }
@androidx.compose.runtime.Composable fun nearbychurchDescriptionFromMyLib(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("nearbychurchDescriptionFromMyLib") }
