/*
 * Composes the same verseimage screen as the quotes image destination, but under its own back
 * condition label. It reads the index, book and chapter arguments from the back stack entry.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.utils
import com.velrovan.japanesebible.view.verseeditor.verseimage

class QuotesImagecategoryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("quotesImagecategory")
        // A getString call may return null for an absent key, and that null goes straight to
        // verseimage. Only a missing arguments bundle throws, through !!.
        val myindex = backStackEntry.arguments!!.getString("index")
        val mybooknum = backStackEntry.arguments!!.getString("booknum")
        val mychapternum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(
            mainActivity,
            navController,
            myindex,
            mybooknum,
            mychapternum
        )

    }
}
