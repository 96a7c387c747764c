/*
 * Schedules and shows daily reading-plan reminders that are stored through the DAO. schedule sets
 * a one-shot RTC_WAKEUP alarm, whose PendingIntent opens MainActivity carrying the reminder id, or
 * it cancels that alarm when status is not 1. reminderFired logs the reminder into a history kept
 * in the preferences, moves the row to the same time on the next day and schedules it again.
 * AlarmHomeScreen sets the shared editingReminder before it opens AlarmEditScreen, which reads
 * that value once to decide between editing a reminder and adding one.
 */
package com.velrovan.japanesebible.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.Entity.roomEntity.readingplan_reminder_Entity
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.R
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.utils
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/** The reminder AlarmEditScreen edits; null adds a new one. */
var editingReminder: Int? = null

/**
 * The reminder id is the request code, so each reminder gets its own PendingIntent and the cancel
 * in schedule matches the one set earlier. FLAG_UPDATE_CURRENT refreshes the extra on an existing
 * one.
 */
private fun alarm(context: Context, id: Int) = PendingIntent.getActivity(
    context, id,
    Intent(context, MainActivity::class.java).putExtra(MainActivity.REMINDER_ID, id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
)

private fun alarmManager(context: Context) = context.getSystemService(AlarmManager::class.java)!!

/** The next moment at [time] of day ("HH:MM"), or null for a malformed time. */
fun nextTime(time: String, now: LocalDateTime = LocalDateTime.now()): Long? {
    // padStart lets a one-digit hour through: " 7:30" is trimmed to "7:30" and padded to "07:30".
    // Text that LocalTime cannot parse, such as "25:00", makes runCatching yield null.
    val at = runCatching { LocalTime.parse(time.trim().padStart(5, '0')) }.getOrNull() ?: return null
    // A time stays on today only if it is strictly after now: at 09:00, "10:00" gives today at
    // 10:00, while "08:00" or "09:00" gives tomorrow.
    val next = now.toLocalDate().atTime(at).let { if (it.isAfter(now)) it else it.plusDays(1) }
    return next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}

private fun clock(millis: Long) = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())

/** The time of day ("HH:MM") of [millis], and its next occurrence from now. */
private fun timeOfDay(millis: Long) = clock(millis).toLocalTime().toString()
/**
 * Only the time of day is kept, so a reminder whose moment passed long ago still lands on the next
 * occurrence from now. The !! holds because the output of LocalTime.toString always parses.
 */
private fun nextAtSameTime(millis: Long) = nextTime(timeOfDay(millis))!!

/** Schedules [reminder] when it is on, and cancels its alarm when it is off. */
fun schedule(context: Context, reminder: readingplan_reminder_Entity) {
    // set arms a single alarm, so reminderFired has to schedule the next one itself.
    if (reminder.status == 1) alarmManager(context).set(AlarmManager.RTC_WAKEUP, reminder.remindertimestamp, alarm(context, reminder.id))
    else alarmManager(context).cancel(alarm(context, reminder.id))
}

/** A reminder has fired: it goes into the history and, still on, comes again the next day. */
fun reminderFired(mainActivity: MainActivity, id: Int) {
    val dao = mainActivity.database.dao()
    // An id with no row stops here and leaves the history and alarms unchanged.
    val reminder = dao.reminder(id) ?: return
    // The ISO date-time text is cut to its first 16 characters, ending at the minute, and its T
    // becomes a space.
    val line = "${clock(System.currentTimeMillis()).toString().take(16).replace('T', ' ')}  " +
        "${reminder.planName}, day ${reminder.planday} of ${reminder.totalplanday}"
    // The new line goes in front of the stored lines, which keeps firedReminders newest first.
    mainActivity.prefs.edit().putString(HISTORY, (listOf(line) + mainActivity.firedReminders()).joinToString("\n")).apply()
    val next = reminder.copy(remindertimestamp = nextAtSameTime(reminder.remindertimestamp))
    dao.updateReminder(next)
    schedule(mainActivity, next)
}

private const val HISTORY = "firedReminders"

/** The reminders that have fired, newest first. */
fun MainActivity.firedReminders(): List<String> = prefs.getString(HISTORY, "")!!.lines().filter { it.isNotEmpty() }

