package com.velrovan.japanesebible.view.verseeditor

@androidx.compose.runtime.Composable fun Imageedit(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity, a: String?, b: String?, c: String?, d: String?) { androidx.compose.material.Text("Imageedit") }
@androidx.compose.runtime.Composable fun verseimage(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a: String?, b: String?, c: String?) { androidx.compose.material.Text("verseimage") }
