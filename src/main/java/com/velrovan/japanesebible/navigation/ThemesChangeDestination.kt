/*
 * Wraps the themes-change screen as a callable navigation destination that holds the activity and
 * controller.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.themeschange

internal class ThemesChangeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Takes a destination content lambda's parameters but ignores the scope and entry; only the
     * stored activity and controller reach themeschange.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        themeschange(
            mainActivity,
            navController
        )
    }
}
