/*
 * Composes the plans-by-category destination. It passes its route to the same four utils setters
 * used by the overall and home reading plan destinations, in a different order, then calls
 * plansbycategory.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.readingplans.plansbycategory
import com.velrovan.japanesebible.view.utils

class PlansByCategoryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // No back stack arguments are read, and these setters run on each recomposition before the
        // screen is composed.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)
        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)
        plansbycategory(mainActivity, navController)
    }
}
