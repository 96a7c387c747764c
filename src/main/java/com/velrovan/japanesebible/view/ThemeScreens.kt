/*
 * Holds the theme picker, the three home screens it can choose between, the search screens and the
 * verse-of-the-day calculation. The chosen home is a route string stored in prefs under
 * MainActivity.THEME. In theme six, the two top-level states move the user from the verse popup to
 * its sheet. Theme seven switches between three page lambdas by a remembered tab index. BookSearch
 * is shared by theme seven's third page and the standalone search screen. Shared text and banner
 * state are top-level, so they outlive any one screen.
 */
package com.velrovan.japanesebible.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.commonComponent.TopBarColor
import com.velrovan.japanesebible.view.home.BannerAdView
import com.velrovan.japanesebible.view.home.ShareBottomSheet
import com.velrovan.japanesebible.view.home.noRippleClickable
import com.velrovan.japanesebible.view.home.shareText
import java.util.Calendar

/** Shows a singleton lambda that is held as (Composer, Int) -> Unit. */
@Composable
fun Show(lambda: Function2<Composer, Int, Unit>) = lambda(currentComposer, 0)

/** The homes a user can choose, by route. */
private val homes = listOf(
    "Reader" to Screen.home.route,
    "Theme six" to Screen.themesixhomeScreen.route,
    "Theme seven" to Screen.themeSevenHome.route
)

/** Picks the home; the choice is kept and the new home opens. */
@Composable
fun themeschange(mainActivity: MainActivity, navController: NavHostController) {
    // This is read once per composition. When nothing is stored it defaults to the reader home, so
    // that radio button shows as chosen on first run.
    val chosen = mainActivity.prefs.getString(MainActivity.THEME, Screen.home.route)
    ScreenFrame(navController, "Themes") {
        homes.forEach { (name, route) ->
            Row(Modifier.noRippleClickable {
                // The preference is written before openAsRoot is called with homeRoute(). The new
                // home's route is therefore computed after the choice is already in prefs.
                mainActivity.prefs.edit().putString(MainActivity.THEME, route).apply()
                mainActivity.openAsRoot(mainActivity.homeRoute())
            }, verticalAlignment = Alignment.CenterVertically) {
                // A null onClick makes the radio button display-only, so the whole row takes the
                // click.
                RadioButton(route == chosen, onClick = null)
                Text(name)
            }
        }
    }
}

/** The verse-of-the-day popup, its sheet, and the banner the share sheet holds. */
val opendailyversepopup = mutableStateOf(false)
val verseofthedaybottomsheet = mutableStateOf(false)
var adView_CollapsibleBannerAds_ShareBottomSheet: BannerAdView? = null

/** Book (from 0) and chapter of today's verse: one chapter a day through the Bible. */
fun MainActivity.verseOfTheDay(): Pair<Int, Int> {
    // Each entry of R.array.verses is split on commas, and its item count is that book's share of
    // days. The loop below steps through one item per day.
    val verses = resources.getStringArray(R.array.verses).map { it.split(",").size }
    // DAY_OF_YEAR runs from 1, so the offset for January 1 is 1, not 0. The modulo wraps the
    // offset once the year passes the total count. An empty array makes the sum 0, and the modulo
    // then throws.
    var day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % verses.sum()
    var book = 0
    // Whole books are subtracted until the offset falls inside one. Because the offset is below
    // the sum, book never passes the last index. Example: counts [3, 2] and day of year 4 give
    // offset 4. The loop subtracts 3 and moves to book 1 with offset 1, so the result is (1, 2).
    while (day >= verses[book]) day -= verses[book++]
    // The chapter is made 1-based. The book stays 0-based because it indexes R.array.books.
    return book to day + 1
}

/**
 * This is a 120 dp card with the image filling the box and the title centred in white over it.
 * propagateMinConstraints passes the card's size down to the image as its minimum, so the image
 * covers the whole card.
 */
@Composable
private fun ImageCard(image: @Composable () -> Unit, title: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(120.dp).noRippleClickable(action = onClick), contentAlignment = Alignment.Center) {
        Box(Modifier.matchParentSize(), propagateMinConstraints = true) { image() }
        Text(title, color = Color.White)
    }
}

