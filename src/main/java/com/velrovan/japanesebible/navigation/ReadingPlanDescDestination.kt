/*
 * Composes the reading plan description destination. Three utils setters receive its route, then
 * readingplandesc draws with the activity and controller.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.readingplans.readingplandesc
import com.velrovan.japanesebible.view.utils

class ReadingPlanDescDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        // Unlike the other reading plan destinations, this one sets the back condition from a
        // route, not a label, and skips the verse read and plans variable setters.
        utils.setScreenBackCondition(Screen.readingplansdesc.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        readingplandesc(mainActivity, navController)
    }
}
