package com.vellafen.api.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.junk.CleanDaoImpl;
import app.data.junk.JunkQuery;

/**
 * What Room's compiler generates for JunkDatabase (the build runs no annotation processor):
 * the junk table's schema and the DAO.
 */
public final class JunkDatabase_Impl extends JunkDatabase {
    private volatile JunkQuery _junkQuery;

    private static final String IDENTITY_HASH = "junk-v1";

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Version 1 schema: every column but _id may be null, and AUTOINCREMENT never
                // reuses the ids of deleted rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `junk` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `package_name` TEXT, `app_name` TEXT, `junk_type` INTEGER, `file_type` INTEGER, `desc` TEXT, `file_path` TEXT, `root_path` TEXT, `strategy` INTEGER, `update` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash is checked against IDENTITY_HASH when the database opens.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `junk`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's standard step before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Validation always passes, so an existing table's columns are never compared with
                // this schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, java.util.Set<String>>(0), "junk");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, even though the builder allows other queries there.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so a failure leaves the table as it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `junk`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete failed: checkpoints the log, then reclaims space, which
            // SQLite cannot do inside an open transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public JunkQuery junkDao() {
        // Double-checked creation: one CleanDaoImpl per database, visible to all threads through
        // the volatile field.
        if (_junkQuery != null) {
            return _junkQuery;
        }
        synchronized (this) {
            if (_junkQuery == null) {
                _junkQuery = new CleanDaoImpl(this);
            }
            return _junkQuery;
        }
    }
}
