/*
 * Shows the popular verses for one category. It reads the category id and display name from the
 * route arguments and passes them to popularverse.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.Popularverse.popularverse

class PopularVerseDestination(
    private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // If either argument is missing, toString turns the null into the text "null", which is
        // then passed on.
        val category = navBackStackEntry.arguments?.getString("category").toString()
        val categoryname = navBackStackEntry.arguments?.getString("categoryname").toString()
        popularverse(mainActivity, navController, category, categoryname)
    }
}
