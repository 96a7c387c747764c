/*
 * Turns a back stack entry's string arguments into the inputs of DetailScreen. invoke reads five
 * named arguments and passes them, after the held activity and nav controller, in a fixed
 * positional order.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.bible_story.DetailScreen

internal class DetailScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // A missing bundle or key gives null, and toString on null yields the text "null", so
        // every argument reaches DetailScreen as a non-null string.
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        val is_sub_category_avalilable = entry.arguments?.getString("is_sub_category_avalilable").toString()
        val subindex = entry.arguments?.getString("subcatindex").toString()
        val question_version = entry.arguments?.getString("question_version").toString()

        DetailScreen(mainActivity,navController,qid,index,is_sub_category_avalilable,subindex,question_version)
    }
}
