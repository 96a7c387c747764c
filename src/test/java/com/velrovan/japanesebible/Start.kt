package com.velrovan.japanesebible

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (not a test; it runs only when named):
 *   mvn test -Dtest=Start [-Droute=home/1/1/創世記/31] [-Dclicks=Next,Next,Start]
 * MainActivity shows the splash (printed), then what follows it; with a route, its own NavHost then
 * navigates there; each of the clicks taps the text it names, in turn. Prints every text on the
 * final screen and saves target/screen.png and target/window.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForIdle()
            println(rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
            rule.mainClock.advanceTimeBy(2000)
            System.getProperty("route")?.let { route -> scenario.onActivity { it.navController.navigate(route) } }
            System.getProperty("clicks")?.split(",")?.forEach { rule.onNodeWithText(it).performClick() }
            rule.waitForIdle()
            println(rule.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
            save(rule.onRoot().captureToImage().asAndroidBitmap(), "target/screen.png")
            scenario.onActivity { a ->
                val v = a.window.decorView
                val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                PixelCopy.request(a.window, bmp, {}, Handler(Looper.getMainLooper()))
                save(bmp, "target/window.png")
            }
        }
    }

    private fun save(bmp: Bitmap, path: String) {
        File(path).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${File(path).absolutePath} ${bmp.width}x${bmp.height}")
    }
}
