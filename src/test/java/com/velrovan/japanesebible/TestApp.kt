package com.velrovan.japanesebible

import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.velrovan.japanesebible.view.splashscreens.ONBOARDED

/** Helpers the tests share: the app as a user starts it, and its own state. */
val context: Context get() = ApplicationProvider.getApplicationContext()

fun prefs() = context.getSharedPreferences("japanesebible", Context.MODE_PRIVATE)

/** Starts MainActivity and lets the splash pass (onboarding already done unless [firstRun]). */
fun ComposeTestRule.startApp(firstRun: Boolean = false): ActivityScenario<MainActivity> {
    if (!firstRun) prefs().edit().putBoolean(ONBOARDED, true).commit()
    val scenario = ActivityScenario.launch(MainActivity::class.java)
    waitForIdle()
    mainClock.advanceTimeBy(2000)
    waitForIdle()
    return scenario
}

/** Navigates inside the activity's own NavHost. */
fun ComposeTestRule.open(scenario: ActivityScenario<MainActivity>, route: String) {
    scenario.onActivity { it.navController.navigate(route) }
    waitForIdle()
}

fun ActivityScenario<MainActivity>.activity(): MainActivity {
    lateinit var a: MainActivity
    onActivity { a = it }
    return a
}
