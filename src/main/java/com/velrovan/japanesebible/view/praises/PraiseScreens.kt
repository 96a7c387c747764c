/*
 * Praise screens: a home with a single link to the song list, and the list, which shows
 * RemoteCatalogue in a scrolling frame.
 */
package com.velrovan.japanesebible.view.praises

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

/**
 * mainActivity is not read in either screen here.
 */
@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Praises") {
    LinkLine("Praise songs") { navController.go(Screen.praisesList) }
}

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Praise songs") { RemoteCatalogue() }
