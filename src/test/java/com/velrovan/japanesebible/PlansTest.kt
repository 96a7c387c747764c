/*
 * Seeds the reading-plan tables with raw SQL: one category holding one two-day plan. It then
 * drives starting a plan, completing its days, opening it again and searching for it through the
 * UI, and checks the results through the DAO. A last test inserts one commentary row and checks a
 * verse with and without commentary. The inserts give a value for every column in table order, so
 * they depend on the tables' column layout.
 */
package com.velrovan.japanesebible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.velrovan.japanesebible.databases.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 5 and 6: reading plans on the migration tables, and verse commentary. */
@RunWith(RobolectricTestRunner::class)
class PlansTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /** One category with one two-day plan, as the catalogue download would leave them. */
    private fun catalogue(db: AppDatabase) = db.openHelper.writableDatabase.run {
        execSQL("INSERT INTO readingbible_category VALUES ('#fff', 'c1', '', 'Gospels', 1)")
        execSQL("INSERT INTO readingPlan_planDetails VALUES (1, 'c1', 'Gospels', '2', 'Two days of Mark', 'p1', '', 'Mark in two days', '', 'Velrovan', '', 0)")
        // Two plan days, one per row. Day 1's book and verse appear on the active-plan screen as
        // マルコによる福音書 1:45.
        execSQL("INSERT INTO planday_activity VALUES (1, 'p1', 1, '41', '1', '45'), (2, 'p1', 2, '41', '2', '28')")
    }

    @Test
    fun aStartedPlanWithEveryDayReadIsCompleted(): Unit = rule.startApp().use {
        catalogue(it.activity().database)
        rule.open(it, "readingplanshome")
        click("Gospels (1)")
        // Plan buttons show the title followed by the day count, here "(2 days)".
        click("Mark in two days (2 days)")
        click("Start")
        rule.open(it, "activePlanScreen")
        rule.onNodeWithText("Day 1: マルコによる福音書 1:45").assertIsDisplayed()
        // Ticking both days' toggles marks every day read. The plan should then end, leaving no
        // running plan and an entry among the completed plans.
        rule.onAllNodes(isToggleable()).apply { get(0).performClick(); get(1).performClick() }
        rule.onNodeWithText("No plan is running.").assertIsDisplayed()
        rule.open(it, "completedPlans")
        rule.onNodeWithText("Mark in two days (2 days)").assertIsDisplayed()
    }

    @Test
    fun aRunningPlanIsNotStartedTwice(): Unit = rule.startApp().use {
        catalogue(it.activity().database)
        rule.open(it, "overAllreadingPlans")
        click("Mark in two days (2 days)")
        click("Start")
        // This pops straight back to the plan list, so the same plan is reopened while it is
        // running.
        it.onActivity { a -> a.navController.popBackStack() }
        click("Mark in two days (2 days)")
        rule.onNodeWithText("Start").assertDoesNotExist()
        // There is one active row per plan day, so exactly 2 shows the plan was started only once.
        assertEquals(2, it.activity().database.dao().activeDays().size)
    }

    @Test
    fun searchingThePlanAgainKeepsOneRecentRow(): Unit = rule.startApp().use {
        catalogue(it.activity().database)
        // The plan is searched for and chosen twice. The recent list must still hold p1 only once.
        repeat(2) { _ ->
            rule.open(it, "readingplansearchScreen")
            rule.onNode(hasSetTextAction()).performTextInput("two")
            click("Mark in two days")
        }
        assertEquals(listOf("p1"), it.activity().database.dao().recentSearches().map { r -> r.planId })
    }

    @Test
    fun aVerseOpensItsCommentaryOrSaysThereIsNone(): Unit = rule.startApp().use {
        // This inserts one commentary row. The home chapter's first Commentary button must then
        // show its text.
        it.activity().database.openHelper.writableDatabase
            .execSQL("INSERT INTO commentrybibleEntity VALUES ('1', 1, 1, 1, 'In the beginning: a note')")
        rule.onAllNodesWithText("Commentary").onFirst().performClick()
        rule.onNodeWithText("In the beginning: a note").assertIsDisplayed()
        // This route points at a different verse, which has no row, so the empty message must
        // show.
        rule.open(it, "commentview/1/1/2")
        rule.onNodeWithText("There is no commentary for this verse.").assertIsDisplayed()
    }
}
