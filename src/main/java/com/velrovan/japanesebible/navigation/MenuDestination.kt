/*
 * Composes the menu destination after setting three utils values; no back stack arguments are
 * read.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.menuscreen
import com.velrovan.japanesebible.view.utils

class MenuDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The reading plan handler gets the menu route, while the back condition and back handler
        // get plain labels. All three run on each recomposition before menuscreen.
        utils.setReadingplanScreenHandler(Screen.menu.route)
        utils.setScreenBackCondition("MenuScreen")
        utils.setScreenBackHandler("Menu")
        menuscreen(
            navController,
            mainActivity
        )
    }
}
