/*
 * Shows the privacy policy screen after setting three pieces of shared state: the utils route, the
 * utils back tag, and findPrevious_Screen.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.Privacypolicy
import com.velrovan.japanesebible.view.image.findPrevious_Screen
import com.velrovan.japanesebible.view.utils

class PrivacyDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.privacy.route
        utils. screenBackCondition = "privacyScreen"
        // Set on each composition, so after leaving this screen findPrevious_Screen still holds
        // the privacy route until another destination, such as the terms screen, overwrites it.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(navController, mainActivity)
    }
}
