/*
 * Shows ParisesList for a navigation route, handing over the activity and controller this
 * destination was constructed with.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.praises.ParisesList

class PraisesListDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * Reads nothing from the scope or back-stack entry; the list takes no route arguments here.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ParisesList(mainActivity, navController)
    }
}
