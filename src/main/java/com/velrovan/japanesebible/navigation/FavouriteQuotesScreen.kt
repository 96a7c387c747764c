/*
 * Composes favouritequotes for a route that carries an index argument, after recording screen
 * state in utils on every composition.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.image.favouritequotes
import com.velrovan.japanesebible.view.utils

internal class FavouriteQuotesScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")

        // !! throws when the entry has no arguments bundle, while a bundle that lacks the key
        // still yields the text "null".
        val index = entry.arguments!!.getString("index").toString()
        favouritequotes(navController,mainActivity,index)
    }
}
