/*
 * Builds the books menu, the main menu and the route helpers that open a chapter in Home. Book
 * names and chapter data come from two parallel string arrays: entry i of verses is a comma list
 * whose item count is the chapter count of book i. menuscreen uses the shared menuScreenBooks
 * transition state to show the book list and to hide it once a book is chosen. menuscreenHome
 * loads the share link into the file-level demourl. The oneTimeCall flag guards that load, and
 * setOneTimeCall can reset it.
 */
package com.velrovan.japanesebible.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringArrayResource
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.commonComponent.developmentValue

/** Whether the book list of the books menu is shown; resetMenuScreenBooksTargetState closes it. */
val menuScreenBooks = MutableTransitionState(false)

/** The route of chapter [chap] (from 1) of book [book] (from 0) in Home. */
fun MainActivity.chapterRoute(book: Int, chap: Int): String {
    // The chapter's item (index chap-1) of the book's comma list goes into the route. For book 0
    // and chap 1, the route gets book number 1, chapter 1, the first book's name and the first
    // item. chap must lie between 1 and the item count.
    val verses = resources.getStringArray(R.array.verses)[book].split(",")
    return Screen.home.with(book + 1, chap, resources.getStringArray(R.array.books)[book], verses[chap - 1])
}

/** The name of book [booknum] (from 1), or [booknum] itself when it names no book. */
@Composable
fun bookName(booknum: String?): String =
    stringArrayResource(R.array.books).getOrElse((booknum?.toIntOrNull() ?: 0) - 1) { booknum.orEmpty() }

/** Opens chapter [chap] of book [book] in Home, above the current screen. */
fun MainActivity.openChapter(book: Int, chap: Int) = navController.navigate(chapterRoute(book, chap))

/** The books menu: the 66 books, then the chapters of the chosen one, which opens in Home. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    val books = stringArrayResource(R.array.books)
    val chapters = stringArrayResource(R.array.verses)
    // -1 means no book is chosen: the title reads Books and the chapter grid is hidden.
    val book = remember { mutableIntStateOf(-1) }
    // Opens the book list each time this screen enters composition, because the shared state may
    // still be false from an earlier choice.
    LaunchedEffect(Unit) { menuScreenBooks.targetState = true }
    ScreenFrame(navController, if (book.intValue < 0) "Books" else books[book.intValue], scroll = false) {
        AnimatedVisibility(menuScreenBooks) {
            LazyColumn {
                itemsIndexed(books.toList()) { i, name -> LinkLine(name) { book.intValue = i } }
            }
        }
        if (book.intValue >= 0) FlowRow {
            // The chapter count is the number of comma items: a list "a,b,c" gives buttons 1 to 3,
            // and button c+1 opens chapter c+1.
            repeat(chapters[book.intValue].split(",").size) { c ->
                TextButton({ mainActivity.openAsRoot(mainActivity.chapterRoute(book.intValue, c + 1)) }) { Text("${c + 1}") }
            }
        }
    }
    // Choosing a book closes the book list.
    LaunchedEffect(book.intValue) { if (book.intValue >= 0) resetMenuScreenBooksTargetState() }
}

/**
 * File-level, so it outlives the menu screen: the share URL is fetched at most once until
 * setOneTimeCall(false) clears the flag.
 */
private var oneTimeCall = false
/**
 * Empty until fetched; a null result becomes empty through orEmpty, and an empty value makes the
 * dialog show the unavailable notice.
 */
private var demourl = ""
/**
 * These setters let other code reset or preset the fetch; setting demourl while oneTimeCall is
 * true makes the menu show that value without fetching.
 */
fun setOneTimeCall(value: Boolean) { oneTimeCall = value }
fun setDemourl(value: String) { demourl = value }

/** Every feature of the app, each opening its screen. */
private val features: List<Pair<String, String>> = listOf(
    "Books" to Screen.menu.route,
    "Search a book" to Screen.themeFiveSearch.route,
    "Themes" to Screen.themeschange.route,
    "Reading plans" to Screen.readingplanshome.route,
    "Calendar" to Screen.CalendarScreen.route,
    "Christian festivals" to Screen.festivals.route,
    "Reminders" to Screen.alarmHome.route,
    "Notification history" to Screen.notificationHistory.route,
    "Verse images" to Screen.quotesImagecategory.with(0, 1, 1),
    "Write a quote" to Screen.textquoteseditor.with(0, "Blue", 0),
    "Favourite quotes" to Screen.fav.with(0),
    "Wallpapers" to Screen.wallapaperfav.with(0),
    "Downloaded music" to Screen.downloadedMusic.route,
    "Background music" to Screen.backgroundMusic.route,
    "Prayer requests" to Screen.requestView.route,
    "My prayers" to Screen.myPrayer.route,
    "Sign in" to Screen.login.route,
    "FM radio" to Screen.fm.route,
    "Videos" to Screen.videoplay.with(0, 0, "Bible"),
    "Popular verses" to Screen.popularverseCategory.route,
    "Praises" to Screen.praisesHome.route,
    "Miracle prayers" to Screen.description.with(0),
    "Nearby churches" to Screen.nearbyChurch.route,
    "Bible products" to Screen.productHome.route,
    "Bible stories" to Screen.bibleStoryHome.route,
    "About us" to Screen.AboutUs.route,
    "Privacy and terms" to Screen.settingsPrivacy.route,
    "Donate" to Screen.fundDonation.route,
    "Our apps" to Screen.appActivity.route,
    "Feedback" to Screen.feedback.with("menu"),
    "Talk to support" to Screen.talktosupport.with("menu")
)

/** The main menu; "Share the app" opens the dialog with the share link, loaded once a visit. */
@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, openCustomDialog: MutableState<String>) {
    // The flag is set before the fetch, so a later run never fetches again, even when the first
    // result was null.
    LaunchedEffect(Unit) {
        if (!oneTimeCall) {
            oneTimeCall = true
            demourl = developmentValue { getShareUrl() }.orEmpty()
        }
    }
    ScreenFrame(navController, "Menu") {
        // Each entry navigates by its stored route string; entries built with with() carry fixed
        // arguments, for example Favourite quotes opens with 0.
        features.forEach { (name, route) -> LinkLine(name) { navController.navigate(route) } }
        LinkLine("Share the app") { openCustomDialog.value = "Share the app" }
    }
    // The caller's state drives the dialog: any non-empty text opens it with that text as the
    // title, and both dismiss paths set the state back to empty.
    if (openCustomDialog.value.isNotEmpty()) AlertDialog(
        onDismissRequest = { openCustomDialog.value = "" },
        title = { Text(openCustomDialog.value) },
        text = { Text(demourl.ifEmpty { "The share link is not available." }) },
        confirmButton = { TextButton({ openCustomDialog.value = "" }) { Text("Close") } }
    )
}
