/*
 * Keeps composable lambdas and click actions as single shared instances, so every read returns the
 * same object. Most draw one fixed drawable or icon. arrowButton combines the shared arrowIcon
 * with the do-nothing noClick. openShareSheet alone writes state: it flips shared flags that close
 * the verse-of-the-day views and show the share sheet.
 */
package com.velrovan.japanesebible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.japanesebible.view.home.sharebottomimages

internal object ComposableSingletonsThemesixhomeScreen {
    /**
     * The LazyItemScope receiver lets it be passed straight as a lazy list item; 10 dp padding
     * around an empty Spacer gives a 20 by 20 dp gap.
     */
    @JvmField
    val listSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.padding(10.dp)
        )
    }

    /**
     * Crop keeps the aspect ratio and cuts off whatever overflows the bounds; a null description
     * leaves it out of accessibility.
     */
    @JvmField
    val miraclePrayerBackground: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.miracleprayerbackgorund),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }

    /**
     * FillBounds stretches to the container without keeping the aspect ratio, unlike the cropped
     * background.
     */
    @JvmField
    val miraclePrayerImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.themesixmiracle_prayer),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

    @JvmField
    val menuRing: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.menuscreenring),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds
        )
    }

    @JvmField
    val arrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowRight,
            contentDescription = null
        )
    }

    /**
     * Shared empty click handler, so arrowButton's taps do nothing.
     */
    @JvmField
    val noClick: Function0<Unit> = { }

    /**
     * The 48 dp box centres arrowIcon, and a tap shows no ripple and runs noClick, so it only
     * looks like a button.
     */
    @JvmField
    val arrowButton: @Composable () -> Unit = {
        NoRippleEffectIconButton(
            onClick = noClick,
            content = arrowIcon
        )
    }

    @JvmField
    val newTestamentImage: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.n_newtestament),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * Turns the drawable on its side, and the white tint replaces its own colours.
     */
    @JvmField
    val moreIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.more),
            contentDescription = null,
            modifier = Modifier.rotate(90f),
            tint = Color.White
        )
    }

    /**
     * Besides swapping the flags, this also drops the held share-sheet banner ad reference by setting
     * it to null.
     */
    // Closes the verse-of-the-day popup and sheet, then opens the share sheet
    @JvmField
    val openShareSheet: Function0<Unit> = {
        opendailyversepopup.value = false
        verseofthedaybottomsheet.value = false
        sharebottomimages.value = true
        adView_CollapsibleBannerAds_ShareBottomSheet = null
    }
}
