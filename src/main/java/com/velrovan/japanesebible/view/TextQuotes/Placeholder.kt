package com.velrovan.japanesebible.view.TextQuotes

@androidx.compose.runtime.Composable fun textquoteseditor(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a0: String, a1: String, a2: String) { androidx.compose.material.Text("textquoteseditor") }
