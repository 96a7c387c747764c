package com.velrovan.japanesebible.view.image

var findPrevious_Screen = ""
@androidx.compose.runtime.Composable fun favouritequotes(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity, s: String) { androidx.compose.material.Text("favouritequotes") }
