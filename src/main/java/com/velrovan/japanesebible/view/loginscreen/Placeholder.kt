package com.velrovan.japanesebible.view.loginscreen

@androidx.compose.runtime.Composable fun loginscreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("loginscreen") }
