/*
 * Shows three fixed intro texts one at a time, with a single button. Each tap moves to the next
 * page until the last one. The tap on the last page stores ONBOARDED as true in prefs and opens
 * mainActivity.homeRoute() through openAsRoot. The page index lives only in remembered composition
 * state, so leaving partway starts again at the first page.
 */
package com.velrovan.japanesebible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.splashscreens.ONBOARDED

private val pages = listOf(
    "Read the Bible in Japanese, book by book and chapter by chapter.",
    "Follow reading plans, keep notes on the calendar and set reminders.",
    "Make verse images, pray with others and more."
)

/** Three pages; finishing them is remembered, and the chosen home opens. */
@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    // Zero-based index into pages; it never passes lastIndex, because the button increments it
    // only while it is below that.
    val page = remember { mutableIntStateOf(0) }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(pages[page.intValue], fontSize = 20.sp)
        // With three pages, the first two taps move to pages 1 and 2, where the label turns to
        // Start, and the third tap finishes.
        Button(onClick = {
            if (page.intValue < pages.lastIndex) page.intValue++
            else {
                mainActivity.prefs.edit().putBoolean(ONBOARDED, true).apply()
                mainActivity.openAsRoot(mainActivity.homeRoute())
            }
        }, Modifier.padding(top = 24.dp)) { Text(if (page.intValue < pages.lastIndex) "Next" else "Start") }
    }
}
