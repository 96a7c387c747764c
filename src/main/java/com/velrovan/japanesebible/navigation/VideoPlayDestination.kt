/*
 * Opens the video player for an item named by route arguments, after tagging shared utils state
 * with the videoplay route and its back string.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.utils
import com.velrovan.japanesebible.view.video.videoplaydemo

class VideoPlayDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.videoplay.route
        utils. screenBackCondition = "videoplay"
        // Each read uses !!, so an entry with no arguments bundle throws; missing keys stay null
        // because there is no toString, and index and categoryName reach videoplaydemo as nullable
        // values.
        var index =
            entry.arguments!!.getString("index")
        var video_id =
            entry.arguments!!.getString("video_id")
        val categoryName=entry.arguments!!.getString("category_name1")
        videoplaydemo(mainActivity, navController,index,categoryName)
    }
}
