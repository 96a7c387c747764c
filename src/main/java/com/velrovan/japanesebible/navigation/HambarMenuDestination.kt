/*
 * Records this route and its back-handling labels in utils, clears the one-time-call flag and the
 * demo URL, and then draws the home menu. All of these steps run again on every composition.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.menuscreenHome
import com.velrovan.japanesebible.view.setDemourl
import com.velrovan.japanesebible.view.setOneTimeCall
import com.velrovan.japanesebible.view.utils

class HambarMenuDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")
        // remember keeps the same holder, starting as an empty string, across recompositions, so
        // dialog changes made by menuscreenHome persist.
        val openCustomDialog = remember { mutableStateOf("") }
        setDemourl("")
        menuscreenHome(navController, mainActivity, openCustomDialog)
    }
}
