/*
 * Turns a prayer post's route arguments into typed values and renders PrayerDetailview with them.
 * Text fields are read leniently, while the six numeric fields must be present and parse as Int,
 * otherwise composition throws.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.PrayerRequest.PrayerDetailview

internal class PrayerDetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // For these string fields a missing key or null bundle gives the text "null" rather than
        // failing.
        val name = navBackStackEntry.arguments?.getString("name").toString()
        val postid = navBackStackEntry.arguments?.getString("post_id").toString()
        val timeofpoststatus = navBackStackEntry.arguments?.getString("time_of_post_status").toString()
        // The !! and toInt() throw NullPointerException when the argument is absent and
        // NumberFormatException for text like "12a"; "7" becomes 7.
        val countofamen = navBackStackEntry.arguments?.getString("count_of_amen")!!.toInt()
        val countofpraying = navBackStackEntry.arguments?.getString("count_of_praying")!!.toInt()
        val countofcommand = navBackStackEntry.arguments?.getString("count_of_command")!!.toInt()
        val posttext = navBackStackEntry.arguments?.getString("post_text").toString()
        val tagsids = navBackStackEntry.arguments?.getString("tags_ids").toString()
        val fromprayerreq = navBackStackEntry.arguments?.getString("fromprayerreq")!!.toInt()
        val status = navBackStackEntry.arguments?.getString("edit_status")!!.toInt()
        val indexofprayer = navBackStackEntry.arguments?.getString("index")!!.toInt()
        val userid = navBackStackEntry.arguments?.getString("user_id").toString()
        // The call order differs from the read order: userid goes eleventh and fromprayerreq last,
        // and since status, indexofprayer and fromprayerreq are all Int, swapping them by mistake
        // would still compile.
        PrayerDetailview(
            mainActivity,
            navController,
            name,
            postid,
            timeofpoststatus,
            countofamen,
            countofpraying,
            countofcommand,
            posttext,
            tagsids,
            userid,
            status,
            indexofprayer,
            fromprayerreq
        )
    }
}
