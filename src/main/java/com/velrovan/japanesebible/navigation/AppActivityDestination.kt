/*
 * Makes the AppActivity composable a navigation destination by holding the activity and nav
 * controller given at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.AppActivity.AppActivity

internal class AppActivityDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // Both held references are passed through as they are, activity first and then the
        // controller, on every composition of this route.
        AppActivity(mainActivity,navController)

    }
}
