package com.velrovan.japanesebible.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One shared list-item spacer; an empty Spacer with padding(10.dp) takes a 20dp by 20dp gap.
 */
internal object ComposableSingletonsThemesixhomeScreenKt1 {
    @JvmField
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(10.dp)
        )
    }
}
