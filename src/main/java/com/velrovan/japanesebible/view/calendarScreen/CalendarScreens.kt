/*
 * A month calendar with notes per day, stored through the database dao, and a screen listing the
 * Christian festivals. Festival dates are computed from Easter; days with notes and festival days
 * are marked in the grid. The year shown is copied into calendarYear, so the festival screen lists
 * the same year. The delete confirmation reads its open flag and date from the top-level delete
 * and dater. The dialog deletes the notes of that date, not of the selected day.
 */
package com.velrovan.japanesebible.view.calendarScreen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.Entity.roomEntity.calendar_notes
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.home.noRippleClickable
import java.time.LocalDate
import java.time.YearMonth

/** Whether this visit of the calendar has marked the year's festivals; the route clears it. */
var calenderAppinfocall = false
/** The day whose notes are to be deleted, and whether the confirmation is open. */
var dater = ""
val delete = mutableStateOf(false)
/** The year the calendar shows, for the festivals. */
var calendarYear = LocalDate.now().year

/** The date Easter Sunday falls on in [year] (Gregorian calendar). */
fun easter(year: Int): LocalDate {
    // A worked case for 2024: a = 10, b = 20, c = 24, g = 6, h = 4, l = 5. This gives n = 123, so
    // month 123 / 31 = 3 and day 123 % 31 + 1 = 31, that is 31 March.
    val a = year % 19
    val b = year / 100
    val c = year % 100
    val g = (b - (b + 8) / 25 + 1) / 3
    val h = (19 * a + b - b / 4 - g + 15) % 30
    val l = (32 + 2 * (b % 4) + 2 * (c / 4) - h - c % 4) % 7
    val n = h + l - 7 * ((a + 11 * h + 22 * l) / 451) + 114
    // n holds both month and day. n / 31 is 3 or 4 for March or April, and n % 31 + 1 is the day
    // in that month.
    return LocalDate.of(year, n / 31, n % 31 + 1)
}

/** The Christian festivals of [year], in date order; the movable ones follow Easter. */
fun festivals(year: Int): List<Pair<LocalDate, String>> {
    val e = easter(year)
    val christmas = LocalDate.of(year, 12, 25)
    // Four Sundays before Christmas; a Sunday's day of week is 7, so Christmas itself is not counted.
    val advent = christmas.minusDays(christmas.dayOfWeek.value + 21L)
    // For 2024, Easter on 31 March gives Ash Wednesday on 14 February and Pentecost on 19 May.
    // Christmas falls on a Wednesday (3), which puts Advent 24 days earlier, on 1 December. The
    // list is sorted because the movable dates shift each year.
    return listOf(
        LocalDate.of(year, 1, 6) to "Epiphany", e.minusDays(46) to "Ash Wednesday", e.minusDays(7) to "Palm Sunday",
        e.minusDays(3) to "Maundy Thursday", e.minusDays(2) to "Good Friday", e to "Easter", e.plusDays(39) to "Ascension",
        e.plusDays(49) to "Pentecost", e.plusDays(56) to "Trinity Sunday", LocalDate.of(year, 11, 1) to "All Saints' Day",
        advent to "First Sunday of Advent", christmas.minusDays(1) to "Christmas Eve", christmas to "Christmas"
    ).sortedBy { it.first }
}

