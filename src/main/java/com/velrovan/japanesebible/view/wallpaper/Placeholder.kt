package com.velrovan.japanesebible.view.wallpaper

@androidx.compose.runtime.Composable fun wallpaperfavourite(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity, s: String) { androidx.compose.material.Text("wallpaperfavourite") }
