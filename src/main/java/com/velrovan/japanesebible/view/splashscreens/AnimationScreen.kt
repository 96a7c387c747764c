/*
 * Shows the app name on the top-bar colour, fading it in over 800 ms, and after 1.5 s hands over
 * through openAsRoot. The ONBOARDED preference chooses between the onboarding route and the route
 * from homeRoute.
 */
package com.velrovan.japanesebible.view.splashscreens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.view.commonComponent.TopBarColor
import kotlinx.coroutines.delay

/**
 * Preference key read here with false as the default, so a run with no stored value goes to
 * onboarding.
 */
const val ONBOARDED = "onboarded"

/** The app name fades in; then onboarding on the first run, the chosen home after that. */
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    val shown = remember { mutableStateOf(false) }
    // The target flips from 0 to 1 once shown is set, so the name animates from transparent to
    // opaque.
    val alpha by animateFloatAsState(if (shown.value) 1f else 0f, tween(800), label = "splash")
    // Keyed on Unit, so this runs once when the screen enters composition; the 1500 ms delay
    // starts with the fade, leaving 700 ms fully shown after the 800 ms tween.
    LaunchedEffect(Unit) {
        shown.value = true
        delay(1500)
        if (mainActivity.prefs.getBoolean(ONBOARDED, false)) mainActivity.openAsRoot(mainActivity.homeRoute())
        else mainActivity.openAsRoot(Screen.onboard.route)
    }
    Box(Modifier.fillMaxSize().background(TopBarColor), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), Modifier.alpha(alpha), Color.White, 30.sp)
    }
}
