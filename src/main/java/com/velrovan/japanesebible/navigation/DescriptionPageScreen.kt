/*
 * Makes the description_page composable a navigation route, keeping the activity and nav
 * controller supplied when the destination is built.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.nearbychurch.description_page

internal class DescriptionPageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // This runs on every composition of the route, so description_page gets the same two
        // references each time.
        description_page(mainActivity,navController)

    }
}
