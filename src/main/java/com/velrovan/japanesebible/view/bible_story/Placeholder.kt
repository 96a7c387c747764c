package com.velrovan.japanesebible.view.bible_story

@androidx.compose.runtime.Composable fun DetailScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a0: String, a1: String, a2: String, a3: String, a4: String) { androidx.compose.material.Text("DetailScreen") }
@androidx.compose.runtime.Composable fun MarkasreadList(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, s: String) { androidx.compose.material.Text("MarkasreadList") }
@androidx.compose.runtime.Composable fun SearchPage(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, a0: String, a1: String) { androidx.compose.material.Text("SearchPage") }
@androidx.compose.runtime.Composable fun BibleStoryHomeScreen(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("BibleStoryHomeScreen") }
