/*
 * Shows the product favourites screen for its route. It passes on only the navigation controller,
 * and the back-stack entry's arguments are not read here.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.view.bibleProduct.ProductFavourite

class ProductFavouriteDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ProductFavourite(navController)
    }
}
