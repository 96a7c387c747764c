/*
 * Makes the nearbychurchDescriptionFromMyLib composable a navigation destination, holding the
 * activity and nav controller supplied at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.nearbychurch.nearbychurchDescriptionFromMyLib

internal class NearbyChurchDescriptionScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The activity is passed by name and the controller by position, which Kotlin allows only
        // because mainActivity is the callee's first parameter.
        nearbychurchDescriptionFromMyLib(mainActivity = mainActivity,navController)

    }
}
