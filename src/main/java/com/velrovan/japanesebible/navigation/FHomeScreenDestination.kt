/*
 * Makes the FHomeScreen composable a navigation destination, holding the activity and nav
 * controller supplied at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.nearbychurch.FHomeScreen

internal class FHomeScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // This runs on every composition of the route and hands both held references to
        // FHomeScreen, activity first.
        FHomeScreen(mainActivity,navController)

    }
}
