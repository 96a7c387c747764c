/*
 * Keeps the mark-as-read list's share icon as a single reusable composable value.
 */
package com.velrovan.japanesebible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/** Shared composable lambdas of the mark-as-read list. */
internal object ComposableSingletonsMarkasreadList {

    /**
     * Drawn from the share drawable with Icon's default tint, which is the current content color.
     */
    internal val shareIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.share),
            contentDescription = ""
        )
    }

}
