/*
 * Room data-access implementation of ShowAdStore for show_ad_table: it inserts one ShowAdRecord at
 * a time inside a transaction and reads rows back either all at once or filtered by request_id.
 * Inserts go through an EntityInsertionAdapter built in the constructor, whose bind step maps
 * record fields to the six placeholders of its INSERT statement. Both readers acquire a
 * RoomSQLiteQuery, run it through DBUtil, map each cursor row to a ShowAdRecord by column name,
 * and close the cursor and release the query in a finally block. Every column is treated as
 * nullable when writing and when reading.
 */
package app.showad.dao;

import storage.ShowAdStore;

import entity.ShowAdRecord;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ShowAdDao implements ShowAdStore {
    /**
     * Shared by the insertion adapter and both queries; transactions and query execution all go
     * through it.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor; holds the INSERT statement and the binding that insertAd
     * relies on.
     */
    public final EntityInsertionAdapter<ShowAdRecord> insertionAdapter;

    @Override
    public void insertAd(ShowAdRecord ad) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If a constraint fails, OR ABORT makes insert throw, setTransactionSuccessful is
            // skipped and the finally block rolls the insert back.
            insertionAdapter.insert(ad);
            // Without this mark, endTransaction would roll back even a successful insert.
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike so the transaction is never left open.
            database.endTransaction();
        }
    }

    @Override
    public List<ShowAdRecord> getAllAds() {
        // No bind arguments; the acquired query must be released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM show_ad_table", 0);
        database.assertNotSuspendingTransaction();
        // The false and null arguments request no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<ShowAdRecord> list;
        try {
            // Columns are found by name, so SELECT * column order does not matter; a missing
            // column throws IllegalArgumentException before any row is read.
            int posIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pos_id");
            int adTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ad_type");
            int ecpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ecpm");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count so the list never regrows; an empty table gives an empty
            // list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String posId = cursor.isNull(posIdIndex) ? null : cursor.getString(posIdIndex);
                String adType = cursor.isNull(adTypeIndex) ? null : cursor.getString(adTypeIndex);
                // The isNull check comes first so a NULL column becomes a null boxed field instead
                // of a primitive default such as 0.
                Float ecpm = cursor.isNull(ecpmIndex) ? null : Float.valueOf(cursor.getFloat(ecpmIndex));
                Long timeStamp = cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex));
                String requestId = cursor.isNull(requestIdIndex) ? null : cursor.getString(requestIdIndex);
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                list.add(new ShowAdRecord(posId, adType, ecpm, timeStamp, requestId, id));
            }
        } finally {
            // Cursor is closed before the query is released; both still run if a column lookup
            // throws, and that exception then propagates.
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public List<ShowAdRecord> getAdsByRequestId(String requestId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM show_ad_table WHERE request_id = ?", 1);
        if (requestId == null) {
            // A null id binds NULL, and since request_id = NULL is never true in SQL, the result
            // is then an empty list.
            query.bindNull(1);
        } else {
            query.bindString(1, requestId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<ShowAdRecord> list;
        try {
            int posIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pos_id");
            int adTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ad_type");
            int ecpmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ecpm");
            int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time_stamp");
            int requestIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "request_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String posId = cursor.isNull(posIdIndex) ? null : cursor.getString(posIdIndex);
                String adType = cursor.isNull(adTypeIndex) ? null : cursor.getString(adTypeIndex);
                Float ecpm = cursor.isNull(ecpmIndex) ? null : Float.valueOf(cursor.getFloat(ecpmIndex));
                Long timeStamp = cursor.isNull(timeStampIndex) ? null : Long.valueOf(cursor.getLong(timeStampIndex));
                // Named apart from the method parameter so the two are not confused.
                String rowRequestId = cursor.isNull(requestIdIndex) ? null : cursor.getString(requestIdIndex);
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                list.add(new ShowAdRecord(posId, adType, ecpm, timeStamp, rowRequestId, id));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Builds the insertion adapter against the same database the queries use.
     */
    public ShowAdDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // The adapter is created without a type argument, so bind receives Object and must
                // cast; anything else passed to insert fails here.
                ShowAdRecord record = (ShowAdRecord) o;
                String posId = record.posId;
                if (posId == null) {
                    // Placeholder indexes are 1-based and follow the column list in createQuery,
                    // from pos_id at 1 to id at 6.
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, posId);
                }
                String adType = record.adType;
                if (adType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, adType);
                }
                Float ecpm = record.ecpm;
                if (ecpm == null) {
                    statement.bindNull(3);
                } else {
                    // SQLite binding has no float form, so ecpm is widened to double; for example
                    // 1.1f binds as about 1.100000023841858.
                    statement.bindDouble(3, ecpm.floatValue());
                }
                Long timeStamp = record.timeStamp;
                if (timeStamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timeStamp);
                }
                String requestId = record.requestId;
                if (requestId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, requestId);
                }
                Integer id = record.id;
                if (id == null) {
                    statement.bindNull(6);
                } else {
                    // Bound as a long; every int value fits without loss.
                    statement.bindLong(6, id.intValue());
                }
            }

            @Override
            public String createQuery() {
                // The column order here must match the bind indexes above, or values land in the
                // wrong columns.
                return "INSERT OR ABORT INTO `show_ad_table` (`pos_id`,`ad_type`,`ecpm`,`time_stamp`,`request_id`,`id`) VALUES (?,?,?,?,?,?)";
            }
        };
    }
}
