/*
 * Holds the search screen's label text as one composable value that is built once.
 */
package com.velrovan.japanesebible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.japanesebible.getNonScaledSp
import com.velrovan.japanesebible.view.utils

/** Shared composable lambdas of the search screen. */
internal object ComposableSingletonsSearch {

    /**
     * The text stays black whatever the theme, and its size is utils.rateus_content turned into sp
     * through getNonScaledSp.
     */
    internal val searchLabel: @Composable () -> Unit = @Composable {
        Text("Search", color = Color.Black, fontSize = utils.rateus_content.getNonScaledSp())
    }

}
