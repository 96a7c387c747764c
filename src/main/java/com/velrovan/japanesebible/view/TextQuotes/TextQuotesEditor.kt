/*
 * Lets the user type a quote and draws it with drawQuote on a background picked from the category
 * id. The drawn image is shown, and on Save it is handed to saveQuote unless the text is blank.
 * The bitmap is drawn again on every recomposition, so Save sends the image made from the current
 * text.
 */
package com.velrovan.japanesebible.view.TextQuotes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.image.QuoteImage
import com.velrovan.japanesebible.view.image.backgrounds
import com.velrovan.japanesebible.view.image.drawQuote
import com.velrovan.japanesebible.view.image.saveQuote

/** One's own quote on the background of category [imagecategoryid]; an empty quote is refused. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) {
    val quote = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    ScreenFrame(navController, "Quote: $imagecategoryname") {
        // A category id that is not a number falls back to 0, and the modulo wraps any other id
        // onto the list: with five backgrounds, id 7 picks index 2.
        val bitmap = drawQuote(quote.value, "", backgrounds[(imagecategoryid.toIntOrNull() ?: 0) % backgrounds.size].second)
        QuoteImage(bitmap)
        OutlinedTextField(quote.value, { quote.value = it }, Modifier.fillMaxWidth(), label = { Text("Your quote") })
        Button({
            // The status line is the only feedback. A quote of only spaces counts as blank, so
            // nothing is saved.
            status.value = if (quote.value.isBlank()) "Please write a quote." else {
                mainActivity.saveQuote(bitmap)
                "Saved to your quotes."
            }
        }) { Text("Save") }
        Line(status.value)
    }
}
