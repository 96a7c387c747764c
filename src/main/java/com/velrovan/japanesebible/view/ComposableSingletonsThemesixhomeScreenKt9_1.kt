package com.velrovan.japanesebible.view

import com.velrovan.japanesebible.view.home.sharebottomimages

/**
 * Besides swapping the flags, this also drops the held share-sheet banner ad reference by setting
 * it to null.
 */
internal object ComposableSingletonsThemesixhomeScreenKt9_1 {
    // Closes the verse-of-the-day popup and sheet, then opens the share sheet
    @JvmField
    val lambda_1: Function0<Unit> = {
        opendailyversepopup.value = false
        verseofthedaybottomsheet.value = false
        sharebottomimages.value = true
        adView_CollapsibleBannerAds_ShareBottomSheet = null
    }
}
