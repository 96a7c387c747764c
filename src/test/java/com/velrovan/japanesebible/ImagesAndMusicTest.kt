/*
 * Checks under Robolectric that a verse image saved from its route is listed among the favourites
 * and that an empty quote is refused. It also checks that a song placed in the app's music folder
 * can be played, deleted, and looped as background music. Songs are small dummy files whose
 * duration is registered with ShadowMediaPlayer. Playback state is read from the shared
 * Player.player.
 */
package com.velrovan.japanesebible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.japanesebible.view.backgroundMusic.Player
import com.velrovan.japanesebible.view.backgroundMusic.musicDir
import com.velrovan.japanesebible.view.image.savedQuotes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Jobs 9 and 10: verse images and saved quotes; downloaded and background music. (Robolectric's
 * SDK 35 can't load WallpaperManager, so setting the wallpaper is not run here.)
 */
@RunWith(RobolectricTestRunner::class)
class ImagesAndMusicTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /** In native graphics, as the start command draws: the saved file is decoded for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSavedVerseImageIsAmongTheFavourites(): Unit = rule.startApp().use {
        // The text 創世記 1:1 is percent-encoded so its space and colon fit in one route segment. It
        // is followed by book 1 and chapter 1.
        rule.open(it, "quotesImage/創世記%201%3A1/1/1")
        click("Save")
        // savedQuotes reads what was stored, so exactly one file proves that Save wrote the image
        // once.
        assertEquals(1, it.activity().savedQuotes().size)
        rule.open(it, "fav/0")
        rule.onNodeWithText("Delete").assertIsDisplayed()
    }

    @Test
    fun anEmptyQuoteIsRefused(): Unit = rule.startApp().use {
        // This opens the quote editor with no text typed, so Save must refuse it.
        rule.open(it, "textquoteseditor/1/Green/0")
        click("Save")
        rule.onNodeWithText("Please write a quote.").assertIsDisplayed()
        assertEquals(0, it.activity().savedQuotes().size)
    }

    private fun song(scenario: androidx.test.core.app.ActivityScenario<MainActivity>) =
        File(scenario.activity().musicDir(), "hymn.mp3").apply {
            // Only the file's existence matters, because playback goes through the shadow player,
            // which never reads these bytes.
            writeBytes(ByteArray(16))
            // This registers a 60000 ms duration and no preparation delay for this path, so the
            // shadow player can prepare and play it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(60_000, 0))
        }

    @Test
    fun aDownloadedSongIsListedPlayedAndDeleted(): Unit = rule.startApp().use {
        val file = song(it)
        rule.open(it, "downloadedMusic")
        click("Play")
        assertTrue(Player.player!!.isPlaying)
        click("Delete")
        assertFalse(file.exists())
        // Deleting the playing song must also release the shared player.
        assertNull(Player.player)
        rule.onNodeWithText("No music downloaded yet.").assertIsDisplayed()
    }

    @Test
    fun backgroundMusicOffStopsThePlayer(): Unit = rule.startApp().use {
        song(it)
        rule.open(it, "backgroundMusic")
        // The only selectable node is the song, so this chooses it before background music is
        // switched on.
        rule.onNode(isSelectable()).performClick()
        rule.onNode(isToggleable()).performClick()
        // Background music loops the chosen song.
        assertTrue(Player.player!!.isLooping)
        rule.onNode(isToggleable()).performClick()
        // Switching off clears the shared player rather than only pausing it.
        assertNull(Player.player)
    }
}