/** Home of theme six: picture cards, the verse of the day with its popup and sheet, and the share sheet. */
@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val books = stringArrayResource(R.array.books)
    val (book, chap) = mainActivity.verseOfTheDay()
    // The same reference text is used on the card, in the popup, in the sheet and as the text to
    // share.
    val today = "${books[book]} $chap"
    ScreenFrame(navController, stringResource(R.string.app_name), scroll = false, actions = {
        NoRippleEffectIconButton({ navController.go(Screen.hambarMenuScreen) }, ComposableSingletonsThemesixhomeScreen.moreIcon)
    }) {
        LazyColumn {
            item { ImageCard(ComposableSingletonsThemesixhomeScreen.miraclePrayerBackground, "Miracle prayers") { navController.go(Screen.description, 0) } }
            item(content = ComposableSingletonsThemesixhomeScreen.listSpacer)
            item {
                // Tapping sets the top-level shareText to today's reference before opening the
                // popup, so a later share uses this verse.
                Row(Modifier.noRippleClickable { shareText = today; opendailyversepopup.value = true }, verticalAlignment = Alignment.CenterVertically) {
                    Text("Verse of the day: $today", Modifier.weight(1f))
                    ComposableSingletonsThemesixhomeScreen.arrowButton()
                }
            }
            item(content = ComposableSingletonsThemesixhomeScreen.listSpacer)
            item { ImageCard(ComposableSingletonsThemesixhomeScreen.miraclePrayerImage, "Prayer requests") { navController.go(Screen.requestView) } }
            item(content = ComposableSingletonsThemesixhomeScreen.listSpacer)
            item { ImageCard(ComposableSingletonsThemesixhomeScreen.menuRing, "Books") { navController.go(Screen.menu) } }
            item(content = ComposableSingletonsThemesixhomeScreen.listSpacer)
            item { ImageCard(ComposableSingletonsThemesixhomeScreen.newTestamentImage, "New Testament") { mainActivity.openChapter(39, 1) } }
        }
    }
    // The popup and sheet are driven by top-level states, so they persist across recompositions
    // and can be set from outside this screen. More closes the popup before opening the sheet, so
    // only one of them is open at a time.
    if (opendailyversepopup.value) AlertDialog(
        onDismissRequest = { opendailyversepopup.value = false },
        title = { Text("Verse of the day") },
        text = { Text(today) },
        confirmButton = { TextButton(ComposableSingletonsThemesixhomeScreen.openShareSheet) { Text("Share") } },
        dismissButton = {
            TextButton({ opendailyversepopup.value = false; verseofthedaybottomsheet.value = true }) { Text("More") }
        }
    )
    if (verseofthedaybottomsheet.value) Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth(), elevation = 8.dp) {
            Column(Modifier.padding(16.dp)) {
                Text(today)
                LinkLine("Read the chapter") {
                    // The sheet is closed before the chapter opens. Because the flag is global,
                    // leaving it set would reopen the sheet when this screen composes again.
                    verseofthedaybottomsheet.value = false
                    mainActivity.openChapter(book, chap)
                }
                LinkLine("Share", ComposableSingletonsThemesixhomeScreen.openShareSheet)
                LinkLine("Close") { verseofthedaybottomsheet.value = false }
            }
        }
    }
    ShareBottomSheet(mainActivity)
}

