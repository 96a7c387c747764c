/*
 * Wraps FM as a callable destination that forwards the stored activity and controller to it.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.FM.FM

internal class FMDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Neither parameter is read; the output depends only on the two constructor values.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        FM(
            mainActivity,
            navController
        )
    }
}
