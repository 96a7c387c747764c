/*
 * Renders the calendar screen as a navigation destination, first writing its route and back tag
 * into shared utils state so any code reading those fields sees the calendar as the current
 * screen.
 */
package com.velrovan.japanesebible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.view.calendarScreen.calenderAppinfocall
import com.velrovan.japanesebible.view.calendarScreen.sample_calendar
import com.velrovan.japanesebible.view.utils

class CalendarDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils. screenBackCondition = "CalendarScreen"
        // Cleared on every composition of this destination, before sample_calendar draws the
        // calendar.
        calenderAppinfocall = false

        sample_calendar(mainActivity,navController)
    }
}
