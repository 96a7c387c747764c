/*
 * Checks that the first run shows onboarding, passed with Next, Next and Start, and that a later
 * start goes straight to the home chapter.
 */
package com.velrovan.japanesebible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun firstRunOnboardsThenASecondStartGoesStraightHome() {
        rule.startApp(firstRun = true).use {
            listOf("Next", "Next", "Start").forEach { rule.onNodeWithText(it).performClick() }
            rule.onNodeWithText("創世記 1").assertIsDisplayed()
        }
        // firstRun again skips the helper's onboarded flag, so the missing Next proves the first
        // run stored it.
        rule.startApp(firstRun = true).use {
            rule.onNodeWithText("Next").assertDoesNotExist()
            rule.onNodeWithText("創世記 1").assertIsDisplayed()
        }
    }
}
