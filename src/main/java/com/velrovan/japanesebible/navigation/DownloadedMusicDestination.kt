/*
 * Shows only_downloaded_item for a navigation route, forwarding the activity and controller
 * captured in the constructor.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.backgroundMusic.only_downloaded_item

internal class DownloadedMusicDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Takes an AnimatedContentScope and a NavBackStackEntry but reads neither, so this route
     * passes no arguments to the view.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        only_downloaded_item(
            mainActivity,
            navController
        )
    }
}
