package com.velrovan.japanesebible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/**
 * The ring drawable is stretched with FillBounds; the bare Modifier adds no size, padding or
 * offset.
 */
internal object ComposableSingletonsThemesixhomeScreenKt4 {
    @JvmField
    val lambda_4: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.menuscreenring),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds
        )
    }
}
