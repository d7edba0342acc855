/*
 * Pulls random rows, and random distinct column values, out of the Room table phrase, using one
 * query per method. Each method acquires a pooled RoomSQLiteQuery and binds any arguments by
 * 1-based position. It then checks that it is not inside a suspending transaction, runs the query
 * on db and reads the cursor. A finally block closes the cursor and releases the query, so both
 * are freed on success and on exceptions. Four methods return one full row matched on column a, b,
 * c or d, one returns any row, and four return lists of distinct values from one of those columns.
 */
package app.phrase.data.repository;

import android.database.Cursor;
import android.provider.BaseColumns;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.phrase.data.entity.PhraseEntity;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Room-backed queries on the phrase table: single random rows matched on one column,
 * and random distinct values of a column.
 */
public final class PhraseDaoImpl implements PhraseRepository {

    /**
     * The Room database that every query runs on; it is set once in the constructor and never
     * reassigned.
     */
    public final RoomDatabase db;

    public PhraseDaoImpl(RoomDatabase db) {
        this.db = db;
    }

    /**
     * Returns one random row whose column a equals s and whose phrase differs from s2, or null
     * when no row qualifies. SQL comparisons with NULL are never true, so rows with a NULL phrase
     * or a NULL a are skipped as well. For example, if the only rows with a = "x" carry phrase
     * "hi", then findDefaultEntity("x", "hi") returns null.
     */
    @Override
    public PhraseEntity findDefaultEntity(String s, String s2) {
        // acquire takes a query object from Room's shared pool, sized for two arguments; the
        // finally block must hand it back with release once the cursor is done.
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM phrase WHERE a == ? AND phrase != ? ORDER BY RANDOM() LIMIT 1", 2);
        room.bindString(1, s);
        room.bindString(2, s2);
        // Room throws here when this blocking call is made from inside a suspending (coroutine)
        // transaction.
        db.assertNotSuspendingTransaction();
        // false asks Room not to copy the rows into a separate in-memory cursor, and null means no
        // cancellation signal, so this live cursor must be closed here.
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            // Column positions are looked up by name before the first move, so a table lacking any
            // of these seven columns throws IllegalArgumentException even when no row matches.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, BaseColumns._ID);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "a");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "d");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            PhraseEntity phraseEntity;
            // LIMIT 1 leaves at most one row, so moveToFirst is false only on an empty result, and
            // that case maps to null.
            if (cursor.moveToFirst()) {
                // Arguments follow the entity's constructor order: id, phrase, a, b, c, d, level.
                // Every text column, level included, is read as a string and becomes null when the
                // stored value is NULL; the id is read with getLong.
                phraseEntity = new PhraseEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7)
                );
            } else {
                phraseEntity = null;
            }
            return phraseEntity;
        } finally {
            // The cursor is closed before the query is released; after release the pooled object
            // may be reused by another caller, so room must not be touched past this point.
            cursor.close();
            room.release();
        }
    }

    /**
     * Same as findDefaultEntity, but s is matched against column b: returns a random row with b
     * equal to s and phrase not equal to s2, or null when there is none.
     */
    @Override
    public PhraseEntity findRandomEntity(String s, String s2) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM phrase WHERE b == ? AND phrase != ? ORDER BY RANDOM() LIMIT 1", 2);
        room.bindString(1, s);
        room.bindString(2, s2);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, BaseColumns._ID);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "a");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "d");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            PhraseEntity phraseEntity;
            if (cursor.moveToFirst()) {
                phraseEntity = new PhraseEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7)
                );
            } else {
                phraseEntity = null;
            }
            return phraseEntity;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Same pattern as the other single-row finders, matching s against column c and excluding rows
     * whose phrase equals s2; returns null when nothing is left.
     */
    @Override
    public PhraseEntity findFirstEntity(String s, String s2) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM phrase WHERE c == ? AND phrase != ? ORDER BY RANDOM() LIMIT 1", 2);
        room.bindString(1, s);
        room.bindString(2, s2);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, BaseColumns._ID);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "a");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "d");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            PhraseEntity phraseEntity;
            if (cursor.moveToFirst()) {
                phraseEntity = new PhraseEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7)
                );
            } else {
                phraseEntity = null;
            }
            return phraseEntity;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Same pattern, matched on column d. Because s2 still filters on phrase, passing a row's own
     * phrase as s2 returns a different row with the same d value, if one exists.
     */
    @Override
    public PhraseEntity findSimilarEntity(String s, String s2) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM phrase WHERE d == ? AND phrase != ? ORDER BY RANDOM() LIMIT 1", 2);
        room.bindString(1, s);
        room.bindString(2, s2);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, BaseColumns._ID);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "a");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "d");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            PhraseEntity phraseEntity;
            if (cursor.moveToFirst()) {
                phraseEntity = new PhraseEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7)
                );
            } else {
                phraseEntity = null;
            }
            return phraseEntity;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Picks one row at random from the whole table, with no filter, so the query is acquired with
     * an argument count of zero. The result is null only when the table is empty.
     */
    @Override
    public PhraseEntity getFallbackEntity() {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT * FROM phrase ORDER BY RANDOM() LIMIT 1", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, BaseColumns._ID);
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "phrase");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "a");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "b");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "c");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "d");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "level");
            PhraseEntity phraseEntity;
            if (cursor.moveToFirst()) {
                phraseEntity = new PhraseEntity(
                        cursor.getLong(columnIndexOrThrow),
                        cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2),
                        cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3),
                        cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4),
                        cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5),
                        cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6),
                        cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7)
                );
            } else {
                phraseEntity = null;
            }
            return phraseEntity;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Returns up to count distinct values of column b other than s, in random order. GROUP BY b
     * merges duplicates before LIMIT applies. So with b values x, y, y, z, findRandomPhrases("x",
     * 5) yields y and z in some order: two items rather than five. A count of zero gives an empty
     * list, and in SQLite a negative LIMIT removes the cap.
     */
    @Override
    public List<String> findRandomPhrases(String s, int count) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT b FROM phrase WHERE b != ? GROUP BY b ORDER BY RANDOM() LIMIT ?", 2);
        room.bindString(1, s);
        // count is bound as the second parameter with bindLong, so it fills the LIMIT placeholder
        // rather than a comparison.
        room.bindLong(2, count);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            // The list is sized to the cursor's row count up front, and the single selected column
            // is read at index 0 with no name lookup.
            List<String> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Same as findRandomPhrases on column c: returns up to count distinct c values other than s,
     * shuffled, and fewer when the table holds fewer.
     */
    @Override
    public List<String> findFirstPhrases(String s, int count) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT c FROM phrase WHERE c != ? GROUP BY c ORDER BY RANDOM() LIMIT ?", 2);
        room.bindString(1, s);
        room.bindLong(2, count);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            List<String> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Same pattern on column d; GROUP BY merges duplicate d values, so each value appears at most
     * once in the returned list.
     */
    @Override
    public List<String> findSimilarPhrases(String s, int count) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT d FROM phrase WHERE d != ? GROUP BY d ORDER BY RANDOM() LIMIT ?", 2);
        room.bindString(1, s);
        room.bindLong(2, count);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            List<String> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            room.release();
        }
    }

    /**
     * Same pattern on column a: returns up to count distinct values of a, excluding s, in random
     * order. Rows where a is NULL fail the != test and never appear.
     */
    @Override
    public List<String> findDefaultPhrases(String s, int count) {
        RoomSQLiteQuery room = RoomSQLiteQuery.acquire("SELECT a FROM phrase WHERE a != ? GROUP BY a ORDER BY RANDOM() LIMIT ?", 2);
        room.bindString(1, s);
        room.bindLong(2, count);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, room, false, null);
        try {
            List<String> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            room.release();
        }
    }
}
