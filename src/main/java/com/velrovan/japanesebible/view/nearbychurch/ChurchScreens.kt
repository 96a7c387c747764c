/*
 * Three church screens, each a ScreenFrame whose body ends with RemoteCatalogue. The home screen
 * links to the other two and has a top-bar share icon that sends the fixed text "Nearby churches"
 * through the system chooser. The description page has back icons in both the top bar and the
 * body, and each one pops a single screen.
 */
package com.velrovan.japanesebible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.home.sendText

/** Nearby churches; the share icon shares the list's name, the churches come from the server. */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Nearby churches", actions = {
        NoRippleEffectIconButton({ mainActivity.sendText("Nearby churches") }, ComposableSingletonsFHomeScreen.shareIcon)
    }) {
        LinkLine("Church description") { navController.go(Screen.descriptionPage) }
        LinkLine("Church from my library") { navController.go(Screen.churchDescription) }
        RemoteCatalogue()
    }

/** A church's page; its previous icons go back. */
@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Church", actions = {
        NoRippleEffectIconButton({ navController.popBackStack() }, ComposableSingletonsDescriptionPage.topBarBackIcon)
    }) {
        RemoteCatalogue()
        // Placed after the catalogue in the scrolling body, so this icon is reached at the end of
        // the page.
        NoRippleEffectIconButton({ navController.popBackStack() }, ComposableSingletonsDescriptionPage.pageBackIcon)
    }

/**
 * Shows only the catalogue under its title; neither parameter other than navController is read.
 */
@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "Church from my library") { RemoteCatalogue() }
