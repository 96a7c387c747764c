/*
 * Draws a white left-arrow icon, sized by utils.iconfortopbar in dp, that pops the navigation back
 * stack without a ripple when tapped.
 */
package com.velrovan.japanesebible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.japanesebible.view.home.noRippleClickable

/**
 * The Boolean returned by popBackStack is ignored, so a tap with nothing to pop does nothing; with
 * a null contentDescription, accessibility services get no label.
 */
@Composable
fun ThemeschangeBackIcon(
    navController: NavHostController,

    ) {
    // Back icon
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp)
            .noRippleClickable(
                action = { navController.popBackStack() }
            ),
        tint = Color.White
    )
}
