/*
 * Runs AddressDao against the Room database. Writes go through an insertion or deletion adapter
 * inside a transaction. Reads run a fixed query and turn each cursor row into a MyAddress with one
 * shared converter. Each read acquires a pooled query with no arguments and, in a finally block,
 * closes the cursor and releases the query, so both are freed even when reading throws. Every
 * method first asserts it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velviza.shangnaxue.data.entity.MyAddress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressDao_Impl implements AddressDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert statement and binds one MyAddress to it on each call.
   */
  private final EntityInsertionAdapter<MyAddress> __insertionAdapterOfMyAddress;

  private final EntityDeletionOrUpdateAdapter<MyAddress> __deletionAdapterOfMyAddress;

  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is bound as null through nullif, so the table assigns the next id.
    this.__insertionAdapterOfMyAddress = new EntityInsertionAdapter<MyAddress>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id fail the statement with a constraint error, which then
        // surfaces from insert.
        return "INSERT OR ABORT INTO `my_address` (`id`,`title`,`address`,`longitude`,`latitude`,`update_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyAddress value) {
        stmt.bindLong(1, value.getId());
        // A null title or address is bound as SQL NULL; the numeric fields are bound as they are.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        stmt.bindDouble(4, value.getLongitude());
        stmt.bindDouble(5, value.getLatitude());
        // getAddress sorts on this value, so the row with the largest update_time is the one it
        // returns.
        stmt.bindLong(6, value.getUpdate_time());
      }
    };
    this.__deletionAdapterOfMyAddress = new EntityDeletionOrUpdateAdapter<MyAddress>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed address need not agree with the
        // stored row; an id with no row deletes nothing and raises no error.
        return "DELETE FROM `my_address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyAddress value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final MyAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfMyAddress.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MyAddress address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement bound with the address's id, inside the same transaction pattern
      // as insert.
      __deletionAdapterOfMyAddress.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MyAddress> getAll() {
    final String _sql = "SELECT * FROM my_address";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<MyAddress> _result = new ArrayList<MyAddress>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyAddress _item;
        _item = __entityCursorConverter_comVelvizaShangnaxueDataEntityMyAddress(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MyAddress getAddress() {
    final String _sql = "SELECT * FROM my_address ORDER BY update_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MyAddress _result;
      // moveToFirst is false on an empty table, which is where the null result comes from. With
      // LIMIT 1, at most one row is read.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comVelvizaShangnaxueDataEntityMyAddress(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // An empty list, since every column maps straight to an int, long, double or String.
    return Collections.emptyList();
  }

  private MyAddress __entityCursorConverter_comVelvizaShangnaxueDataEntityMyAddress(Cursor cursor) {
    final MyAddress _entity;
    // Column indexes are looked up by name for every row; a missing column throws instead of
    // reading the wrong one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "update_time");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpTitle;
    // The text columns check isNull first so that a NULL stays null in the entity.
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpAddress;
    if (cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final double _tmpLongitude;
    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    final double _tmpLatitude;
    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    final long _tmpUpdate_time;
    _tmpUpdate_time = cursor.getLong(_cursorIndexOfUpdateTime);
    // Values go to the constructor in table order: id, title, address, longitude, latitude,
    // update_time.
    _entity = new MyAddress(_tmpId,_tmpTitle,_tmpAddress,_tmpLongitude,_tmpLatitude,_tmpUpdate_time);
    return _entity;
  }
}
