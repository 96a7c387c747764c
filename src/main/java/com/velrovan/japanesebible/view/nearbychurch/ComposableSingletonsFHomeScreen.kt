/*
 * Keeps one reassignable composable lambda that draws the share drawable as a white Icon.
 */
package com.velrovan.japanesebible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/**
 * Composable lambda Singletons
 */
internal object ComposableSingletonsFHomeScreen {

    /**
     * contentDescription is null, so accessibility services treat this icon as decorative.
     */
    internal var shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.share),
            contentDescription = null,
            tint = Color.White
        )
    }
}
