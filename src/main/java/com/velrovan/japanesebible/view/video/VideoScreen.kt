/*
 * Shows a video screen titled with the category name, or "Videos" when it is null, with the
 * one-based video number above the remote catalogue.
 */
package com.velrovan.japanesebible.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.RemoteCatalogue
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame

@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, categoryName: String?) =
    ScreenFrame(navController, categoryName ?: "Videos") {
        // An index of "0" shows "Video 1". A null or non-numeric index leaves just "Video ".
        Line("Video ${index?.toIntOrNull()?.plus(1) ?: ""}")
        RemoteCatalogue()
    }
