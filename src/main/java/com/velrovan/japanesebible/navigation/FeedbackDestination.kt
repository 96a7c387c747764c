/*
 * Shows the feedback screen and passes it the screenName route argument, after recording this
 * route and a back tag in shared utils state.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.feedback
import com.velrovan.japanesebible.view.utils

class FeedbackDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.feedback.route
        utils. screenBackCondition = "FeedbackScreen"
        // The !! throws if the entry has no arguments bundle, while a missing screenName key
        // becomes the text "null" through toString rather than failing.
        val screenName =  entry.arguments!!.getString("screenName").toString()
        feedback(navController, mainActivity, screenName)
    }
}
