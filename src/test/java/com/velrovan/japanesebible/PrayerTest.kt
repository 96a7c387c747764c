/*
 * Exercises prayer requests through the UI against the in-process service in
 * MainActivity.prayerService. It covers signing in with a name, posting, saying amen and
 * commenting. It also checks that an empty request is refused and that another user's comment has
 * no menu.
 */
package com.velrovan.japanesebible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.japanesebible.view.PrayerRequest.selectedPost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Prayer requests through the sign-in and server stand-ins. */
@RunWith(RobolectricTestRunner::class)
class PrayerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun signIn(scenario: androidx.test.core.app.ActivityScenario<MainActivity>) {
        rule.open(scenario, "requestView")
        click("Sign in")
        rule.onNodeWithText("Your name").performTextInput("Hana")
        // Text alone can match more than one "Sign in" node here. Requiring a click action picks
        // the button that submits the name.
        rule.onNode(hasText("Sign in") and hasClickAction()).performClick()
    }

    @Test
    fun aSignedInUserPostsSaysAmenAndComments(): Unit = rule.startApp().use {
        signIn(it)
        rule.onNodeWithText("Your prayer request").performTextInput("Healing for my mother")
        click("Post")
        // Posts show as "name: text" with more on the line, hence the substring match. Clicking
        // the post opens it.
        rule.onNodeWithText("Hana: Healing for my mother", substring = true).performClick()
        click("Amen")
        click("Comment")
        rule.onNodeWithText("Your comment").performTextInput("Praying with you")
        click("Send")
        rule.onNodeWithText("Hana: Praying with you").assertIsDisplayed()
        // This pops back without the back button. waitForIdle lets the list recompose with the new
        // counts before they are read.
        it.onActivity { a -> a.navController.popBackStack() }
        rule.waitForIdle()
        // The counts are one amen and one comment; nobody tapped Praying.
        rule.onNodeWithText("Amen 1 · Praying 0 · Comments 1").assertIsDisplayed()
    }

    @Test
    fun anEmptyRequestIsRefused(): Unit = rule.startApp().use {
        signIn(it)
        click("Post")
        rule.onNodeWithText("Please write your request.").assertIsDisplayed()
    }

    @Test
    fun someoneElsesCommentHasNoEditOrDelete(): Unit = rule.startApp().use {
        // The post is added directly as user "other", so the signed-in Hana does not own it.
        // addPost returns null only for blank text, so the !! holds here.
        val post = MainActivity.prayerService.addPost("other", "Ken", "Peace", "prayer")!!
        MainActivity.prayerService.addComment(post.postId, "other", "Ken", "Amen to that")
        signIn(it)
        // The comment screen reads selectedPost, so it must be set before the route opens.
        selectedPost = post.postId
        rule.open(it, "comment")
        rule.onNodeWithText("Ken: Amen to that").assertIsDisplayed()
        // "⋮" is the menu for editing and deleting. It must not show for a comment by someone
        // else.
        rule.onNodeWithText("⋮").assertDoesNotExist()
    }
}