@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Reminders") {
    val dao = mainActivity.database.dao()
    // Each change below reloads the whole list into this state so the rows redraw.
    val reminders = remember { mutableStateOf(dao.reminders()) }
    if (reminders.value.isEmpty()) Line("No reminder yet.")
    reminders.value.forEach { r ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("${timeOfDay(r.remindertimestamp)}  ${r.planName}, day ${r.planday} of ${r.totalplanday}",
                Modifier.weight(1f))
            // Switching on moves the timestamp to its next occurrence so the alarm is not set in
            // the past. Switching off keeps the timestamp, and schedule cancels the alarm.
            Switch(r.status == 1, { on ->
                val changed = r.copy(status = if (on) 1 else 0, remindertimestamp =
                    if (on) nextAtSameTime(r.remindertimestamp) else r.remindertimestamp)
                dao.updateReminder(changed)
                schedule(mainActivity, changed)
                reminders.value = dao.reminders()
            })
            NoRippleEffectIconButton({
                // The copy with status 0 sends schedule down its cancel branch for this id before
                // the row is deleted.
                schedule(mainActivity, r.copy(status = 0))
                dao.deleteReminder(r)
                reminders.value = dao.reminders()
            }) { Icon(painterResource(R.drawable.alarm_deleteicon), "Delete", Modifier.size(24.dp)) }
            // editingReminder must be set before navigating, because AlarmEditScreen reads it only
            // once through remember.
            NoRippleEffectIconButton({ editingReminder = r.id; navController.go(Screen.alarmEdit) }) { Text("Edit") }
        }
    }
    LinkLine("Add a reminder") { editingReminder = null; navController.go(Screen.alarmEdit) }
    LinkLine("Notification history") { navController.go(Screen.notificationHistory) }
}

/** Adds or edits a reminder of a started plan (or any name) at a time of day, and schedules it. */
@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.database.dao()
    // A null editingReminder and an id with no row both lead to adding a new reminder.
    val old = remember { editingReminder?.let(dao::reminder) }
    // The activeDays rows are grouped by planId, giving one list of days per plan.
    val plans = remember { dao.activeDays().groupBy { it.planId }.values.toList() }
    val name = remember { mutableStateOf(old?.planName ?: plans.firstOrNull()?.first()?.planName ?: "") }
    val time = remember { mutableStateOf(old?.let { timeOfDay(it.remindertimestamp) } ?: "08:00") }
    val status = remember { mutableStateOf("") }
    ScreenFrame(navController, if (old == null) "New reminder" else "Edit reminder") {
        plans.forEach { days -> LinkLine("Plan: " + days[0].planName) { name.value = days[0].planName } }
        OutlinedTextField(name.value, { name.value = it }, label = { Text("Plan") })
        OutlinedTextField(time.value, { time.value = it }, label = { Text("Time (HH:MM)") })
        Button({
            val at = nextTime(time.value)
            if (name.value.isBlank() || at == null) status.value = "Give a plan and a time such as 07:30."
            else {
                val days = plans.find { it[0].planName == name.value }
                val plan = days?.first()
                // A new reminder uses id 0. The saved day is the first day whose isMark is 0, or 1
                // if none is, and the total is the plan's number of days. A name that matches no
                // plan gets empty plan fields, day "1" and total "1".
                val reminder = readingplan_reminder_Entity(
                    old?.id ?: 0, plan?.planId ?: "", name.value.trim(), plan?.planDescription ?: "",
                    (days?.firstOrNull { it.isMark == 0 }?.planday ?: 1).toString(), (days?.size ?: 1).toString(), at, 1,
                    plan?.categoryId ?: "", plan?.categoryTitle ?: "", plan?.planDaysCount ?: "", plan?.planImage ?: "",
                    plan?.planPublisherDetails ?: "", plan?.planPublisherName ?: "", plan?.planPublisherSiteLink ?: ""
                )
                // The id returned by saveReminder becomes the alarm's request code, so the copy
                // that is scheduled carries that id.
                val id = dao.saveReminder(reminder).toInt()
                schedule(mainActivity, reminder.copy(id = id))
                navController.popBackStack()
            }
        }) { Text("Save") }
        Line(status.value)
    }
}

/** The reminder whose alarm opened the app: its plan and day; Dismiss goes home. */
@Composable
fun AlarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Reminder") {
    // Its route sets no marker, and the alarm may open it alone on the stack: back goes to the home.
    utils.screenBackCondition = "AlarmTriggerScreen"
    // The reminder may be null, and then only "Time to read" is shown.
    val reminder = remember { mainActivity.database.dao().reminder(mainActivity.firedReminder()) }
    Line("Time to read" + (reminder?.let { ": ${it.planName}" } ?: ""))
    reminder?.let { Line("Day ${it.planday} of ${it.totalplanday}") }
    Button({
        // Replacing the intent drops the REMINDER_ID extra that the alarm put on it.
        mainActivity.intent = Intent()
        mainActivity.openAsRoot(mainActivity.homeRoute())
    }) { Text("Dismiss") }
}
