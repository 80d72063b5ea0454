/*
 * Room database at schema version 1 with the ShowAdRecord entity, handing out its DAO through
 * adDao.
 */
package com.ixvolin.shiranui.room

import androidx.room.Database
import androidx.room.RoomDatabase
import entity.ShowAdRecord
import storage.ShowAdStore

@Database(entities = [ShowAdRecord::class], version = 1, exportSchema = false)
abstract class CloakDatabase : RoomDatabase() {
    abstract fun adDao(): ShowAdStore
}
