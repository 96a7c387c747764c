/*
 * Screens for Bible stories: a home with search, a search page, a story page and the list of
 * stories read. Read state is a set of story ids stored with keep and read with kept under
 * READ_STORIES. The story page writes that set and the list reads it. Every search navigates to
 * searchPage with the words as its id, so searching from the search page pushes a new entry.
 */
package com.velrovan.japanesebible.view.bible_story

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.commonComponent.keep
import com.velrovan.japanesebible.view.commonComponent.kept
import com.velrovan.japanesebible.view.home.share
import com.velrovan.japanesebible.view.home.ShareBottomSheet

/**
 * The story page and the read list must use this same key to share the set of read ids.
 */
private const val READ_STORIES = "readStories"

/**
 * Bible stories: the search and the stories read. The back arrow shows only when there is a screen
 * to go back to; the transparent one keeps its place otherwise.
 */
@Composable
fun BibleStoryHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val icons = ComposableSingletonsBibleStoryHomeScreen
    androidx.compose.material.Scaffold(topBar = {
        androidx.compose.material.TopAppBar(
            title = { Text("Bible stories", color = androidx.compose.ui.graphics.Color.White) },
            navigationIcon = {
                if (navController.previousBackStackEntry != null) NoRippleEffectIconButton({ navController.popBackStack() }, icons.backArrow)
                else icons.hiddenBackArrow()
            },
            actions = {
                NoRippleEffectIconButton({ navController.go(Screen.searchPage, " ", 0) }, icons.searchIcon)
                NoRippleEffectIconButton({ navController.go(Screen.markAsRead, 0) }, icons.libraryIcon)
            },
            backgroundColor = com.velrovan.japanesebible.view.commonComponent.TopBarColor
        )
    }) { padding ->
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(padding)) {
            Search { navController.go(Screen.searchPage, it, 0) }
            RemoteCatalogue()
        }
    }
}

/** The story search field; [onSearch] gets the words. */
@Composable
fun Search(onSearch: (String) -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
    val text = remember { mutableStateOf("") }
    OutlinedTextField(text.value, { text.value = it }, label = ComposableSingletonsSearch.searchLabel)
    // Blank input is ignored, and only the trimmed words are passed on.
    Button({ if (text.value.isNotBlank()) onSearch(text.value.trim()) }) { Text("Find") }
}

@Composable
fun SearchPage(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    ScreenFrame(navController, "Search", actions = {
        NoRippleEffectIconButton({ share("Bible stories: $qid") }, ComposableSingletonsSearchPage.shareIcon)
    }) {
        Search { navController.go(Screen.searchPage, it, 0) }
        // A blank qid, such as the single space sent from the home's search icon, shows no
        // heading.
        if (qid.isNotBlank()) Line("Stories about “$qid”")
        RemoteCatalogue()
    }
    ShareBottomSheet(mainActivity)
}

/** A story; marking it read keeps it in the list of stories read. */
@Composable
fun DetailScreen(
    mainActivity: MainActivity, navController: NavHostController, qid: String, index: String,
    is_sub_category_avalilable: String, subindex: String, question_version: String
) {
    // The initial flag comes from the kept ids. remember holds it, so changes made elsewhere are
    // not seen until the screen is recreated.
    val read = remember { mutableStateOf(qid in mainActivity.kept(READ_STORIES)) }
    ScreenFrame(navController, "Story $qid", actions = {
        NoRippleEffectIconButton({ share("Bible story $qid") }, ComposableSingletonsDetailsScreen.shareIcon)
    }) {
        // The section appears only when is_sub_category_avalilable is the string "1". For example,
        // index 3 with subindex 2 shows "Part 3, section 2".
        Line("Part $index" + if (is_sub_category_avalilable == "1") ", section $subindex" else "")
        Line("Version $question_version")
        Button({
            // The local flag is flipped first and its new value is then stored, so the button
            // label and the kept set stay in step.
            read.value = !read.value
            mainActivity.keep(READ_STORIES, qid, read.value)
        }) { Text(if (read.value) "Read ✓" else "Mark as read") }
        RemoteCatalogue()
    }
    ShareBottomSheet(mainActivity)
}

/** The stories marked read. */
@Composable
fun MarkasreadList(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // The ids are sorted as strings, so story 10 is listed before story 2.
    val stories = mainActivity.kept(READ_STORIES).sorted()
    ScreenFrame(navController, "Stories read", actions = {
        NoRippleEffectIconButton({ share("Stories read: " + stories.joinToString()) }, ComposableSingletonsMarkasreadList.shareIcon)
    }) {
        if (stories.isEmpty()) Line("No story is marked read yet.")
        // Each entry opens storyDetail with the story id and fixed values for the remaining
        // arguments.
        stories.forEach { LinkLine("Story $it") { navController.go(Screen.storyDetail, it, 0, 0, 0, 1) } }
    }
    ShareBottomSheet(mainActivity)
}
