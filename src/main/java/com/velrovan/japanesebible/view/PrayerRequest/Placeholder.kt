package com.velrovan.japanesebible.view.PrayerRequest

@androidx.compose.runtime.Composable fun Requestview(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("Requestview") }
@androidx.compose.runtime.Composable fun PrayerDetailview(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a0: String, a1: String, a2: String, i1: Int, i2: Int, i3: Int, b0: String, b1: String, b2: String, j1: Int, j2: Int, j3: Int) { androidx.compose.material.Text("PrayerDetailview") }
@androidx.compose.runtime.Composable fun MyPrayer(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("MyPrayer") }
@androidx.compose.runtime.Composable fun Comment(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("Comment") }
