/*
 * Keeps downloaded audio in a music folder under the app's files directory, and plays it through
 * the single shared MediaPlayer held in Player. Both the downloaded list and the background music
 * screen use that player. Player's fields are plain variables, not Compose state. Each screen
 * therefore copies Player.playing into its own remembered state after every call so that it
 * recomposes.
 */
package com.velrovan.japanesebible.view.backgroundMusic

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Row
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import java.io.File

/** The app's music folder, where downloaded audio is kept. */
fun MainActivity.musicDir() = File(filesDir, "music").apply { mkdirs() }

/**
 * musicDir creates the folder first. The !! throws if listFiles still returns null, for example
 * when the path cannot be read as a directory. Sorting by name keeps the order stable between
 * reads.
 */
fun MainActivity.musicFiles(): List<File> = musicDir().listFiles()!!.filter { it.isFile }.sortedBy { it.name }

/** The one player of the app: a downloaded item, or the looping background music. */
object Player {
    var player: MediaPlayer? = null
    var playing: String? = null

    /**
     * Calling stop first releases any previous player, so starting one file ends whatever was
     * playing. prepare() runs synchronously and throws before player and playing are set if the
     * file cannot be read.
     */
    fun play(file: File, loop: Boolean) {
        stop()
        player = MediaPlayer().apply { setDataSource(file.path); isLooping = loop; prepare(); start() }
        playing = file.name
    }

    /**
     * With no player this only clears the two fields. The name is cleared together with the player
     * so that the screens read nothing as playing.
     */
    fun stop() {
        player?.run { stop(); release() }
        player = null
        playing = null
    }
}

/** The audio files in the music folder, each played or stopped, and deleted. */
@Composable
fun only_downloaded_item(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Downloaded music") {
    // The file list is read once and refreshed only after a delete. playing is a copy of
    // Player.playing, refreshed after each button press.
    val files = remember { mutableStateOf(mainActivity.musicFiles()) }
    val playing = remember { mutableStateOf(Player.playing) }
    if (files.value.isEmpty()) Line("No music downloaded yet.")
    files.value.forEach { file ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(file.nameWithoutExtension, Modifier.weight(1f))
            TextButton({
                // Files are matched by name, so Stop shows only on the file Player reports as
                // playing.
                if (playing.value == file.name) Player.stop() else Player.play(file, false)
                playing.value = Player.playing
            }) { Text(if (playing.value == file.name) "Stop" else "Play") }
            TextButton({
                // If the file being deleted is the one playing, playback stops before the file is
                // removed.
                if (playing.value == file.name) Player.stop()
                file.delete()
                files.value = mainActivity.musicFiles()
                playing.value = Player.playing
            }) { Text("Delete") }
        }
    }
}

/** Looping background music from one of the downloaded files, on and off; the choice is kept. */
@Composable
fun Background_music(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Background music") {
    val prefs = mainActivity.prefs
    // The chosen file name is stored under the backgroundMusic key and stays null until one is
    // picked.
    val chosen = remember { mutableStateOf(prefs.getString("backgroundMusic", null)) }
    // The switch starts on only if the file playing is the chosen one. A downloaded item playing
    // on its own does not count as background music.
    val on = remember { mutableStateOf(Player.playing != null && Player.playing == chosen.value) }
    val files = mainActivity.musicFiles()
    if (files.isEmpty()) Line("Download music first.")
    files.forEach { file ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(chosen.value == file.name, {
                chosen.value = file.name
                prefs.edit().putString("backgroundMusic", file.name).apply()
                // When music is on, the loop moves to the new file at once. Otherwise only the
                // choice is stored.
                if (on.value) Player.play(file, true)
            })
            Text(file.nameWithoutExtension)
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Background music", Modifier.weight(1f))
        Switch(on.value, { wanted ->
            val file = files.find { it.name == chosen.value }
            // If the chosen file is no longer in the folder, turning the switch on stops playback
            // instead. on is then read back from Player, so the switch shows what is really
            // playing.
            if (wanted && file != null) Player.play(file, true) else Player.stop()
            on.value = Player.playing != null
        }, enabled = chosen.value != null)
    }
}
