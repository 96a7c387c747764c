package com.velrovan.japanesebible.view

@androidx.compose.runtime.Composable fun AboutUs(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity) { androidx.compose.material.Text("AboutUs") }
@androidx.compose.runtime.Composable fun feedback(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity, s: String) { androidx.compose.material.Text("feedback") }
@androidx.compose.runtime.Composable fun fundDonation(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("fundDonation") }
@androidx.compose.runtime.Composable fun settingMenuprivacyandterms(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("settingMenuprivacyandterms") }
@androidx.compose.runtime.Composable fun talktosupport(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, s: String) { androidx.compose.material.Text("talktosupport") }
@androidx.compose.runtime.Composable fun NotificationHistory(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController) { androidx.compose.material.Text("NotificationHistory") }
@androidx.compose.runtime.Composable fun MiraclePrayersDetailed(mainActivity: com.velrovan.japanesebible.MainActivity, navController: androidx.navigation.NavHostController, s: String) { androidx.compose.material.Text("MiraclePrayersDetailed") }
@androidx.compose.runtime.Composable fun Privacypolicy(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity) { androidx.compose.material.Text("Privacypolicy") }
@androidx.compose.runtime.Composable fun TermsandCondition(navController: androidx.navigation.NavHostController, mainActivity: com.velrovan.japanesebible.MainActivity) { androidx.compose.material.Text("TermsandCondition") }
