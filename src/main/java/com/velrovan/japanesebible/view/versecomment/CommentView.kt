/*
 * Shows one verse's commentary rows under a title built from the book name and the chapter and
 * verse strings.
 */
package com.velrovan.japanesebible.view.versecomment

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.bookName
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

/** The commentary of one verse, from the commentary table. */
@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chapnum: String, versenum: String) {
    // A non-numeric book, chapter or verse reaches the query as 0.
    val book = booknum.toIntOrNull() ?: 0
    val name = bookName(booknum)
    ScreenFrame(navController, "Commentary $name $chapnum:$versenum") {
        val rows = mainActivity.database.dao().commentary(book, chapnum.toIntOrNull() ?: 0, versenum.toIntOrNull() ?: 0)
        // The empty line is drawn when the query finds no rows; otherwise each row's verse_details
        // is a line.
        if (rows.isEmpty()) Line("There is no commentary for this verse.")
        rows.forEach { Line(it.verse_details) }
    }
}
