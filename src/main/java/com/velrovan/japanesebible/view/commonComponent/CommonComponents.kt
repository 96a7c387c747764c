package com.velrovan.japanesebible.view.commonComponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.Utils.Development
import com.velrovan.japanesebible.view.ThemeschangeBackIcon
import com.velrovan.japanesebible.view.home.noRippleClickable

val TopBarColor = Color(0xFF233E86)

/** An icon button without the ripple. */
@Composable
fun NoRippleEffectIconButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    Box(
        Modifier.size(48.dp).noRippleClickable(action = onClick),
        contentAlignment = Alignment.Center
    ) { content() }
}

/**
 * The frame of every screen: a top bar with the title and a back icon that pops, and the body.
 * [scroll] makes the body scroll; list screens that scroll themselves pass false.
 */
@Composable
fun ScreenFrame(
    navController: NavHostController,
    title: String,
    scroll: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {},
    body: @Composable ColumnScope.() -> Unit
) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(title, color = Color.White) },
            // Nothing to pop at the root: popping it would leave an empty screen.
            navigationIcon = navController.previousBackStackEntry?.let { { ThemeschangeBackIcon(navController) } },
            actions = actions,
            backgroundColor = TopBarColor
        )
    }) { padding ->
        val modifier = Modifier.padding(padding).padding(12.dp).fillMaxSize()
        Column(if (scroll) modifier.verticalScroll(rememberScrollState()) else modifier, content = body)
    }
}

/**
 * One of Development's values, or null where its native library can't be linked (it is not part
 * of this project).
 */
fun developmentValue(value: Development.() -> String): String? =
    try { Development().value() } catch (e: UnsatisfiedLinkError) { null }

/** A link from Development, or the line that says it is not available. */
@Composable
fun DevelopmentLink(label: String, value: Development.() -> String) {
    Text("$label: " + (developmentValue(value) ?: "link not available"))
}

/** A plain line of text. */
@Composable
fun Line(text: String, modifier: Modifier = Modifier) = Text(text, modifier.padding(vertical = 6.dp))

/** A line that acts when tapped. */
@Composable
fun LinkLine(text: String, onClick: () -> Unit) = Line(text, Modifier.noRippleClickable(action = onClick))

/** A set of strings the app keeps in its preferences (favourites, stories read…). */
fun MainActivity.kept(key: String): Set<String> = prefs.getStringSet(key, emptySet())!!

fun MainActivity.keep(key: String, value: String, on: Boolean) =
    prefs.edit().putStringSet(key, if (on) kept(key) + value else kept(key) - value).apply()