/** A month at a time: a day's notes are listed, added and deleted (after a confirmation). */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // The dao is called directly from composition and from click handlers, and its results are
    // used at once.
    val dao = mainActivity.database.dao()
    val month = remember { mutableStateOf(YearMonth.now()) }
    val day = remember { mutableStateOf(LocalDate.now()) }
    // Holds the notes of the selected day. It is loaded for today at first and reloaded by show
    // whenever the day or its notes change.
    val notes = remember { mutableStateOf(ArrayList(dao.notesOn(day.value.toString()))) }
    val text = remember { mutableStateOf("") }
    val festivalDays = remember { mutableStateOf(emptyMap<LocalDate, String>()) }
    // Because the flag is top-level and festivalDays is remembered, festivals are filled in only
    // on a composition that finds the flag false. Moving the month recomputes them regardless of
    // the flag.
    if (!calenderAppinfocall) {
        calenderAppinfocall = true
        festivalDays.value = festivals(month.value.year).toMap()
    }
    fun show(date: LocalDate) {
        day.value = date
        notes.value = ArrayList(dao.notesOn(date.toString()))
    }
    // Only the month changes; the selected day and its notes list stay on the day chosen before.
    fun move(by: Long) {
        month.value = month.value.plusMonths(by)
        calendarYear = month.value.year
        festivalDays.value = festivals(month.value.year).toMap()
    }
    ScreenFrame(navController, "Calendar") {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ move(-1) }) { Text("Previous") }
            Text("${month.value.year}-${month.value.monthValue}", Modifier.weight(1f), textAlign = TextAlign.Center)
            TextButton({ move(1) }) { Text("Next") }
        }
        // The month is passed in its yyyy-MM form. The results are compared with each cell's ISO
        // date string.
        val marked = dao.datesWithNotes(month.value.toString()).toSet()
        // Weeks start on Sunday: dayOfWeek % 7 maps Sunday (7) to column 0 and Monday to column 1.
        // A 31-day month starting on a Friday (5) needs (5 + 31 + 6) / 7 = 6 rows.
        val first = month.value.atDay(1)
        (0 until (first.dayOfWeek.value % 7 + month.value.lengthOfMonth() + 6) / 7).forEach { week ->
            Row {
                repeat(7) { d ->
                    val n = week * 7 + d - first.dayOfWeek.value % 7 + 1
                    // n is the day number of each cell. With a Friday start, row 0 column 5 gives
                    // n = 1. Cells before the first day or after the last get a null date and an
                    // empty label.
                    val date = if (n in 1..month.value.lengthOfMonth()) month.value.atDay(n) else null
                    // A dot marks a day with stored notes, and an asterisk marks a festival.
                    val label = date?.let { "$n" + (if (it.toString() in marked) "•" else "") + (if (it in festivalDays.value) "*" else "") }
                    Text(label ?: "", Modifier.weight(1f).noRippleClickable { date?.let(::show) }, textAlign = TextAlign.Center)
                }
            }
        }
        Line("${day.value}" + (festivalDays.value[day.value]?.let { ": $it" } ?: ""))
        notes.value.forEachIndexed { i, note ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(note.note, Modifier.weight(1f))
                TextButton(CalendarItemDeleteAction(notes.value, i)) { Text("Delete") }
            }
        }
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Note") })
        Button({
            if (text.value.isNotBlank()) {
                // The trimmed text is stored under the selected day's ISO date, and show then
                // reloads the list from the dao.
                dao.addNote(calendar_notes(date = day.value.toString(), note = text.value.trim()))
                text.value = ""
                show(day.value)
            }
        }) { Text("Add note") }
        LinkLine("Christian festivals of ${month.value.year}") { navController.go(Screen.festivals) }
    }
    // Confirming deletes every note of dater, then reloads the notes of the selected day.
    if (delete.value) AlertDialog(
        onDismissRequest = { delete.value = false },
        title = { Text("Delete the notes of $dater?") },
        confirmButton = {
            TextButton({
                dao.deleteNotesOn(dater)
                delete.value = false
                show(day.value)
            }) { Text("Delete") }
        },
        dismissButton = { TextButton({ delete.value = false }) { Text("Cancel") } }
    )
}

/**
 * Lists the festivals for calendarYear, which is the year reached by the calendar's last month
 * move, or the current year if the month was never moved.
 */
@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) =
    ScreenFrame(navController, "Christian festivals $calendarYear") {
        festivals(calendarYear).forEach { (date, name) -> Line("$date  $name") }
    }
