/*
 * Composes MarkasreadList for a route that carries an index argument, after setting the back
 * condition in utils on every composition.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.bible_story.MarkasreadList
import com.velrovan.japanesebible.view.utils

internal class MarkAsReadListScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

            utils.setScreenBackCondition("markasread_list")
            // With no arguments bundle or no index key, index becomes the text "null" rather than
            // null.
            val index = entry.arguments?.getString("index").toString()

            MarkasreadList(mainActivity,navController,index)

    }
}
