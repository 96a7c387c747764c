/*
 * Draws a text and its reference onto a square bitmap in a chosen background colour, stores such
 * bitmaps as PNG files in an app-private folder, and shows them. The colour lists feed ColourRow
 * swatches, which report an index that callers map back to the list's Int colour for drawQuote.
 * SavedImages reads the folder once into remembered state, shows one file large, and reloads the
 * list when its action reports a change; favouritequotes supplies a delete action. File names
 * carry the save time in milliseconds, so sorting by name gives save order.
 */
package com.velrovan.japanesebible.view.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.home.noRippleClickable
import java.io.File

/** The route of the screen before the privacy or terms page. */
var findPrevious_Screen = ""

/** The plain colours that stand for the backgrounds and the text colours. */
val backgrounds = listOf("Blue" to 0xFF233E86.toInt(), "Green" to 0xFF2E7D32.toInt(), "Red" to 0xFFC62828.toInt(),
    "Purple" to 0xFF6A1B9A.toInt(), "Black" to 0xFF212121.toInt(), "Gold" to 0xFFF9A825.toInt())
/**
 * These are android.graphics.Color ints, the form drawQuote takes as textColour.
 */
val textColours = listOf("White" to Color.WHITE, "Black" to Color.BLACK, "Yellow" to Color.YELLOW)

/** Draws [text] and its [reference] on a square of [background]. */
fun drawQuote(text: String, reference: String, background: Int, textColour: Int = Color.WHITE, textSize: Float = 48f): Bitmap {
    val bitmap = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(background)
    val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { color = textColour; this.textSize = textSize }
    // An empty reference draws the text alone; otherwise the reference follows after a blank line
    // and a dash.
    val words = if (reference.isEmpty()) text else "$text\n\n— $reference"
    // The text wraps at 640 px, and the translate below moves it 40 px from the left, leaving 40
    // px on each side of the 720 px square.
    val layout = StaticLayout.Builder.obtain(words, 0, words.length, paint, 640).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    // The vertical offset centres the laid-out block: a layout 320 px tall starts at (720 - 320) /
    // 2 = 200.
    canvas.translate(40f, (720f - layout.height) / 2)
    layout.draw(canvas)
    return bitmap
}

/**
 * mkdirs runs on every call, so the folder exists before it is listed or written to; it does
 * nothing when the folder is already there.
 */
private fun MainActivity.quoteDir() = File(filesDir, "quotes").apply { mkdirs() }

/** The saved images, oldest first. */
fun MainActivity.savedQuotes(): List<File> = quoteDir().listFiles()!!.filter { it.extension == "png" }.sortedBy { it.name }

/** Saves [bitmap] as a new PNG among the saved images. */
fun MainActivity.saveQuote(bitmap: Bitmap): File =
    File(quoteDir(), "quote_${System.currentTimeMillis()}.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

/** A row of colour swatches; the chosen index goes to [onChoose]. */
@Composable
fun ColourRow(colours: List<Pair<String, Int>>, onChoose: (Int) -> Unit) = Row {
    // Each swatch passes its position in colours to onChoose, not the colour value.
    colours.forEachIndexed { i, (name, colour) ->
        Box(Modifier.padding(2.dp).size(44.dp).background(androidx.compose.ui.graphics.Color(colour)).noRippleClickable { onChoose(i) },
            contentAlignment = Alignment.Center) {
            // Labels are black on swatches with luminance above 0.4 and white otherwise, so the
            // three-letter label stays readable.
            val swatch = androidx.compose.ui.graphics.Color(colour)
            Text(name.take(3), color = if (swatch.luminance() > 0.4f) androidx.compose.ui.graphics.Color.Black else androidx.compose.ui.graphics.Color.White)
        }
    }
}

/**
 * Shows the bitmap at 240 dp square with no content description.
 */
@Composable
fun QuoteImage(bitmap: Bitmap) = Image(bitmap.asImageBitmap(), null, Modifier.size(240.dp))

/** The saved images: the one at [index] large, a tap on another shows it; [action] acts on the shown one. */
@Composable
fun SavedImages(
    navController: NavHostController, mainActivity: MainActivity, title: String, index: String,
    action: @Composable (File, () -> Unit) -> Unit
) = ScreenFrame(navController, title) {
    // The folder is read only when the screen enters composition; after that, only the callback
    // given to action reloads it.
    val files = remember { mutableStateOf(mainActivity.savedQuotes()) }
    // index arrives as a route string, and a non-number starts at the first image.
    val shown = remember { mutableIntStateOf(index.toIntOrNull() ?: 0) }
    // Returning from the frame's body early leaves this line as the only content.
    if (files.value.isEmpty()) return@ScreenFrame Line("No saved image yet.")
    // coerceIn keeps the position valid after a delete shrinks the list: if the fifth of five
    // files is shown and then deleted, index 4 becomes 3 and the new last file shows.
    val file = files.value[shown.intValue.coerceIn(0, files.value.lastIndex)]
    QuoteImage(BitmapFactory.decodeFile(file.path))
    // The callback re-reads the folder into the state, which recomposes the screen with the new
    // list.
    action(file) { files.value = mainActivity.savedQuotes() }
    Row {
        // Labels are 1-based, while the tap stores the 0-based index.
        files.value.forEachIndexed { i, f ->
            Text("${i + 1}", Modifier.padding(8.dp).noRippleClickable { shown.intValue = i })
        }
    }
}

/** The saved verse images and quotes, each deletable. */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) =
    SavedImages(navController, mainActivity, "Favourite quotes", index) { file, changed ->
        TextButton({ file.delete(); changed() }) { Text("Delete") }
    }
