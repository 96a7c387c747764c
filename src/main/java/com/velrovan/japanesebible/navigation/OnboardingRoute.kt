/*
 * Shows the onboarding screen after setting the reading-plan handler to the onboarding route and
 * the back condition to a fixed string.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.onboarding
import com.velrovan.japanesebible.view.utils

/**
 * The constructor takes the controller before the activity, the reverse of the other routes here,
 * and hands them to onboarding in that order.
 */
class OnboardingRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.onboard.route
        // This value is a literal string, not a Screen route.
        utils.screenBackCondition = "SplashScreen"
        onboarding(navController, mainActivity)
    }
}
