package com.velviza.shangnaxue.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.AddressDao;
import dao.AddressDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile AddressDao myAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list here must stay in step with the table description built in onValidateSchema below. A
        // difference makes that check fail on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `update_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the same hash string that is passed to the RoomOpenHelper constructor
        // below. Changing one without the other makes the two disagree.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddb5716412a20b8b2acecc43c6b55dda')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only my_address is dropped here. The stored hash row is left alone, so the create step
        // can rewrite it with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `my_address`");
        // The field mCallbacks may be null, so each loop over it is guarded. Entries are notified in list
        // order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The field mDatabase is set before internalInitInvalidationTracker(_db) runs and before the entries in mCallbacks are notified, so any
        // code they reach already sees this _db.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map size 6 matches the six columns in the CREATE TABLE statement. Only id is given 1
        // in the fourth argument, matching its PRIMARY KEY; every other column gets 0.
        final HashMap<String, TableInfo.Column> _columnsMyAddress = new HashMap<String, TableInfo.Column>(6);
        _columnsMyAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyAddress.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMyAddress.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsMyAddress.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsMyAddress.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsMyAddress.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        // Both sets are empty because the table declares no foreign keys and no indices. Adding
        // either to the CREATE statement means adding it here too, or equals fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyAddress = new TableInfo("my_address", _columnsMyAddress, _foreignKeysMyAddress, _indicesMyAddress);
        final TableInfo _existingMyAddress = TableInfo.read(_db, "my_address");
        // When the description differs from what TableInfo.read reads back from _db, the result carries
        // false and both descriptions as text. The entity class name is included so the message
        // points at the mismatched table.
        if (! _infoMyAddress.equals(_existingMyAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "my_address(com.velviza.shangnaxue.data.entity.MyAddress).\n"
                  + " Expected:\n" + _infoMyAddress + "\n"
                  + " Found:\n" + _existingMyAddress);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ddb5716412a20b8b2acecc43c6b55dda", "1a0bc57fee34f189423080bbdd004eb3");
    // The builder takes config.context and config.name, adds the open callback, and hands the result
    // to config.sqliteOpenHelperFactory, so the returned helper is built from the caller's config.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `my_address`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // my_address is the only table tracked. A table added to the schema must also be listed here,
    // or changes to it are not reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_address");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This holds the only DAO entry, keyed by its interface class.
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is always empty and getAutoMigrations always returns an empty list, so no automatic migration step
    // is declared for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public AddressDao getAppDao() {
    // Double-checked lazy creation. The field is volatile, so a thread that sees it non-null also
    // sees a fully built AddressDao_Impl. The second check inside the lock stops two threads from
    // each creating one.
    if (myAddressDao != null) {
      return myAddressDao;
    } else {
      synchronized(this) {
        if(myAddressDao == null) {
          myAddressDao = new AddressDao_Impl(this);
        }
        return myAddressDao;
      }
    }
  }
}
