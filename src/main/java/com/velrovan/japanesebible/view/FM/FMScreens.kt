/*
 * Three FM radio screens share the fmLanguage preference. FM shows the saved language, or "not
 * chosen", and links to the other two screens. FMselector writes the tapped language into prefs
 * and pops back. FMfavorite lists whatever mainActivity.kept returns for fmFavourites. The station
 * catalogue itself is only the RemoteCatalogue notice.
 */
package com.velrovan.japanesebible.view.FM

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.commonComponent.kept

/**
 * The fixed choices of FMselector; the stored value is the English name exactly as listed here,
 * and FM displays it back unchanged.
 */
private val languages = listOf("Japanese", "English", "Korean", "Chinese")

/** FM radio: the chosen language and the favourite stations; the stations come from the server. */
@Composable
fun FM(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "FM radio") {
    // A null read, meaning nothing was ever saved, shows "not chosen"; any stored string is shown
    // as it is.
    Line("Language: " + (mainActivity.prefs.getString("fmLanguage", null) ?: "not chosen"))
    LinkLine("Choose a language") { navController.go(Screen.fmSelector) }
    LinkLine("Favourite stations") { navController.go(Screen.fmFavorite) }
    RemoteCatalogue()
}

@Composable
fun FMselector(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "FM language") {
    languages.forEach {
        LinkLine(it) {
            // apply() changes the in-memory preferences before returning and writes to disk in the
            // background.
            mainActivity.prefs.edit().putString("fmLanguage", it).apply()
            navController.popBackStack()
        }
    }
}

@Composable
fun FMfavorite(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Favourite stations") {
    val stations = mainActivity.kept("fmFavourites")
    // The notice and the loop are not exclusive; on an empty list the loop draws nothing, so only
    // the notice shows.
    if (stations.isEmpty()) Line("No favourite station yet.")
    stations.forEach { Line(it) }
}
