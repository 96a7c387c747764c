/*
 * Checks the messages shown where a feature cannot finish here: feedback with an empty message or
 * with no readable support address, a Development link, and a shop page. It also checks that a
 * story marked read appears in the read list. Each test starts the app already onboarded and opens
 * routes directly.
 */
package com.velrovan.japanesebible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 12 and 13: support messages and Development's links; a catalogue's local state. */
@RunWith(RobolectricTestRunner::class)
class InfoAndCataloguesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun feedbackRefusesAnEmptyMessageAndSaysWhenTheAddressIsUnavailable(): Unit = rule.startApp().use {
        rule.open(it, "feedback/menu")
        // The first Send has no text, so the empty-message check is reached before any address
        // lookup.
        rule.onNodeWithText("Send").performClick()
        rule.onNodeWithText("Please write a message.").assertIsDisplayed()
        rule.onNodeWithText("Message").performTextInput("Thank you")
        rule.onNodeWithText("Send").performClick()
        // Development's native library is not in the project, so its address can't be read here.
        rule.onNodeWithText("The support address is not available.").assertIsDisplayed()
    }

    @Test
    fun aDevelopmentLinkSaysItIsNotAvailable(): Unit = rule.startApp().use {
        rule.open(it, "AboutUs")
        rule.onNodeWithText("Website: link not available").assertIsDisplayed()
    }

    @Test
    fun aStoryMarkedReadIsInTheList(): Unit = rule.startApp().use {
        // The mark is checked from a separate route, markAsRead/0, so it has to outlive this
        // screen.
        rule.open(it, "storyDetail/7/0/0/0/1")
        rule.onNodeWithText("Mark as read").performClick()
        rule.open(it, "markAsRead/0")
        rule.onNodeWithText("Story 7").assertIsDisplayed()
    }

    @Test
    fun bothProductPagesShowTheirOwnButtons(): Unit = rule.startApp().use {
        rule.open(it, "productHome")
        rule.onNodeWithText("Product details").performClick()
        // After Buy Now, the detail page must still show its product along with the
        // unreachable-shop message.
        rule.onNodeWithText("Buy Now").performClick()
        rule.onNodeWithText("Product 1").assertIsDisplayed()
        rule.onNodeWithText("The shop is not reachable here.").assertIsDisplayed()
        // The favourite page is opened by its own route and must show its own product text, not
        // the first page's.
        rule.open(it, "favouriteDetail")
        rule.onNodeWithText("Favourite product 1").assertIsDisplayed()
    }
}
