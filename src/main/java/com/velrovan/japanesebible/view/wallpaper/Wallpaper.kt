/*
 * Lists saved images with SavedImages under the title "Wallpapers". Each entry gets a button that
 * decodes that image file and sets it as the device wallpaper, then reports the change in a status
 * line.
 */
package com.velrovan.japanesebible.view.wallpaper

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.image.SavedImages

/** The saved images offered as the wallpaper. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    // This is remembered across recompositions and starts empty, so no line text shows until a
    // wallpaper has been set.
    val status = remember { mutableStateOf("") }
    SavedImages(navController, mainActivity, "Wallpapers", index) { file, _ ->
        TextButton({
            // The file is decoded from disk only when the button is tapped. The bitmap goes to the
            // WallpaperManager of the activity's context.
            WallpaperManager.getInstance(mainActivity).setBitmap(BitmapFactory.decodeFile(file.path))
            status.value = "Wallpaper set."
        }) { Text("Set as wallpaper") }
        Line(status.value)
    }
}
