package com.velviza.shangnaxue.data.db;

import a4.g_2;
import a4.h_2;

import androidx.room.InvalidationTracker;

import dao.AddressDao;
import dao.AddressDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import w3.n0_2;
import w3.n_2;
import w3.p0_2;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile AddressDao myAddressDao;

  @Override
  public h_2 h(n_2 config) {
    final p0_2 _openCallback = new p0_2(config, new p0_2.a_2(1) {
      @Override
      public void a(g_2 _db) {
        // The column list here must stay in step with the table description built in g below. A
        // difference makes that check fail on every open.
        _db.p("CREATE TABLE IF NOT EXISTS `my_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `address` TEXT NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `update_time` INTEGER NOT NULL)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the same hash string that is passed to the p0_2 constructor
        // below. Changing one without the other makes the two disagree.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddb5716412a20b8b2acecc43c6b55dda')");
      }

      @Override
      public void b(g_2 _db) {
        // Only my_address is dropped here. The stored hash row is left alone, so the create step
        // can rewrite it with INSERT OR REPLACE.
        _db.p("DROP TABLE IF EXISTS `my_address`");
        // The field h may be null, so each loop over it is guarded. Entries are notified in list
        // order.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((n0_2.b_2) AppDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((n0_2.b_2) AppDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The field a is set before t(_db) runs and before the entries in h are notified, so any
        // code they reach already sees this _db.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.t(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((n0_2.b_2) AppDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        y3.c_2.a(_db);
      }

      @Override
      public p0_2.b_2 g(g_2 _db) {
        // The map size 6 matches the six columns in the CREATE TABLE statement. Only id is given 1
        // in the fourth argument, matching its PRIMARY KEY; every other column gets 0.
        final HashMap<String, y3.g_2.a_2> _columnsMyAddress = new HashMap<String, y3.g_2.a_2>(6);
        _columnsMyAddress.put("id", new y3.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMyAddress.put("title", new y3.g_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsMyAddress.put("address", new y3.g_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsMyAddress.put("longitude", new y3.g_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsMyAddress.put("latitude", new y3.g_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsMyAddress.put("update_time", new y3.g_2.a_2("update_time", "INTEGER", true, 0, null, 1));
        // Both sets are empty because the table declares no foreign keys and no indices. Adding
        // either to the CREATE statement means adding it here too, or equals fails.
        final HashSet<y3.g_2.b_2> _foreignKeysMyAddress = new HashSet<y3.g_2.b_2>(0);
        final HashSet<y3.g_2.d_2> _indicesMyAddress = new HashSet<y3.g_2.d_2>(0);
        final y3.g_2 _infoMyAddress = new y3.g_2("my_address", _columnsMyAddress, _foreignKeysMyAddress, _indicesMyAddress);
        final y3.g_2 _existingMyAddress = y3.g_2.a(_db, "my_address");
        // When the description differs from what y3.g_2.a reads back from _db, the result carries
        // false and both descriptions as text. The entity class name is included so the message
        // points at the mismatched table.
        if (! _infoMyAddress.equals(_existingMyAddress)) {
          return new p0_2.b_2(false, "my_address(com.velviza.shangnaxue.data.entity.MyAddress).\n"
                  + " Expected:\n" + _infoMyAddress + "\n"
                  + " Found:\n" + _existingMyAddress);
        }
        return new p0_2.b_2(true, null);
      }
    }, "ddb5716412a20b8b2acecc43c6b55dda", "1a0bc57fee34f189423080bbdd004eb3");
    // The builder takes config.b and config.c, adds the open callback, and hands the result to
    // config.a, so the returned helper is built from the caller's config.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // my_address is the only table tracked. A table added to the schema must also be listed here,
    // or changes to it are not reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_address");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This holds the only DAO entry, keyed by its interface class.
    _typeConvertersMap.put(AddressDao.class, AddressDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends x3.a_2>> n() {
    // The set is always empty and j always returns an empty list, so no automatic migration step
    // is declared for this database.
    final HashSet<Class<? extends x3.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends x3.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<x3.b_2> j(
      Map<Class<? extends x3.a_2>, x3.a_2> autoMigrationSpecs) {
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
