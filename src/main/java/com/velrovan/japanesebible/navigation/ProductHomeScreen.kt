/*
 * Makes ProductHome a navigation route. Unlike the other destinations, it holds only the nav
 * controller and no activity reference.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.view.bibleProduct.ProductHome

internal class ProductHomeScreen(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

       // The second argument is always passed as null from this route.
       ProductHome(navController, null)

    }
}
