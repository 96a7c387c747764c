package com.velrovan.japanesebible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.velrovan.japanesebible.R

/**
 * rotate(90f) turns the more drawable a quarter turn clockwise at draw time without changing
 * layout size; White tint replaces its colours.
 */
internal object ComposableSingletonsThemesixhomeScreenKt8 {
    @JvmField
    val lambda_8: @Composable () -> Unit = {
        val painter: Painter = painterResource(R.drawable.more)
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.rotate(90f),
            tint = Color.White
        )
    }
}
