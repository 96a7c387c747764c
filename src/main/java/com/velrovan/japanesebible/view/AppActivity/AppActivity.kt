package com.velrovan.japanesebible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.commonComponent.DevelopmentLink
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

/** The developer's other apps. */
@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Our apps") { DevelopmentLink("Our apps") { getDevloperUrl() } }
