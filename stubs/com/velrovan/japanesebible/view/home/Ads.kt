// Stand-in for the ad SDK, which can't be had here: it loads nothing and no ad ever fills.
package com.velrovan.japanesebible.view.home

import androidx.compose.runtime.Composable

/** The interstitial loader shown with Home: no ad network, so nothing is loaded or shown. */
@Composable
fun AutoIntertialAdsLoader() {
}

/** The banner of the share sheet: it never fills, so its slot stays empty. */
class BannerAdView {
    val filled = false
}
