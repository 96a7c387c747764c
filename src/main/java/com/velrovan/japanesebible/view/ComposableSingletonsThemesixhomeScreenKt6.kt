package com.velrovan.japanesebible.view

import androidx.compose.runtime.Composable
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton

/**
 * Arrow button built from the no-op click and arrow icon above, so taps have no effect.
 */
internal object ComposableSingletonsThemesixhomeScreenKt6 {
    @JvmField
    val lambda_6: @Composable () -> Unit = {
        NoRippleEffectIconButton(
            onClick = ComposableSingletonsThemesixhomeScreenKt6_1.lambda_1,
            content = ComposableSingletonsThemesixhomeScreenKt5.lambda_5
        )
    }
}
