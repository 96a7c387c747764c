/*
 * Drives reading under Robolectric with the app started already onboarded. It covers opening a
 * chapter from the books menu, a main menu entry, a theme choice that must survive a restart, the
 * verse-of-the-day share, the book search and the back rule.
 */
package com.velrovan.japanesebible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2–4: reading, the main menu, themes and the back rule. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    @Test
    fun aChapterFromTheBooksMenuShowsItsVerses(): Unit = rule.startApp().use {
        click("Books")
        click("出エジプト記")
        // This picks chapter 3. The header then reads "book chapter" and the first verse is
        // labelled 3:1.
        click("3")
        rule.onNodeWithText("出エジプト記 3").assertIsDisplayed()
        rule.onNodeWithText("3:1").assertIsDisplayed()
    }

    @Test
    fun aMainMenuEntryOpensItsScreen(): Unit = rule.startApp().use {
        click("Menu")
        // Calendar may lie below the visible menu, so it is scrolled into view before the click.
        // The calendar screen is then recognised by its Add note button.
        rule.onNodeWithText("Calendar").performScrollTo().performClick()
        rule.onNodeWithText("Add note").assertExists()
    }

    @Test
    fun theChosenThemeIsTheHomeAfterARestart() {
        rule.startApp().use {
            rule.open(it, "themeschange")
            click("Theme seven")
            rule.onNodeWithText("Continue reading").assertIsDisplayed()
        }
        // A second startApp launches a new activity, so the theme's home showing here proves the
        // choice was stored.
        rule.startApp().use { rule.onNodeWithText("Continue reading").assertIsDisplayed() }
    }

    @Test
    fun theVerseOfTheDayShareOpensTheShareSheet(): Unit = rule.startApp().use {
        rule.open(it, "themesixhomeScreen")
        // The card's text continues after its title, hence the substring match.
        rule.onNodeWithText("Verse of the day", substring = true).performClick()
        click("Share")
        rule.onNodeWithText("Share text").assertIsDisplayed()
    }

    @Test
    fun theBookSearchOpensTheFirstChapter(): Unit = rule.startApp().use {
        rule.open(it, "themeFiveSearch")
        // Typing part of the name lists ルツ記, and choosing it opens chapter 1.
        rule.onNode(hasSetTextAction()).performTextInput("ルツ")
        click("ルツ記")
        rule.onNodeWithText("ルツ記 1").assertIsDisplayed()
    }

    @Test
    fun backFromAHomeLeavesTheAppAndFromAnotherScreenPops(): Unit = rule.startApp().use {
        rule.open(it, "AboutUs")
        // Back from a screen above the home pops to the home and must not finish the activity.
        it.onActivity { a -> a.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertFalse(it.activity().isFinishing)
        rule.onNodeWithText("創世記 1").assertIsDisplayed()
        it.onActivity { a -> a.onBackPressedDispatcher.onBackPressed() }
        // Back on the home itself finishes the activity.
        assertTrue(it.activity().isFinishing)
    }
}
