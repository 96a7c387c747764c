package com.velrovan.japanesebible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/**
 * FillBounds stretches the drawable to exactly fill its bounds, so its aspect ratio is not kept.
 */
internal object ComposableSingletonsThemesixhomeScreenKt3 {
    @JvmField
    val lambda_3: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.themesixmiracle_prayer),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }
}
