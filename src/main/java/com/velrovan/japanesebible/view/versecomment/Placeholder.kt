package com.velrovan.japanesebible.view.versecomment

@androidx.compose.runtime.Composable fun commentview(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a0: String, a1: String, a2: String) { androidx.compose.material.Text("commentview") }
