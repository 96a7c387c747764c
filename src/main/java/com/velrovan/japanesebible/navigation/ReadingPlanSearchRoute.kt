/*
 * Shows the reading plan search screen after storing its route in three shared utils fields.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.readingplans.readingplansearchScreen
import com.velrovan.japanesebible.view.utils

class ReadingPlanSearchRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Unlike the active and completed plan routes, this one leaves
        // readingplan_search_screen_backHandler untouched, so that field keeps whatever route
        // another screen last wrote.
        utils.readingplanScreenHandler = Screen.readingplansearchScreen.route
        utils.versereadscreenvalue = Screen.readingplansearchScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplansearchScreen.route
        readingplansearchScreen(mainActivity, navController)
    }
}
