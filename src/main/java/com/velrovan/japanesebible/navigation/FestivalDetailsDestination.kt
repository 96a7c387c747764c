/*
 * Draws the festival details screen for its navigation entry; unlike the other destinations here,
 * it writes nothing to utils state and uses neither the animation scope nor the back stack entry.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.calendarScreen.FestivalDetailsScreen

class FestivalDetailsDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        FestivalDetailsScreen( navController,mainActivity)
    }
}
