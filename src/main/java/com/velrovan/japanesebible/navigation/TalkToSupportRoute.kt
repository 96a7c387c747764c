/*
 * Shows the support screen and passes it the screentype argument taken from the navigation back
 * stack entry.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.talktosupport

class TalkToSupportRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // entry.arguments may be null when no bundle was given; the safe call covers that case as
        // well as an absent key.
        val arguments = entry.arguments
        // A missing argument becomes the string "null"
        val screentype = arguments?.getString("screentype").toString()
        talktosupport(mainActivity, navController, screentype)
    }
}
