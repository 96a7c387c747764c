/*
 * Shows the background music screen for its navigation route. The invoke operator does not read
 * the animation scope or back-stack entry it gets; it passes on the activity and controller it was
 * built with.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.backgroundMusic.Background_music

internal class BackgroundMusicDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        Background_music(
            mainActivity,
            navController
        )
    }
}
