package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import app.phrase.data.repository.PhraseDaoImpl;
import app.phrase.data.repository.PhraseRepository;

/**
 * What Room's compiler generates for PhraseDatabase (the build runs no annotation processor):
 * the phrase table's schema, its check when phrase.db is opened, and the DAO.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Volatile so the unlocked first read in phraseDao sees a fully built instance.
     */
    private volatile PhraseRepository _phraseRepository;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1. IDENTITY_HASH must change with any change to the table, because it is
        // compared with the hash stored in room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The columns must match onValidateSchema exactly, or opening fails with the
                // Expected/Found message.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `phrase` (`_id` INTEGER NOT NULL, `phrase` TEXT, `a` TEXT, `b` TEXT, `c` TEXT, `d` TEXT, `level` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This single fixed row holds the identity hash that every later open checks.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `phrase`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Runs on every open: it keeps the database and starts invalidation tracking on
                // it.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // There are no FTS tables here, so no triggers exist to drop.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 7, one per column. Only _id is NOT NULL, and it is primary-key position
                // 1; the 0 on the others marks them as not part of the key.
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
                _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("phrase", new TableInfo.Column("phrase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("a", new TableInfo.Column("a", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("b", new TableInfo.Column("b", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("c", new TableInfo.Column("c", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("d", new TableInfo.Column("d", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("phrase", _columns,
                        new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "phrase");
                // Any difference in type, nullability or key fails the check, and the message
                // names the entity class.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "phrase(app.phrase.data.entity.PhraseEntity).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    /**
     * Stored on creation. An existing phrase.db holding a different hash is rejected on open.
     */
    private static final String IDENTITY_HASH = "phrase-v1";

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // phrase is the only tracked table; there are no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, java.util.Set<String>>(0), "phrase");
    }

    @Override
    public void clearAllTables() {
        // Clearing writes to the database, so it must not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs in a transaction, so a failure leaves the rows as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `phrase`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete succeeded. SQLite refuses VACUUM inside a
            // transaction, hence the check below.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PhraseRepository phraseDao() {
        // Double-checked: the lock is taken only until the DAO exists, and exactly one instance is
        // ever built.
        if (_phraseRepository != null) {
            return _phraseRepository;
        }
        synchronized (this) {
            if (_phraseRepository == null) {
                _phraseRepository = new PhraseDaoImpl(this);
            }
            return _phraseRepository;
        }
    }
}
