/*
 * Makes the loginscreen composable a navigation destination, holding the activity and nav
 * controller supplied when the destination is built.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.loginscreen.loginscreen

internal class LoginScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // This runs on every composition of the route, so loginscreen receives the same two
        // references each time.
        loginscreen(mainActivity,navController)

    }
}
