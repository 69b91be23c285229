/*
 * Holds the single Room database, built from the application context so that it keeps no activity
 * alive.
 */
package com.velviza.shangnaxue.data

import android.content.Context
import androidx.room.Room
import com.velviza.shangnaxue.data.db.AppDatabase

/**
 * The app's one Room database; App opens it at start with initialize, and database() throws if
 * called before that.
 */
object AppDatabaseHolder {
    private const val DATABASE_NAME = "shangnaxue.db"

    private lateinit var database: AppDatabase

    /**
     * A second call builds a new database and replaces the stored reference.
     */
    fun initialize(context: Context) {
        database = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME)
            .build()
    }

    fun database(): AppDatabase = database
}
