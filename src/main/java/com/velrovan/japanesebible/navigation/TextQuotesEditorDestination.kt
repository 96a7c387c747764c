/*
 * Composes the text quotes editor destination. After setting the reading plan handler and back
 * condition, it reads a background category id, a category name and an index from the back stack
 * entry as strings and passes them to textquoteseditor.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.TextQuotes.textquoteseditor
import com.velrovan.japanesebible.view.utils

class TextQuotesEditorDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.textquoteseditor.route)
        utils.setScreenBackCondition("textquoteseditor")


        // The safe call followed by toString never throws. A missing bundle or key becomes the
        // text "null" rather than a Kotlin null, so textquoteseditor always gets non-null strings.
        val backgroundCategoryID =
            backStackEntry.arguments?.getString("imagecategoryid").toString()
        val backgroundcategoryName =
            backStackEntry.arguments?.getString("imagecategoryname").toString()
        val index =
            backStackEntry.arguments?.getString("index").toString()




        textquoteseditor(
            mainActivity,
            navController,
            backgroundCategoryID,
            backgroundcategoryName,
            index
        )
    }
}
