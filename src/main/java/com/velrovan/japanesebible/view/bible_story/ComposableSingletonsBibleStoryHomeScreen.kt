/*
 * Keeps four icon composables as values on one object, so callers can pass the same lambda to any
 * slot that takes a composable with no arguments. Each value is built once, when the object is
 * first loaded, and reused afterwards.
 */
package com.velrovan.japanesebible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.view.utils

/** Shared composable lambdas of the bible story home screen. */
internal object ComposableSingletonsBibleStoryHomeScreen {

    /**
     * The size comes from utils.iconfortopbar read as dp. A null contentDescription leaves the
     * icon unlabelled for accessibility services.
     */
    internal val backArrow: @Composable () -> Unit = @Composable {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * Same icon and size as backArrow but transparent, so it takes the same space without being
     * seen.
     */
    internal val hiddenBackArrow: @Composable () -> Unit = @Composable {
        // Only the tint differs from backArrow, so switching between the two leaves the layout
        // width unchanged.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.Transparent)
    }

    /**
     * Unlike the arrows, neither this icon nor libraryIcon sets a size, so Icon's own default
     * sizing applies. Both are tinted white.
     */
    internal val searchIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.search),
            tint = Color.White,
            contentDescription = null
        )
    }

    internal val libraryIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_my_library),
            tint = Color.White,
            contentDescription = null
        )
    }

}
