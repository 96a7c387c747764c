/*
 * Hosts the splash animation as the splash route's destination: each composition stamps the splash
 * route and a back tag into shared utils state, then hands the controller and activity to
 * AnimationScreen.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.splashscreens.AnimationScreen
import com.velrovan.japanesebible.view.utils

class SplashDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.splash.route
        utils. screenBackCondition = "SplashScreen"

        AnimationScreen(navController, mainActivity)
    }
}
