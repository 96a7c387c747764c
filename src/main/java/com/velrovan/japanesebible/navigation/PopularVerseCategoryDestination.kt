/*
 * Shows the popular-verse category screen. It passes on the activity and controller it was built
 * with, and it reads nothing from the back-stack entry or the animation scope.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.Popularverse.popularverse_category

class PopularVerseCategoryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        popularverse_category(mainActivity, navController)
    }
}
