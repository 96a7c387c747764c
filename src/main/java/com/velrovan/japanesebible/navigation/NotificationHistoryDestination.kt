/*
 * Renders NotificationHistory for a route by forwarding the activity and controller supplied when
 * this public destination class is built.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.NotificationHistory

class NotificationHistoryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Both parameters are ignored, so every navigation to this route renders from the same two
     * constructor values.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        NotificationHistory(mainActivity, navController)
    }
}
