/*
 * Shows the alarm trigger screen for its navigation destination, using the activity and controller
 * given at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.AlarmScreens.AlarmTriggerScreen

class AlarmTriggerRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        AlarmTriggerScreen(mainActivity, navController)
    }
}