/** Home of theme seven: its four icons in the bottom bar over its three pages; play opens the music. */
@Composable
fun ThemeSeventHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // This is assigned on every composition of the screen, not only when it is first entered.
    utils.screenBackCondition = Screen.themeSevenHome.route
    // The tab holds 0 to 2. remember keeps it only while this screen stays in composition, so it
    // resets to the first page on return.
    val tab = remember { mutableIntStateOf(0) }
    val pages = ComposableSingletonsThemeSeventHomeScreen
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name), color = Color.White) },
                navigationIcon = { Show(pages.noNavigationIcon) },
                actions = { TextButton({ navController.go(Screen.hambarMenuScreen) }) { Text("Menu", color = Color.White) } },
                backgroundColor = TopBarColor
            )
        },
        floatingActionButton = { Show(pages.noFloatingActionButton) },
        bottomBar = {
            // Light enough for the read icon, which is tinted the top bar's blue.
            BottomNavigation(backgroundColor = Color(0xFF90A4AE)) {
                // The four icons get indices 0 to 3. Indices below 3 switch the page, and index 3
                // navigates to the downloaded music without changing tab, so the play item is
                // never shown selected.
                listOf(pages.homeIcon, pages.readIcon, pages.searchIcon, pages.playIcon).forEachIndexed { i, icon ->
                    BottomNavigationItem(
                        selected = tab.intValue == i,
                        onClick = { if (i < 3) tab.intValue = i else navController.go(Screen.downloadedMusic) },
                        icon = { Show(icon) }
                    )
                }
            }
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(12.dp)) {
            // tab only ever holds 0 to 2, so indexing the three pages stays in range.
            Show(listOf(pages.screen1, pages.screen2, pages.screen3)[tab.intValue])
        }
    }
}

/** Theme seven's first page: go on reading, and the verse of the day. */
@Composable
fun ThemeSeventHomeScreen1() {
    // The context is cast straight to MainActivity, so these pages must be hosted in it or the
    // cast throws.
    val mainActivity = LocalContext.current as MainActivity
    val (book, chap) = mainActivity.verseOfTheDay()
    Column {
        // This navigates with the route string returned by lastChapterRoute, calling navigate
        // directly rather than go.
        LinkLine("Continue reading") { mainActivity.navController.navigate(mainActivity.lastChapterRoute()) }
        LinkLine("Verse of the day: ${stringArrayResource(R.array.books)[book]} $chap") {
            mainActivity.openChapter(book, chap)
        }
    }
}

/** Theme seven's second page: ways into the text. */
@Composable
fun ThemeSeventHomeScreen2() {
    val navController = (LocalContext.current as MainActivity).navController
    Column {
        LinkLine("Books") { navController.go(Screen.menu) }
        LinkLine("Reading plans") { navController.go(Screen.readingplanshome) }
        LinkLine("Bible stories") { navController.go(Screen.bibleStoryHome) }
    }
}

/** Theme seven's third page: the book search. */
@Composable
fun ThemeSeventHomeScreen3() = BookSearch(LocalContext.current as MainActivity)

/** The book search on its own screen. */
@Composable
fun Theme_Five_search(mainActivity: MainActivity, navController: NavHostController) {
    ScreenFrame(navController, "Search", scroll = false) { BookSearch(mainActivity) }
}

/** Finds a book by name; a result opens its first chapter. */
@Composable
fun BookSearch(mainActivity: MainActivity) {
    val text = remember { mutableStateOf("") }
    val search = ComposableSingletonsThemeFiveSearch
    val books = stringArrayResource(R.array.books)
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextField(
                text.value, { text.value = it }, Modifier.weight(1f),
                placeholder = { Show(search.searchHint) },
                trailingIcon = { NoRippleEffectIconButton({ text.value = "" }) { Show(search.clearIcon) } }
            )
            NoRippleEffectIconButton({
                text.value = ""
                // Clears the text, then pops only when there is an entry below this one. A search
                // shown at the root of the back stack therefore stays open instead of leaving an
                // empty stack.
                mainActivity.navController.run { if (previousBackStackEntry != null) popBackStack() }
            }) {
                // The cancel icon is picked by the system dark theme setting, not by the app's own
                // theme.
                Show(if (isSystemInDarkTheme()) search.whiteCancelIcon else search.blackCancelIcon)
            }
        }
        LazyColumn {
            // The match is a case-sensitive substring test on the trimmed query. A blank query
            // lists no books rather than all of them. Book positions are kept, so a result opens
            // chapter 1 of the book at that position.
            items(books.indices.filter { text.value.isNotBlank() && books[it].contains(text.value.trim()) }) { i ->
                LinkLine(books[i]) { mainActivity.openChapter(i, 1) }
            }
        }
    }
}
