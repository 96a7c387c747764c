package com.velrovan.japanesebible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/**
 * The n_newtestament image is stretched with FillBounds to fill its bounds, so its aspect ratio
 * can change.
 */
internal object ComposableSingletonsThemesixhomeScreenKt7 {
    @JvmField
    val lambda_7: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.n_newtestament),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}
