/*
 * Composes the reading plans home destination. It passes its route to four utils setters before
 * calling readingplanshome, and reads neither the back stack entry nor the animation scope.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.readingplans.readingplanshome
import com.velrovan.japanesebible.view.utils

class ReadingPlansHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // The overall and category plan destinations call these same four setters, each passing
        // its own route.
        utils.setReadingplanScreenHandler(Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplanshome.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplanshome.route)
        readingplanshome(mainActivity, navController)

    }
}
