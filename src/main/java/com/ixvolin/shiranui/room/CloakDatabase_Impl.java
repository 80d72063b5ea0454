/*
 * Room's concrete database for CloakDatabase. It builds the open helper that creates or drops the
 * single show_ad_table, and it registers that table with the invalidation tracker. It also clears
 * the table inside a transaction and creates the DAO lazily. RoomOpenHelper receives IDENTITY_HASH
 * as both its identity hash and its legacy hash.
 */
package com.ixvolin.shiranui.room;

import app.showad.dao.ShowAdDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import storage.ShowAdStore;

/**
 * Room implementation of CloakDatabase, written in the form room-compiler generates.
 */
public final class CloakDatabase_Impl extends CloakDatabase {
    private static final String IDENTITY_HASH = "cloak-database-1";
    /**
     * Marked volatile so that the double-checked creation in adDao publishes a fully built DAO to
     * other threads.
     */
    private volatile ShowAdDao adDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) carries schema version 1, which matches the @Database version.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `show_ad_table` (`pos_id` TEXT, `ad_type` TEXT, `ecpm` REAL, `time_stamp` INTEGER, `request_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `show_ad_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the opened handle and starts invalidation tracking on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "show_ad_table");
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries, because the
        // delete runs synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The transaction is ended in finally, so if the delete throws, setTransactionSuccessful
        // is skipped and the change is rolled back.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `show_ad_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ShowAdStore adDao() {
        // Double-checked locking: the common path skips the lock, and only the first caller that
        // finds null inside the lock builds the ShowAdDao.
        if (adDao == null) {
            synchronized (this) {
                if (adDao == null) {
                    adDao = new ShowAdDao(this);
                }
            }
        }
        return adDao;
    }
}
