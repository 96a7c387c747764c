/*
 * Makes the fundDonation composable a navigation destination, keeping the activity and nav
 * controller given at construction.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.fundDonation

internal class FundDonationScreen(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

       // This runs on every composition of the route and passes both held references through,
       // activity first.
       fundDonation(mainActivity,navController)

    }
}
