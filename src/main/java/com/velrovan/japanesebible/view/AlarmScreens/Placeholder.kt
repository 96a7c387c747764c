package com.velrovan.japanesebible.view.AlarmScreens

@androidx.compose.runtime.Composable fun AlarmEditScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("AlarmEditScreen") }
@androidx.compose.runtime.Composable fun AlarmHomeScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("AlarmHomeScreen") }
@androidx.compose.runtime.Composable fun AlarmTriggerScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("AlarmTriggerScreen") }
