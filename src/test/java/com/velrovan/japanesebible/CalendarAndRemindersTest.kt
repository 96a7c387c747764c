/*
 * Drives the app under Robolectric through calendar notes and through creating, firing and
 * switching off reminders, and checks the Easter date function directly. Each UI test starts the
 * app with startApp and reaches its screen by navigating to a route. The reminder tests read the
 * alarms recorded by the shadow AlarmManager. A scheduled reminder is fired by launching the
 * activity with the intent saved in the alarm's PendingIntent.
 */
package com.velrovan.japanesebible

import android.app.AlarmManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.velrovan.japanesebible.view.calendarScreen.easter
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 7 and 8: calendar notes, festivals, reminders and their history. */
@RunWith(RobolectricTestRunner::class)
class CalendarAndRemindersTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * This is a getter, so each use reads the alarms recorded up to that moment rather than a list
     * taken when the test began.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Test
    fun aNoteIsAddedToADayAndDeletedAfterTheConfirmation(): Unit = rule.startApp().use {
        rule.open(it, "CalendarScreen")
        rule.onNodeWithText("Note").performTextInput("Read Psalm 23")
        rule.onNodeWithText("Add note").performClick()
        rule.onNodeWithText("Read Psalm 23").assertIsDisplayed()
        rule.onNodeWithText("Delete").performClick()
        // The first Delete asks for confirmation. The last node with that text is the confirming
        // button.
        rule.onAllNodesWithText("Delete").onLast().performClick()
        rule.onNodeWithText("Read Psalm 23").assertDoesNotExist()
    }

    private fun addReminder(scenario: ActivityScenario<MainActivity>) {
        rule.open(scenario, "alarmHome")
        rule.onNodeWithText("Add a reminder").performClick()
        rule.onNodeWithText("Plan").performTextInput("Psalms")
        // The time field already holds text, so it is cleared before 07:30 is typed.
        rule.onNodeWithText("Time (HH:MM)").apply { performTextClearance(); performTextInput("07:30") }
        rule.onNodeWithText("Save").performClick()
    }

    @Test
    fun aReminderIsScheduledAndWhenItFiresOpensItsScreen() {
        // The first scenario is closed before the alarm fires. The launch below therefore starts
        // the activity fresh from the alarm's intent, as a fired reminder would.
        rule.startApp().use { addReminder(it) }
        assertEquals(1, alarms.size)
        ActivityScenario.launch<MainActivity>(shadowOf(alarms[0].operation).savedIntent).use {
            rule.onNodeWithText("Time to read: Psalms").assertIsDisplayed()
            // Alone on the stack, the reminder screen goes back to the home, not out of the app.
            it.onActivity { a -> a.onBackPressedDispatcher.onBackPressed() }
            // 創世記 1 is the home screen's chapter header. Seeing it proves that back led home
            // rather than out of the app.
            rule.onNodeWithText("創世記 1").assertIsDisplayed()
            rule.open(it, "notificationHistory")
            // The history line holds more than this text, hence the substring match. It names the
            // plan and which day of how many.
            rule.onNodeWithText("Psalms, day 1 of 1", substring = true).assertIsDisplayed()
        }
    }

    @Test
    fun aReminderTurnedOffLeavesNoAlarm(): Unit = rule.startApp().use {
        addReminder(it)
        // After Save, the only toggleable node on the screen is the reminder's switch, so this
        // click turns it off.
        rule.onNode(isToggleable()).performClick()
        assertEquals(0, alarms.size)
    }

    @Test
    fun easterFollowsTheGregorianComputus() {
        // Three years whose dates are checked one by one, including 2024's March date and 2038's
        // late April date.
        assertEquals(LocalDate.of(2025, 4, 20), easter(2025))
        assertEquals(LocalDate.of(2038, 4, 25), easter(2038))
        assertEquals(LocalDate.of(2024, 3, 31), easter(2024))
    }
}
