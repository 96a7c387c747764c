package com.velrovan.japanesebible.view

/**
 * No-op click handler; tapping the button it is passed to does nothing.
 */
internal object ComposableSingletonsThemesixhomeScreenKt6_1 {
    @JvmField
    val lambda_1: Function0<Unit> = { }
}
