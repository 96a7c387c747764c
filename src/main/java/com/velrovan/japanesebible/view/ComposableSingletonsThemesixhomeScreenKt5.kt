package com.velrovan.japanesebible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable

/**
 * Right-arrow icon with a null content description, so accessibility services treat it as
 * decorative.
 */
internal object ComposableSingletonsThemesixhomeScreenKt5 {
    @JvmField
    val lambda_5: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null
        )
    }
}
