/*
 * Renders the Comment screen for a navigation route, passing along the activity and controller
 * supplied at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.PrayerRequest.Comment

internal class CommentDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * As an operator, an instance can be called like a function; the scope and back-stack entry go
     * unused.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        Comment(
            mainActivity,
            navController
        )
    }
}
