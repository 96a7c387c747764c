package com.velrovan.japanesebible.view.calendarScreen

var calenderAppinfocall = false
var dater = ""
val delete = androidx.compose.runtime.mutableStateOf(false)
@androidx.compose.runtime.Composable fun sample_calendar(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("sample_calendar") }
@androidx.compose.runtime.Composable fun FestivalDetailsScreen(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity) { androidx.compose.material.Text("FestivalDetailsScreen") }
