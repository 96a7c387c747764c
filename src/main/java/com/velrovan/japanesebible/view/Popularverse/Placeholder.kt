package com.velrovan.japanesebible.view.Popularverse

@androidx.compose.runtime.Composable fun popularverse_category(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("popularverse_category") }
@androidx.compose.runtime.Composable fun popularverse(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a0: String, a1: String) { androidx.compose.material.Text("popularverse") }
