/*
 * Composes a verse image screen. It reads three string arguments from the back stack entry and
 * passes them to verseimage after setting the back condition label.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.utils
import com.velrovan.japanesebible.view.verseeditor.verseimage

class QuotesImageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {


    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImage")
        // The value passed as the index comes from the indextext key, while the category
        // destination reads index. The !! throws when there is no bundle.
        val myindex = backStackEntry.arguments!!.getString("indextext")
        val mybooknum = backStackEntry.arguments!!.getString("booknum")
        val mychapternum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity, navController, myindex, mybooknum, mychapternum)
    }

}
