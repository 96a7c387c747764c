/*
 * Shows the terms and conditions screen, first writing its route to findPrevious_Screen and
 * utils.readingplanScreenHandler and a back tag to utils.screenBackCondition.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.TermsandCondition
import com.velrovan.japanesebible.view.image.findPrevious_Screen
import com.velrovan.japanesebible.view.utils

class TermsAndConditionDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
    // Same shared writes as the privacy destination; they are plain assignments during
    // composition, so they repeat on every recomposition and the last destination composed decides
    // the stored values.
    findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils. screenBackCondition = "termsandConditionScreen"
        TermsandCondition(navController, mainActivity)
    }
}
