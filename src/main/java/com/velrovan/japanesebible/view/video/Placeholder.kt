package com.velrovan.japanesebible.view.video

@androidx.compose.runtime.Composable fun videoplaydemo(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a: String?, b: String?) { androidx.compose.material.Text("videoplaydemo") }
