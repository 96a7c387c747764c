/*
 * Composes the overall reading plans destination. It passes its route to four utils setters, then
 * calls overAllreadingPlans with the activity and controller, reading no back stack arguments.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.readingplans.overAllreadingPlans
import com.velrovan.japanesebible.view.utils

class OverAllReadingPlansDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // All four setters get the same route string here. The home and category destinations call
        // these same four setters, each with its own route.
        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)
        overAllreadingPlans(mainActivity, navController)
    }
}
