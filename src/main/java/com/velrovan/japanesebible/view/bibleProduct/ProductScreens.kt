/*
 * Product screens. Two link pages lead to further product routes above the remote catalogue.
 * ProductPage is a page counter with arrows and a Buy Now button that only sets a status line.
 */
package com.velrovan.japanesebible.view.bibleProduct

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

/**
 * The entry page of the product section: two links followed by the remote catalogue. The
 * mainActivity parameter may be null.
 */
@Composable
fun ProductHome(navController: NavHostController, mainActivity: MainActivity?) = ScreenFrame(navController, "Bible products") {
    LinkLine("Product details") { navController.go(Screen.productDetails) }
    LinkLine("Favourite products") { navController.go(Screen.productFavourite) }
    RemoteCatalogue()
}

@Composable
fun ProductFavourite(navController: NavHostController) = ScreenFrame(navController, "Favourite products") {
    LinkLine("Favourite product") { navController.go(Screen.favouriteDetail) }
    RemoteCatalogue()
}

/** The page of the product screens: previous and next arrows around the product, and Buy Now. */
@Composable
fun ProductPage(
    navController: NavHostController, title: String,
    previous: @Composable () -> Unit, buyNow: @Composable RowScope.() -> Unit, next: @Composable () -> Unit
) = ScreenFrame(navController, title) {
    // The page starts at 1. Previous never takes it below 1, and next has no upper bound.
    val page = remember { mutableIntStateOf(1) }
    val status = remember { mutableStateOf("") }
    Row(verticalAlignment = Alignment.CenterVertically) {
        NoRippleEffectIconButton({ if (page.intValue > 1) page.intValue-- }, previous)
        Text("$title ${page.intValue}")
        NoRippleEffectIconButton({ page.intValue++ }, next)
    }
    // buyNow supplies the button's content. Pressing it only writes the status line underneath.
    Button({ status.value = "The shop is not reachable here." }, content = buyNow)
    Line(status.value)
}
