/*
 * Provides a Room database with a single validated table and lazy access to one BatteryDao.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates the schema,
 * then passes it to the configured SQLite open-helper factory. When the database opens, the
 * delegate stores the handle and starts the invalidation tracker before notifying callbacks. dao()
 * and clearAllTables work through this helper once it exists.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import core.popup.scenes.data.battery.dao.BatteryDao_Impl;
import core.popup.scenes.data.battery.dao.BatteryDao;
import core.util.text.codec.StringDecoder;

import support.text.TextDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  /**
   * Serves as the initial capacity of the empty maps and sets, and as primary-key position 0,
   * which marks a column as outside the key.
   */
  public static final int ZERO = 0;
  /**
   * Volatile so the unlocked check in dao() sees a fully built instance that another thread
   * published.
   */
  public volatile BatteryDao batteryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version; RoomOpenHelper compares it with the stored version to choose
    // between creating the schema and migrating it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // These three statements run in order only when the database file is new.
        _db.execSQL(TextDecoder.decode(new byte[]{}, 68));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 173));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 199));
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs, so migrations do not trip over
        // them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Runs when a destructive migration resets the schema, before createAllTables rebuilds it.
        _db.execSQL(TextDecoder.decode(new byte[]{}, 247));
        final List<RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks have no work here; each entry is only checked for null.
          for (RoomDatabase.Callback _callback : ScenesBatteryDatabase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up, so the tracker and the DAO use this
        // connection.
        ScenesBatteryDatabase_Impl.this.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : ScenesBatteryDatabase_Impl.this.mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = ScenesBatteryDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks have no work here; each entry is only checked for null.
          for (RoomDatabase.Callback _callback : ScenesBatteryDatabase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The capacity of 3 matches the three columns added below.
        final HashMap<String, TableInfo.Column> _columnsBattery = new HashMap<String, TableInfo.Column>(3);
        // This column allows null and holds primary-key position 1; the next two are NOT NULL with
        // position 0, so the key has one column.
        _columnsBattery.put(TextDecoder.decode(new byte[]{}, 45), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 12), TextDecoder.decode(new byte[]{}, 149), false, 1, null, 1));
        _columnsBattery.put(StringDecoder.decode(new byte[]{}, 129), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 242), StringDecoder.decode(new byte[]{}, 199), true, ScenesBatteryDatabase_Impl.ZERO, null, 1));
        _columnsBattery.put(StringDecoder.decode(new byte[]{}, 200), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 185), true, ScenesBatteryDatabase_Impl.ZERO, null, 1));
        // The table has no foreign keys or indices, so both sets stay empty and must also be empty
        // in the stored schema.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBattery = new HashSet<TableInfo.ForeignKey>(ScenesBatteryDatabase_Impl.ZERO);
        final HashSet<TableInfo.Index> _indicesBattery = new HashSet<TableInfo.Index>(ScenesBatteryDatabase_Impl.ZERO);
        final TableInfo _infoBattery = new TableInfo(StringDecoder.decode(new byte[]{}, 170), _columnsBattery, _foreignKeysBattery, _indicesBattery);
        final TableInfo _existingBattery = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 30));
        // TableInfo equality compares columns, foreign keys and indices. On any difference, the
        // result carries the expected and found descriptions, and the open fails with that
        // message.
        if (!_infoBattery.equals(_existingBattery)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 47) + _infoBattery + TextDecoder.decode(new byte[]{}, 164) + _existingBattery);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, TextDecoder.decode(new byte[]{}, 145), StringDecoder.decode(new byte[]{}, 56));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // Fails early if the configuration has no context, because the SQLite configuration builder
    // needs one.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory picks the concrete helper; the database itself is opened on the first
    // getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The maps are empty because there are no FTS shadow tables or views; the tracker watches just
    // the one named table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(ScenesBatteryDatabase_Impl.ZERO);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(ScenesBatteryDatabase_Impl.ZERO);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 163));
  }

  @Override
  public void clearAllTables() {
    // Opens the database through the helper if it is not open yet, which runs the create or
    // migrate path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // the one table, named as for the invalidation tracker
    _db.execSQL("DELETE FROM `" + StringDecoder.decode(new byte[]{}, 163) + "`");
  }

  @Override
  public BatteryDao dao() {
    // Fast path that returns the cached DAO without taking the lock.
    if (batteryDao != null) {
      return batteryDao;
    } else {
      synchronized(this) {
        // Checks again under the lock, so that two threads racing past the first check still
        // create only one BatteryDao_Impl.
        if(batteryDao == null) {
          batteryDao = new BatteryDao_Impl(this);
        }
        return batteryDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // An empty list means BatteryDao needs no type converters.
    _typeConvertersMap.put(BatteryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }
}
