/*
 * Builds the Home screen from route arguments, first updating shared back-navigation flags in
 * utils, then composing Home followed by AutoIntertialAdsLoader.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.home.AutoIntertialAdsLoader
import com.velrovan.japanesebible.view.home.Home
import com.velrovan.japanesebible.view.utils

internal class HomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // These assignments run on every composition of this destination, not once per navigation.
        utils.screenBackCondition = "HomeScreen"
        // When readingplanScreenHandler holds the reading-plan description route,
        // screenBackHandler keeps its current value; any other value makes it "Home".
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            utils.screenBackHandler = "Home"
        }
        // A missing argument, or a null arguments bundle, yields the literal string "null" from
        // toString, not an empty string.
        val counter = navBackStackEntry.arguments?.getString("counter").toString()
        val chap = navBackStackEntry.arguments?.getString("chap").toString()
        val bookname = navBackStackEntry.arguments?.getString("bookname").toString()
        val versecount = navBackStackEntry.arguments?.getString("versecount").toString()
        Home(
            mainActivity,
            navController,
            counter,
            chap,
            bookname,
            versecount
        )
        AutoIntertialAdsLoader()
    }
}
