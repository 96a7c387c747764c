/*
 * Renders the about screen as a navigation destination: each call records this route and a
 * back-handling tag in shared utils state, then draws AboutUs with the controller and activity
 * given at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.AboutUs
import com.velrovan.japanesebible.view.utils

class AboutUsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.AboutUs.route
        utils. screenBackCondition = "AboutUsScreen"
        AboutUs(navController, mainActivity)
    }
}
