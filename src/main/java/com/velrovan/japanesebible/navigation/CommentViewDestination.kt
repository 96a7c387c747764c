/*
 * Shows the comment screen for a single verse. It takes the book, chapter and verse arguments from
 * the back-stack entry and passes them, with the activity and controller, to commentview.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.versecomment.commentview

class CommentViewDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // toString on a null value gives the text "null". So if an argument or the whole arguments
        // bundle is missing, commentview gets "null" and no error is raised here.
        val booknum = navBackStackEntry.arguments?.getString("booknum").toString()
        val chapnum = navBackStackEntry.arguments?.getString("chapternum").toString()
        val versenum = navBackStackEntry.arguments?.getString("versenum").toString()
        commentview(mainActivity, navController, booknum, chapnum, versenum)
    }
}
