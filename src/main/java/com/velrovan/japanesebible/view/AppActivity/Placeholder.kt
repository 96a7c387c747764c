package com.velrovan.japanesebible.view.AppActivity

@androidx.compose.runtime.Composable fun AppActivity(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("AppActivity") }
