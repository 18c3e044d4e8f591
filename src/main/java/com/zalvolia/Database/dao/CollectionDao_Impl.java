/*
 * Implements CollectionDao on a RoomDatabase by pairing each method with an SQL statement built
 * once in the constructor. Writes bind the Collection fields in column order and turn the media
 * list into one string through DataConverter. Reads turn that string back into a list. Each write
 * runs in its own transaction that is marked successful only after the statement returns, so an
 * exception rolls it back. Pooled statements and queries are released in finally blocks.
 */
package com.zalvolia.Database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvolia.Database.DataConverter;
import com.zalvolia.cg_notification_chat.profile.images.design.Collection;

import java.util.ArrayList;
import java.util.List;

public final class CollectionDao_Impl implements CollectionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Collection> __insertionAdapterOfCollection;

  /**
   * One converter serves both directions: fromFeedMedia when binding inserts and updates, and
   * toFeedMedia when reading rows in getAll.
   */
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<Collection> __deletionAdapterOfCollection;

  private final EntityDeletionOrUpdateAdapter<Collection> __updateAdapterOfCollection;

  /**
   * Reused across deleteWhichScreen calls, so every acquire must be matched by a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhichScreen;

  public CollectionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollection = new EntityInsertionAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a primaryId of 0 as NULL, which lets SQLite assign the key. OR ABORT makes
        // a clash with an existing key throw instead of overwriting that row.
        return "INSERT OR ABORT INTO `Collection` (`primaryId`,`mediaDataList`,`whichScreen`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getPrimaryId());
        // A null result from the converter is stored as SQL NULL, not as an empty string.
        final String _tmp = __dataConverter.fromFeedMedia(value.getMediaDataList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getWhichScreen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWhichScreen());
        }
      }
    };
    this.__deletionAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        // Only the key is matched, so the entity's other fields do not affect which row is
        // removed, and a key with no stored row deletes nothing.
        return "DELETE FROM `Collection` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    this.__updateAdapterOfCollection = new EntityDeletionOrUpdateAdapter<Collection>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Collection` SET `primaryId` = ?,`mediaDataList` = ?,`whichScreen` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collection value) {
        stmt.bindLong(1, value.getPrimaryId());
        final String _tmp = __dataConverter.fromFeedMedia(value.getMediaDataList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getWhichScreen() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWhichScreen());
        }
        // The key is bound twice, as the new value and in WHERE, so the row is found by its
        // current primaryId; a key with no stored row updates nothing.
        stmt.bindLong(4, value.getPrimaryId());
      }
    };
    this.__preparedStmtOfDeleteWhichScreen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lower-case table name refers to the same `Collection` table, because SQLite table
        // names ignore case.
        final String _query = "DELETE FROM collection WHERE whichScreen = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Collection data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollection.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Collection> datumList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a single failing row, such as a duplicate key,
      // also rolls back the rows inserted before it.
      __insertionAdapterOfCollection.insert(datumList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Collection data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollection.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Collection datum) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCollection.handle(datum);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhichScreen(final String whichScreen) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhichScreen.acquire();
    // A null argument binds NULL, and because `= NULL` is never true in SQL, no rows are deleted.
    if (whichScreen == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, whichScreen);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when execution throws, so the shared statement
      // is never left held.
      __preparedStmtOfDeleteWhichScreen.release(_stmt);
    }
  }

  @Override
  public List<Collection> getAll(final String whichScreen) {
    final String _sql = "SELECT * FROM collection WHERE whichScreen = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteWhichScreen, a null whichScreen matches no row, so the method returns an empty
    // list.
    if (whichScreen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, whichScreen);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop, and a missing column throws here
      // instead of failing on every row.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfMediaDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaDataList");
      final int _cursorIndexOfWhichScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "whichScreen");
      final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection _item;
        _item = new Collection();
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaDataList);
        // The stored string is turned back into the media list; a NULL column reaches the
        // converter as null.
        _item.setMediaDataList(__dataConverter.toFeedMedia(_tmp));
        final String _tmpWhichScreen;
        _tmpWhichScreen = _cursor.getString(_cursorIndexOfWhichScreen);
        _item.setWhichScreen(_tmpWhichScreen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
