/*
 * Defines the Room database over the eight entity tables and the single DAO the screens query.
 * open registers the 8-to-9 and 9-to-10 migrations and allows main-thread queries, so every DAO
 * call runs synchronously on the caller's thread, the UI thread included. No destructive fallback
 * is set, so an installed schema below version 8 has no upgrade path, and Room fails when opening
 * it.
 */
package com.velrovan.japanesebible.databases

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import com.velrovan.japanesebible.Entity.roomEntity.*

/** The app's one database; versions 8 to 10 upgrade through the two migrations. */
@Database(
    entities = [
        calendar_notes::class, planday_activity::class, readingPlan_planDetails::class,
        readingbible_category::class, reading_bible_recent_search_plan::class,
        readingplan_reminder_Entity::class, readingplans_daysdetails_and_status::class,
        commentrybibleEntity::class
    ],
    version = 10,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): BibleDao

    companion object {
        /**
         * Database file name. Changing it makes Room open a new, empty file and leaves the old
         * data behind.
         */
        const val NAME = "japanesebible.db"

        /**
         * Every call builds a new instance, so callers keep the result, as MainActivity's lazy
         * property does.
         */
        fun open(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, NAME)
                .addMigrations(Migration8To9(), Migration9To10())
                .allowMainThreadQueries()
                .build()
    }
}

/** The queries the screens run. */
@Dao
interface BibleDao {
    // Calendar
    @Query("SELECT * FROM calendar_notes WHERE date = :date ORDER BY id")
    fun notesOn(date: String): List<calendar_notes>

    /**
     * Prefix match: every stored date that starts with month counts, and DISTINCT folds several
     * notes on one day into one entry. A % or _ inside month acts as a wildcard.
     */
    @Query("SELECT DISTINCT date FROM calendar_notes WHERE date LIKE :month || '%'")
    fun datesWithNotes(month: String): List<String>

    /**
     * The default id of 0 lets Room generate the key, so the same date and text can be added more
     * than once.
     */
    @Insert
    fun addNote(note: calendar_notes)

    /**
     * Removes every note of that day at once.
     */
    @Query("DELETE FROM calendar_notes WHERE date = :date")
    fun deleteNotesOn(date: String)

    // Reading plans
    @Query("SELECT * FROM readingbible_category ORDER BY categoryTitle")
    fun categories(): List<readingbible_category>

    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId = :categoryId ORDER BY planName")
    fun plansOf(categoryId: String): List<readingPlan_planDetails>

    @Query("SELECT * FROM readingPlan_planDetails ORDER BY planName")
    fun allPlans(): List<readingPlan_planDetails>

    /**
     * Substring match on the name. An empty name matches every plan, and SQLite's LIKE ignores
     * case only for ASCII letters.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE planName LIKE '%' || :name || '%' ORDER BY planName")
    fun findPlans(name: String): List<readingPlan_planDetails>

    /**
     * Returns null when no plan matches. LIMIT 1 picks a single row if planId repeats.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planId LIMIT 1")
    fun plan(planId: String): readingPlan_planDetails?

    @Query("SELECT * FROM planday_activity WHERE planId = :planId ORDER BY day, id")
    fun planDays(planId: String): List<planday_activity>

    /**
     * Ids autogenerate, so inserting the days of an already started plan adds a second set of rows
     * rather than conflicting.
     */
    @Insert
    fun startDays(days: List<readingplans_daysdetails_and_status>)

    /**
     * Rows of every active plan, grouped by plan name and then ordered by day.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan = 1 ORDER BY planName, planday")
    fun activeDays(): List<readingplans_daysdetails_and_status>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planId AND active_plan = 1 ORDER BY planday")
    fun activeDaysOf(planId: String): List<readingplans_daysdetails_and_status>

    /**
     * Completed days, largest timestamp first, then ordered by day.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE plan_completed = 1 ORDER BY timestamp DESC, planday")
    fun completedDays(): List<readingplans_daysdetails_and_status>

    /**
     * Stores mark exactly as given in the row with this id. An unknown id updates nothing.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = :mark WHERE id = :id")
    fun markDay(id: Int, mark: Int)

    /**
     * Only rows that are still active change, so earlier completed runs of the same plan keep
     * their state. A plan with no active rows is left as it is.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET plan_completed = 1, active_plan = 0 WHERE planId = :planId AND active_plan = 1")
    fun completePlan(planId: String)

    /**
     * REPLACE on the planId key overwrites an earlier search for the same plan.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentSearch(plan: reading_bible_recent_search_plan)

    /**
     * Returns every stored search, newest first, with no limit on the count.
     */
    @Query("SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC")
    fun recentSearches(): List<reading_bible_recent_search_plan>

    // Commentary
    @Query("SELECT * FROM commentrybibleEntity WHERE booknum = :book AND chapternum = :chapter AND versenum = :verse")
    fun commentary(book: Int, chapter: Int, verse: Int): List<commentrybibleEntity>

    // Reminders
    @Query("SELECT * FROM readingplan_reminder_Entity ORDER BY remindertimestamp")
    fun reminders(): List<readingplan_reminder_Entity>

    /**
     * Null when no reminder has this id.
     */
    @Query("SELECT * FROM readingplan_reminder_Entity WHERE id = :id")
    fun reminder(id: Int): readingplan_reminder_Entity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveReminder(reminder: readingplan_reminder_Entity): Long

    /**
     * Update and Delete find the row by its id key. A reminder whose id is not in the table
     * changes nothing.
     */
    @Update
    fun updateReminder(reminder: readingplan_reminder_Entity)

    @Delete
    fun deleteReminder(reminder: readingplan_reminder_Entity)
}
