/*
 * Declares the Room entity classes behind AppDatabase's eight tables. None sets tableName, so Room
 * names each table after its class, and that is why the DAO queries use these exact class names.
 * No foreign keys link the tables, so plan rows, reminders, recent searches and progress rows each
 * carry their own copy of plan fields such as name, image and publisher.
 */
package com.velrovan.japanesebible.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

// One class per table; each matches its CREATE TABLE in databases/ column for column.

/** A note on a calendar day; the one table older than version 9. */
@Entity
data class calendar_notes(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val date: String,
    val note: String
)

/**
 * One reading of a plan day, with book, chapter and verse stored as strings. planDays() returns
 * these rows ordered by day, then by id. The id is not generated, so whoever inserts the row must
 * supply it.
 */
@Entity
data class planday_activity(
    @PrimaryKey val id: Int,
    val planId: String,
    val day: Int,
    val booknum: String,
    val chapternum: String,
    val versenum: String
)

/**
 * Catalogue row for one plan. planId is not the primary key, so plan(planId) limits its result to
 * one row. planDaysCount is kept as text.
 */
@Entity
data class readingPlan_planDetails(
    @PrimaryKey val id: Int,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val type: Int
)

/**
 * Keyed by the text categoryId. categories() sorts the rows by title, and plan_count is stored as
 * given rather than counted from the plan rows.
 */
@Entity
data class readingbible_category(
    val categoryColor: String,
    @PrimaryKey val categoryId: String,
    val categoryImageUrl: String,
    val categoryTitle: String,
    val plan_count: Int
)

/**
 * Keyed by planId, so addRecentSearch's REPLACE keeps one row per plan and overwrites its
 * timestamp on each new search.
 */
@Entity
data class reading_bible_recent_search_plan(
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    @PrimaryKey val planId: String,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val timestamp: Long
)

/**
 * The id autogenerates when left at 0, and saveReminder returns the new row id.
 */
@Entity
data class readingplan_reminder_Entity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val planid: String,
    val planName: String,
    val planDescription: String,
    val planday: String,
    val totalplanday: String,
    val remindertimestamp: Long,
    val status: Int,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planImage: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String
)

/**
 * One row per day of a started plan. isMark, active_plan and plan_completed are 0/1 flags:
 * completePlan turns a plan's rows from active 1 to completed 1.
 */
@Entity
data class readingplans_daysdetails_and_status(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val categoryId: String,
    val categoryTitle: String,
    val planDaysCount: String,
    val planDescription: String,
    val planId: String,
    val startplanid: Int,
    val planImage: String,
    val planName: String,
    val planPublisherDetails: String,
    val planPublisherName: String,
    val planPublisherSiteLink: String,
    val planday: Int,
    val booknum: String,
    val chapternum: String,
    val versenum: String,
    val isMark: Int,
    val timestamp: Long,
    val active_plan: Int,
    val plan_completed: Int
)

/**
 * Keyed by a text id. commentary() looks rows up by the three int coordinates, so one verse can
 * return several rows.
 */
@Entity
data class commentrybibleEntity(
    @PrimaryKey val id: String,
    val booknum: Int,
    val chapternum: Int,
    val versenum: Int,
    val verse_details: String
)
