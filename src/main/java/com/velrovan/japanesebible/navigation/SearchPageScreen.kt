/*
 * Composes SearchPage for a route that carries qid and index, after setting the back condition in
 * utils on every composition.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.bible_story.SearchPage
import com.velrovan.japanesebible.view.utils

internal class SearchPageScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        utils.setScreenBackCondition("search_page")
        // Absent arguments become the text "null" through toString, so SearchPage receives strings
        // and never nulls.
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        SearchPage(mainActivity,navController,qid,index)

    }
}
