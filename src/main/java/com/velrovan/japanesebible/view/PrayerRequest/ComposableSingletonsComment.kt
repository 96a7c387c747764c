package com.velrovan.japanesebible.view.PrayerRequest

/**
 * Indexed aliases; each field holds the same lambda instance as the property it reads.
 */
internal object ComposableSingletonsComment {
    val lambda1 = EditMenuItem1
    val lambda2 = DeleteMenuItem2
    val lambda3 = EditMenuItem3
    val lambda4 = DeleteMenuItem4
    val lambda5 = EditMenuItem5
    val lambda6 = DeleteMenuItem6
}
