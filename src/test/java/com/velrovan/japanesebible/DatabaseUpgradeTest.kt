/*
 * Writes a raw version-8 database file where the app opens its database, then opens it with
 * AppDatabase.open. One test checks that the migrations to version 10 keep the existing note and
 * leave an empty commentary table. The other checks that a table left with other columns makes
 * Room's schema check fail.
 */
package com.velrovan.japanesebible

import android.database.sqlite.SQLiteDatabase
import com.velrovan.japanesebible.databases.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseUpgradeTest {
    /** A version-8 database file: calendar_notes with one row, plus [extra] statements. */
    private fun version8(vararg extra: String) {
        // The databases folder may not exist yet in a fresh test run, so it is created before
        // SQLite opens the file.
        val file = context.getDatabasePath(AppDatabase.NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE calendar_notes (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date TEXT NOT NULL, note TEXT NOT NULL)")
            db.execSQL("INSERT INTO calendar_notes (date, note) VALUES ('2026-12-24', 'Carols')")
            extra.forEach(db::execSQL)
            // Setting the user version to 8 makes Room see an old database and run its migrations
            // from 8.
            db.version = 8
        }
    }

    @Test
    fun version8OpensAtVersion10KeepingItsNotes() {
        version8()
        val db = AppDatabase.open(context)
        assertEquals(listOf("Carols"), db.dao().notesOn("2026-12-24").map { it.note })
        assertEquals(10, db.openHelper.readableDatabase.version)
        // The commentary table exists after the upgrade and holds no rows.
        assertEquals(emptyList<Any>(), db.dao().commentary(1, 1, 1))
        db.close()
    }

    @Test
    fun aTableLeftWithOtherColumnsFailsTheSchemaCheck() {
        // IF NOT EXISTS keeps the old table, so Room's check after the migrations must refuse it.
        version8("CREATE TABLE commentrybibleEntity (id TEXT NOT NULL PRIMARY KEY, text TEXT)")
        val db = AppDatabase.open(context)
        // Room opens lazily, so the migrations and the schema check run only on this first query,
        // which is where the exception appears.
        assertThrows(IllegalStateException::class.java) { db.dao().notesOn("2026-12-24") }
    }
}
