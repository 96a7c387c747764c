/*
 * Reading-plan screens backed by the Room dao: a hub with categories, plan lists (by category,
 * all, active, completed and searched), a plan description with a Start button, and a checklist of
 * active days. The chosen category and plan pass between screens through selectedCategory and
 * selectedPlanId, which are set just before navigating, so each destination reads whichever value
 * was last written. Starting copies the plan's days into active-day rows, and checking every
 * active day of a plan calls completePlan. Day lines open their chapter through openDay.
 */
package com.velrovan.japanesebible.view.readingplans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.japanesebible.Entity.roomEntity.readingPlan_planDetails
import com.velrovan.japanesebible.Entity.roomEntity.reading_bible_recent_search_plan
import com.velrovan.japanesebible.Entity.roomEntity.readingplans_daysdetails_and_status
import com.velrovan.japanesebible.MainActivity
import com.velrovan.japanesebible.navigation.Screen
import com.velrovan.japanesebible.navigation.go
import com.velrovan.japanesebible.view.bookName
import com.velrovan.japanesebible.view.openChapter
import com.velrovan.japanesebible.view.commonComponent.Line
import com.velrovan.japanesebible.view.commonComponent.LinkLine
import com.velrovan.japanesebible.view.commonComponent.ScreenFrame
import com.velrovan.japanesebible.view.home.noRippleClickable
import com.velrovan.japanesebible.view.utils

/** The category plansbycategory lists, and the plan readingplandesc shows. */
var selectedCategory = ""
/**
 * Plain top-level vars, held in memory only, not in preferences.
 */
var selectedPlanId = ""

/** Back goes to [route] when it is on the stack, else one screen back. */
@Composable
private fun BackTo(navController: NavHostController, route: String) = BackHandler {
    // popBackStack(route, false) returns false when route is not on the stack, for example when
    // the marker is empty; a plain pop of one screen then follows.
    if (!navController.popBackStack(route, false)) navController.popBackStack()
}

@Composable
private fun PlanLines(navController: NavHostController, plans: List<readingPlan_planDetails>) {
    // With an empty list, the loop below draws nothing, so this line is the only content.
    if (plans.isEmpty()) Line("No plan here yet.")
    plans.forEach { LinkLine("${it.planName} (${it.planDaysCount} days)") { openPlan(navController, it.planId) } }
}

/**
 * The id is written before navigating, because readingplandesc reads selectedPlanId when it
 * composes.
 */
private fun openPlan(navController: NavHostController, planId: String) {
    selectedPlanId = planId
    navController.go(Screen.readingplansdesc)
}

/** The book and chapter of a plan day in Home, above the plan screen. */
private fun MainActivity.openDay(book: String, chapter: String) =
    openChapter(((book.toIntOrNull() ?: 1) - 1).coerceIn(0, 65), chapter.toIntOrNull() ?: 1)

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Reading plans") {
    LinkLine("My active plans") { navController.go(Screen.activePlanScreen) }
    LinkLine("Completed plans") { navController.go(Screen.completedPlans) }
    LinkLine("All plans") { navController.go(Screen.overAllreadingPlans) }
    LinkLine("Search plans") { navController.go(Screen.readingplansearchScreen) }
    Line("Categories")
    // The dao returns its list directly, so the query runs during composition each time this body
    // recomposes.
    mainActivity.database.dao().categories().forEach {
        LinkLine("${it.categoryTitle} (${it.plan_count})") {
            selectedCategory = it.categoryId
            navController.go(Screen.plansbycategory)
        }
    }
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    // The title comes from the first plan's category; an empty category falls back to "Plans".
    val plans = mainActivity.database.dao().plansOf(selectedCategory)
    ScreenFrame(navController, plans.firstOrNull()?.categoryTitle ?: "Plans") { PlanLines(navController, plans) }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) =
    ScreenFrame(navController, "All plans") { PlanLines(navController, mainActivity.database.dao().allPlans()) }

