/*
 * Composes the image editor destination. It sets the back condition label through utils, reads
 * four string arguments from the back stack entry and passes them, with the controller and
 * activity, to Imageedit.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.utils
import com.velrovan.japanesebible.view.verseeditor.Imageedit

class ImageEditDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {


    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("Imageeditor")
        // The !! throws when the entry has no arguments bundle. A missing key only gives null,
        // which goes on to Imageedit unchanged.
        val myindex = backStackEntry.arguments!!.getString("index")
        val myindextext = backStackEntry.arguments!!.getString("indextext")
        val mybooknum = backStackEntry.arguments!!.getString("booknum")
        val mychapternum = backStackEntry.arguments!!.getString("chapternum")

        Imageedit(
            navController,
            mainActivity,
            myindex,
            myindextext,
            mybooknum,
            mychapternum
        )
    }
}
