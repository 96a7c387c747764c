/*
 * Upgrades the Room database from schema version 8 to 9 by creating six tables and nothing else;
 * no existing rows are copied or changed. Each statement uses CREATE TABLE IF NOT EXISTS, so a
 * table that is already present is left as it is, and every column is declared NOT NULL.
 */
package com.velrovan.japanesebible.databases

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The arguments 8 and 9 set the start and end versions Room runs this for. After migrate returns,
 * Room compares the tables with its expected schema, so the names, types, NOT NULL flags and
 * primary keys below must match it exactly.
 */
class Migration8To9 : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // All six statements share one try block. If one execSQL throws, the tables created before
        // it stay, the later ones are skipped, and Room never sees the error.
        try {
            // Keyed by 'id' alone; 'planId' and 'day' are not unique, so several rows may share
            // the same plan and day.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'planday_activity' ('id' INTEGER NOT NULL, " +
                        "'planId' TEXT NOT NULL," +
                        "'day' INTEGER NOT NULL," +
                        "'booknum' TEXT NOT NULL," +
                        "'chapternum' TEXT NOT NULL," +
                        "'versenum' TEXT NOT NULL," +
                        "PRIMARY KEY('id'))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS 'readingPlan_planDetails' ('id' INTEGER NOT NULL, " +
                        "'categoryId' TEXT NOT NULL," +
                        "'categoryTitle' TEXT NOT NULL," +
                        "'planDaysCount' TEXT NOT NULL," +
                        "'planDescription' TEXT NOT NULL," +
                        "'planId' TEXT NOT NULL," +
                        "'planImage' TEXT NOT NULL," +
                        "'planName' TEXT NOT NULL," +
                        "'planPublisherDetails' TEXT NOT NULL," +
                        "'planPublisherName' TEXT NOT NULL," +
                        "'planPublisherSiteLink' TEXT NOT NULL," +
                        "'type' INTEGER NOT NULL," +
                        "PRIMARY KEY('id'))"
            )
            // Keyed by the text 'categoryId', so each category id can appear only once;
            // 'plan_count' is the only integer column.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS 'readingbible_category' ('categoryColor' TEXT NOT NULL, " +
                        "'categoryId' TEXT NOT NULL," +
                        "'categoryImageUrl' TEXT NOT NULL," +
                        "'categoryTitle' TEXT NOT NULL," +
                        "'plan_count' INTEGER NOT NULL," +
                        "PRIMARY KEY('categoryId'))")
            )
            // Keyed by 'planId' instead of a numeric id, so inserting the same plan a second time
            // conflicts with its existing row rather than adding another.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS 'reading_bible_recent_search_plan' ('categoryId' TEXT NOT NULL, " +
                        "'categoryTitle' TEXT NOT NULL," +
                        "'planDaysCount' TEXT NOT NULL," +
                        "'planDescription' TEXT NOT NULL," +
                        "'planId' TEXT NOT NULL," +
                        "'planImage' TEXT NOT NULL," +
                        "'planName' TEXT NOT NULL," +
                        "'planPublisherDetails' TEXT NOT NULL," +
                        "'planPublisherName' TEXT NOT NULL," +
                        "'planPublisherSiteLink' TEXT NOT NULL," +
                        "'timestamp' INTEGER NOT NULL," +
                        "PRIMARY KEY('planId'))")
            )



            // Here 'planday' and 'totalplanday' are TEXT, while 'remindertimestamp' and 'status'
            // are INTEGER.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS 'readingplan_reminder_Entity' ('id' INTEGER NOT NULL, " +
                        "'planid' TEXT NOT NULL," +
                        "'planName' TEXT NOT NULL," +
                        "'planDescription' TEXT NOT NULL," +
                        "'planday' TEXT NOT NULL," +
                        "'totalplanday' TEXT NOT NULL," +
                        "'remindertimestamp' INTEGER NOT NULL," +
                        "'status' INTEGER NOT NULL," +
                        "'categoryId' TEXT NOT NULL," +
                        "'categoryTitle' TEXT NOT NULL," +
                        "'planDaysCount' TEXT NOT NULL," +
                        "'planImage' TEXT NOT NULL," +
                        "'planPublisherDetails' TEXT NOT NULL," +
                        "'planPublisherName' TEXT NOT NULL," +
                        "'planPublisherSiteLink' TEXT NOT NULL," +
                        "PRIMARY KEY('id'))")
            )

            // Unlike in the reminder table, 'planday' is INTEGER here. 'isMark', 'active_plan' and
            // 'plan_completed' are integer columns, because SQLite has no separate boolean type.
            database.execSQL(
                ("CREATE TABLE IF NOT EXISTS 'readingplans_daysdetails_and_status' ('id' INTEGER NOT NULL, " +
                        "'categoryId' TEXT NOT NULL," +
                        "'categoryTitle' TEXT NOT NULL," +
                        "'planDaysCount' TEXT NOT NULL," +
                        "'planDescription' TEXT NOT NULL," +
                        "'planId' TEXT NOT NULL," +
                        "'startplanid' INTEGER NOT NULL," +
                        "'planImage' TEXT NOT NULL," +
                        "'planName' TEXT NOT NULL," +
                        "'planPublisherDetails' TEXT NOT NULL," +
                        "'planPublisherName' TEXT NOT NULL," +
                        "'planPublisherSiteLink' TEXT NOT NULL," +
                        "'planday' INTEGER NOT NULL," +
                        "'booknum' TEXT NOT NULL," +
                        "'chapternum' TEXT NOT NULL," +
                        "'versenum' TEXT NOT NULL," +
                        "'isMark' INTEGER NOT NULL," +
                        "'timestamp' INTEGER NOT NULL," +
                        "'active_plan' INTEGER NOT NULL," +
                        "'plan_completed' INTEGER NOT NULL," +
                        "PRIMARY KEY('id'))")
            )

        } catch (e: Exception) {
            // This only prints the stack trace. migrate then returns normally, and Room goes on to
            // its schema check.
            e.printStackTrace()
        }


    }

}