/** A plan with its days; Start copies its days into the started plans, once while it runs. */
@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.database.dao()
    // plan is null when selectedPlanId matches no plan, which the body handles below.
    val plan = dao.plan(selectedPlanId)
    val days = dao.planDays(selectedPlanId)
    // Started means some active-day row exists for this plan; it is read once on entry, and after
    // that only Start changes it.
    val started = remember { mutableStateOf(dao.activeDaysOf(selectedPlanId).isNotEmpty()) }
    // The BackHandler is set before the frame, so back on this screen goes to the plan list named
    // by the marker when that list is on the stack.
    BackTo(navController, utils.screenHandling_variableForReadingPlans)
    ScreenFrame(navController, plan?.planName ?: "Plan") {
        if (plan == null) return@ScreenFrame Line("This plan is not here.")
        Line("By ${plan.planPublisherName}")
        Line(plan.planDescription)
        days.forEach { d ->
            LinkLine("Day ${d.day}: ${bookName(d.booknum)} ${d.chapternum}:${d.versenum}") {
                // openDay turns the 1-based book string into a 0-based index clamped to 0..65: "3"
                // opens index 2, a non-number counts as 1 and opens 0, and "70" is clamped to 65;
                // a bad chapter becomes 1.
                mainActivity.openDay(d.booknum, d.chapternum)
            }
        }
        if (started.value) Line("Started: follow it in My active plans.")
        else if (days.isNotEmpty()) Button({
            // Checked again at tap time, so repeated taps do not insert a second set of rows for a
            // plan that is already running.
            if (dao.activeDaysOf(plan.planId).isEmpty()) {
                // The same instant fills one field in whole seconds and another in milliseconds.
                val now = System.currentTimeMillis()
                // Each plan day becomes one row that carries the plan's details and that day's
                // book, chapter and verse.
                dao.startDays(days.map {
                    readingplans_daysdetails_and_status(
                        0, plan.categoryId, plan.categoryTitle, plan.planDaysCount, plan.planDescription, plan.planId,
                        (now / 1000).toInt(), plan.planImage, plan.planName, plan.planPublisherDetails, plan.planPublisherName,
                        plan.planPublisherSiteLink, it.day, it.booknum, it.chapternum, it.versenum, 0, now, 1, 0
                    )
                })
            }
            // Set even when rows already existed, so the button gives way to the started line
            // either way.
            started.value = true
        }) { Text("Start") }
    }
}

/** The started plans and their days; marking every day of a plan read completes it. */
@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "My active plans") {
    val dao = mainActivity.database.dao()
    // Held in state and refreshed after each checkbox change, so the list redraws.
    val days = remember { mutableStateOf(dao.activeDays()) }
    if (days.value.isEmpty()) Line("No plan is running.")
    // groupBy keeps the order in which plans first appear in the dao's list, and every group has
    // at least one day, so planDays[0] exists.
    days.value.groupBy { it.planId }.forEach { (planId, planDays) ->
        LinkLine(planDays[0].planName) { openPlan(navController, planId) }
        planDays.forEach { d ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(d.isMark == 1, { mark ->
                    dao.markDay(d.id, if (mark) 1 else 0)
                    // markDay runs first, so the day just ticked counts here; the plan completes
                    // only when every one of its active days reads as marked.
                    if (dao.activeDaysOf(planId).all { it.isMark == 1 }) dao.completePlan(planId)
                    // Re-reading the active days makes the screen show both the new mark and any
                    // completion.
                    days.value = dao.activeDays()
                })
                Text("Day ${d.planday}: ${bookName(d.booknum)} ${d.chapternum}:${d.versenum}",
                    Modifier.fillMaxWidth().noRippleClickable { mainActivity.openDay(d.booknum, d.chapternum) })
            }
        }
    }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) = ScreenFrame(navController, "Completed plans") {
    // Rows that share planId but differ in startplanid form separate lines: rows (A,1), (A,1),
    // (A,2) give two lines, of 2 days and 1 day.
    val done = mainActivity.database.dao().completedDays().groupBy { it.planId to it.startplanid }.values
    if (done.isEmpty()) Line("No plan completed yet.")
    // The day count is the number of rows in the group.
    done.forEach { LinkLine("${it[0].planName} (${it.size} days)") { openPlan(navController, it[0].planId) } }
}

/** Finds plans by name; a chosen plan is kept among the recent searches, shown while the field is empty. */
@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = mainActivity.database.dao()
    val text = remember { mutableStateOf("") }
    // Back returns to the plan screen stored in the search marker when it is on the stack, and
    // otherwise goes back one screen.
    BackTo(navController, utils.readingplan_search_screen_backHandler)
    ScreenFrame(navController, "Search plans") {
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Plan name") })
        // An empty or blank field shows the recent searches; otherwise the trimmed text is
        // searched.
        if (text.value.isBlank()) {
            dao.recentSearches().forEach { LinkLine("Recent: ${it.planName}") { openPlan(navController, it.planId) } }
        } else dao.findPlans(text.value.trim()).forEach { p ->
            LinkLine(p.planName) {
                // The chosen plan is saved with the current time in milliseconds before it opens.
                dao.addRecentSearch(reading_bible_recent_search_plan(
                    p.categoryId, p.categoryTitle, p.planDaysCount, p.planDescription, p.planId, p.planImage, p.planName,
                    p.planPublisherDetails, p.planPublisherName, p.planPublisherSiteLink, System.currentTimeMillis()
                ))
                openPlan(navController, p.planId)
            }
        }
    }
}
