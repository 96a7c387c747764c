/*
 * Shows the product details screen. It needs only the navigation controller, and this code reads
 * no arguments from the back-stack entry.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.view.bibleProduct.ProductDetails

class ProductDetailsDestination(
    private val navController: NavHostController

) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ProductDetails(navController)
    }
}
