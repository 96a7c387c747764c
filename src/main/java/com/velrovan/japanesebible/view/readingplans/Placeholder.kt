package com.velrovan.japanesebible.view.readingplans

@androidx.compose.runtime.Composable fun ActivePlanScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("ActivePlanScreen") }
@androidx.compose.runtime.Composable fun completedPlans(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("completedPlans") }
@androidx.compose.runtime.Composable fun readingplanshome(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("readingplanshome") }
@androidx.compose.runtime.Composable fun readingplansearchScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("readingplansearchScreen") }
@androidx.compose.runtime.Composable fun readingplandesc(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("readingplandesc") }
@androidx.compose.runtime.Composable fun plansbycategory(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("plansbycategory") }
@androidx.compose.runtime.Composable fun overAllreadingPlans(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("overAllreadingPlans") }
