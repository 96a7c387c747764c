/*
 * Draws a verse or quote onto a coloured background and lets the user save the result. verseimage
 * takes its text and starting background from its route arguments and redraws the bitmap each time
 * a background colour is tapped. Its Edit button passes the chosen background index, the text, the
 * book and the chapter to Imageedit through the imageEdit route. Imageedit keeps that background
 * and lets the user change the text colour and size. Both screens save the bitmap of the current
 * composition with mainActivity.saveQuote and confirm it in a status line.
 */
package com.velrovan.japanesebible.view.verseeditor

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.bookName
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.image.ColourRow
import com.velrovan.japanesebible.view.image.QuoteImage
import com.velrovan.japanesebible.view.image.backgrounds
import com.velrovan.japanesebible.view.image.drawQuote
import com.velrovan.japanesebible.view.image.saveQuote
import com.velrovan.japanesebible.view.image.textColours

/** "bookname chapter" for a book number (from 1) and chapter. */
@Composable
private fun reference(booknum: String?, chapternum: String?) =
    "${bookName(booknum)} ${chapternum.orEmpty()}"

/**
 * A verse image: the verse ([index] is its text, or from the category route the number of the
 * starting colour) with its reference, on a chosen colour; Save keeps it, Edit opens the editor.
 */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?) {
    val reference = reference(booknum, chapternum)
    // A non-numeric index is the verse text itself. A numeric or null index means there is no
    // text, so the reference is drawn as the text instead.
    val text = index?.takeIf { it.toIntOrNull() == null } ?: reference
    // The numeric index picks the starting background modulo its count, so with 5 backgrounds an
    // index of "7" starts at 2. A text or null index starts at 0.
    val colour = remember { mutableIntStateOf((index?.toIntOrNull() ?: 0) % backgrounds.size) }
    val status = remember { mutableStateOf("") }
    ScreenFrame(navController, "Verse image") {
        // When the text is the reference itself, the reference line is left empty so it is not
        // drawn twice. The bitmap is redrawn on every recomposition, so a colour tap shows at
        // once.
        val bitmap = drawQuote(text, if (text == reference) "" else reference, backgrounds[colour.intValue].second)
        QuoteImage(bitmap)
        ColourRow(backgrounds) { colour.intValue = it }
        Row {
            // Save stores the bitmap drawn in this composition, which is the colour now shown.
            Button({ mainActivity.saveQuote(bitmap); status.value = "Saved to your quotes." }) { Text("Save") }
            // The colour index becomes the editor's background index. The book and chapter go
            // along so the editor can rebuild the same reference.
            TextButton({ navController.go(Screen.imageEdit, colour.intValue, text, booknum, chapternum) }) { Text("Edit") }
        }
        Line(status.value)
    }
}

/** The editor of a verse image: text size and colour on the background [index], then Save. */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) {
    val reference = reference(booknum, chapternum)
    // Size starts at 48 and moves in steps of 8 within 24 to 96. For example, 48 goes to 40, 32
    // and 24, then stays at 24.
    val size = remember { mutableFloatStateOf(48f) }
    // This indexes textColours and is independent of the background, which comes from the route.
    val colour = remember { mutableIntStateOf(0) }
    val status = remember { mutableStateOf("") }
    ScreenFrame(navController, "Edit image") {
        // A null text is drawn as an empty string.
        val text = indextext.orEmpty()
        // The background is chosen the same way as in verseimage, so a colour picked there is kept
        // here. Text equal to the reference again suppresses the second line.
        val bitmap = drawQuote(text, if (text == reference) "" else reference,
            backgrounds[(index?.toIntOrNull() ?: 0) % backgrounds.size].second, textColours[colour.intValue].second, size.floatValue)
        QuoteImage(bitmap)
        Row {
            // The result is clamped at the bottom, so at 24 a tap leaves the size unchanged.
            TextButton({ size.floatValue = (size.floatValue - 8).coerceAtLeast(24f) }) { Text("Smaller") }
            // At 96 a tap has no effect. A size of 92 would move to 100 and is clamped to 96.
            TextButton({ size.floatValue = (size.floatValue + 8).coerceAtMost(96f) }) { Text("Larger") }
        }
        ColourRow(textColours) { colour.intValue = it }
        Button({ mainActivity.saveQuote(bitmap); status.value = "Saved to your quotes." }) { Text("Save") }
        Line(status.value)
    }
}
