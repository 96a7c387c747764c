/*
 * Shows the detailed view of a miracle prayer chosen by the index route argument, after setting
 * the description route and a back-handling string in shared utils state.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.MiraclePrayersDetailed
import com.velrovan.japanesebible.view.utils

class MiraclePrayerDescriptionDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.description.route
        utils. screenBackCondition = "miracleprayerdescription"
        // The safe call plus toString means a missing bundle or key yields the string "null"
        // instead of a crash, and the index is passed on as a String.
        var index = entry.arguments?.getString("index").toString()
        MiraclePrayersDetailed(mainActivity,navController,index)
    }
}
