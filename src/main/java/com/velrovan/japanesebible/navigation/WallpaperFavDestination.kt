/*
 * Shows the favourite-wallpaper screen for the index route argument, recording the wallapaperfav
 * route and its back tag in shared utils state first.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.utils
import com.velrovan.japanesebible.view.wallpaper.wallpaperfavourite

class WallpaperFavDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.wallapaperfav.route
        utils. screenBackCondition = "wallapaperfavScreen"
        // Throws if the bundle is absent, while a missing index key becomes the string "null"
        // through toString, and that is what wallpaperfavourite receives.
        val index =
            entry.arguments!!.getString("index").toString()
        wallpaperfavourite(navController,mainActivity, index)
    }
}
