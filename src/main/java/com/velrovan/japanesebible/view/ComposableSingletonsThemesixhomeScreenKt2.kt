package com.velrovan.japanesebible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/**
 * Full-bleed background image; Crop scales it to fill the bounds, keeps its aspect ratio and trims
 * the overflow.
 */
internal object ComposableSingletonsThemesixhomeScreenKt2 {
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.miracleprayerbackgorund),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
