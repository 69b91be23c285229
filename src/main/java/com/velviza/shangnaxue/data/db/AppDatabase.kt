/*
 * Room database whose one DAO accessor hands out the AddressDao.
 */
package com.velviza.shangnaxue.data.db

import dao.AddressDao
import androidx.room.RoomDatabase

abstract class AppDatabase: RoomDatabase() {
    abstract fun getAppDao(): AddressDao
}
