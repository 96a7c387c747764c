/*
 * Displays Requestview for a navigation route, passing the activity and controller given to the
 * constructor straight through.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.PrayerRequest.Requestview

class RequestViewDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The scope and back-stack entry are accepted but unread, so this route carries no arguments
     * into the view.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        Requestview(mainActivity, navController)
    }
}
