/*
 * Gives a modifier that runs an action on tap with no visual press feedback, for the rows and
 * icons used across the screens.
 */
package com.velrovan.japanesebible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable without the ripple. */
fun Modifier.noRippleClickable(action: () -> Unit): Modifier = composed {
    // The interaction source is remembered inside composed, so each use site keeps its own one
    // across recompositions.
    clickable(remember { MutableInteractionSource() }, indication = null, onClick = action)
}
