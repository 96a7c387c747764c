package com.velrovan.japanesebible.view.backgroundMusic

@androidx.compose.runtime.Composable fun Background_music(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("Background_music") }
@androidx.compose.runtime.Composable fun only_downloaded_item(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("only_downloaded_item") }
