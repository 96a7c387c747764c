/*
 * Shows themesixhomeScreen after setting two shared back-navigation fields in utils.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.themesixhomeScreen
import com.velrovan.japanesebible.view.utils

class ThemeSixHomeRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // screenBackCondition gets the Screen route but screenBackHandler gets a fixed literal, so
        // the two fields may hold different text for this same screen.
        utils.screenBackCondition = Screen.themesixhomeScreen.route
        utils.screenBackHandler = "themeSixHomeScreen"
        themesixhomeScreen(mainActivity, navController)
    }
}
