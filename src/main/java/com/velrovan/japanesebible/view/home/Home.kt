package com.velrovan.japanesebible.view.home

import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.adView_CollapsibleBannerAds_ShareBottomSheet
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.utils

/** Whether the share sheet is open, and what it shares. */
val sharebottomimages = mutableStateOf(false)
var shareText = ""

/** Opens the share sheet with [text]. */
fun share(text: String) {
    shareText = text
    sharebottomimages.value = true
}

/** Sends [text] through the system's share chooser. */
fun MainActivity.sendText(text: String) =
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share"))

/**
 * The reader: "bookname chap" and a row per verse. The verse text is protected Bible data and is
 * not shipped, so a row shows the verse's reference and what can be done with it.
 */
@Composable
fun Home(
    mainActivity: MainActivity, navController: NavHostController,
    counter: String, chap: String, bookname: String, versecount: String
) {
    LaunchedEffect(counter, chap) {
        // The default home reopens at the last chapter read.
        if (counter.toIntOrNull() != null && chap.toIntOrNull() != null) mainActivity.prefs.edit()
            .putInt("counter", counter.toInt()).putInt("chap", chap.toInt())
            .putString("bookname", bookname).putInt("versecount", versecount.toIntOrNull() ?: 0).apply()
    }
    // Opened straight from a plan screen, the reader offers the way back to it.
    val plan = utils.versereadscreenvalue.takeIf { it.isNotEmpty() && it == utils.readingplanScreenHandler }
    ScreenFrame(navController, "$bookname $chap", scroll = false, actions = {
        plan?.let { TextButton({ navController.popBackStack(it, false) }) { Text("Plan", color = Color.White) } }
        TextButton({ navController.go(Screen.menu) }) { Text("Books", color = Color.White) }
        TextButton({ navController.go(Screen.hambarMenuScreen) }) { Text("Menu", color = Color.White) }
    }) {
        LazyColumn {
            items(versecount.toIntOrNull() ?: 0) { i ->
                val verse = i + 1
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("$chap:$verse", Modifier.weight(1f))
                    TextButton({ navController.go(Screen.commentview, counter, chap, verse) }) { Text("Commentary") }
                    TextButton({ navController.go(Screen.quotesImage, "$bookname $chap:$verse", counter, chap) }) { Text("Image") }
                    TextButton({ share("$bookname $chap:$verse") }) { Text("Share") }
                }
                Divider()
            }
        }
    }
    ShareBottomSheet(mainActivity)
}

/** The share sheet: shares [shareText] through the system chooser; its banner slot never fills. */
@Composable
fun ShareBottomSheet(mainActivity: MainActivity) {
    if (!sharebottomimages.value) return
    val banner = adView_CollapsibleBannerAds_ShareBottomSheet
        ?: BannerAdView().also { adView_CollapsibleBannerAds_ShareBottomSheet = it }
    AlertDialog(
        onDismissRequest = { sharebottomimages.value = false },
        title = { Text("Share") },
        text = { Text(shareText + if (banner.filled) "\n(ad)" else "") },
        confirmButton = {
            TextButton({
                sharebottomimages.value = false
                mainActivity.sendText(shareText)
            }) { Text("Share text") }
        },
        dismissButton = { TextButton({ sharebottomimages.value = false }) { Text("Close") } }
    )
}
