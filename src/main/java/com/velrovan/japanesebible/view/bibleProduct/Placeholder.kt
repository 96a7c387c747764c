package com.velrovan.japanesebible.view.bibleProduct

@androidx.compose.runtime.Composable fun ProductHome(navController: androidx.navigation.NavHostController, m: com.velrovan.japanesebible.MainActivity?) { androidx.compose.material.Text("ProductHome") }
@androidx.compose.runtime.Composable fun ProductFavourite(navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("ProductFavourite") }
@androidx.compose.runtime.Composable fun FavouriteDetail(navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("FavouriteDetail") }
@androidx.compose.runtime.Composable fun ProductDetails(navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("ProductDetails") }
