/*
 * Persists Friend rows with Room, grouped by a whichScreen string, through statements built once
 * in the constructor. Each write method runs its statement inside a transaction that commits only
 * when the statement completes, so a thrown error leaves the table as it was. Two boolean flags
 * are kept as 1/0 integers. The mutualFriends value is turned into one string by a DataConverter
 * and parsed back on read. getAll loads the rows for one screen and fills a new Friend per row.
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
import com.zalvolia.cg_notification_chat.profile.friends.Friend;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FriendDao_Impl implements FriendDao {
  /**
   * The statements are compiled against this database, and its transactions frame each write.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT covering all twelve Friend columns.
   */
  private final EntityInsertionAdapter<Friend> __insertionAdapterOfFriend;

  /**
   * Converts mutualFriends to and from the string stored in its column; one instance serves both
   * directions.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * DELETE that matches on primaryId only.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> __deletionAdapterOfFriend;

  /**
   * UPDATE of every column for the row with the object's primaryId.
   */
  private final EntityDeletionOrUpdateAdapter<Friend> __updateAdapterOfFriend;

  /**
   * Shared DELETE by whichScreen, borrowed for each deleteWhichScreen call and returned
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhichScreen;

  /**
   * Every statement is set up once here so later calls can reuse it.
   */
  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a primaryId of 0 as NULL, while a nonzero id such as 12 goes in as given.
        // OR ABORT makes a key or constraint clash throw.
        return "INSERT OR ABORT INTO `Friend` (`primaryId`,`id`,`full_name`,`first_name`,`last_name`,`user_role`,`image`,`mutualFriends`,`is_follow`,`isProcess`,`business_name`,`whichScreen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getUser_role() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_role());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        final String _tmp;
        // The converter returns the stored form of mutualFriends; a null result leaves the column
        // NULL.
        _tmp = __dataConverter.fromFriend(value.getMutualFriends());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1;
        // The follow flag is stored as an integer: true binds 1 and false binds 0.
        _tmp_1 = value.isFollow() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        // isProcess is read as a field rather than through a getter, and is stored with the same
        // 1/0 rule.
        _tmp_2 = value.isProcess ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getBusinessName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBusinessName());
        }
        if (value.getWhichScreen() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWhichScreen());
        }
      }
    };
    this.__deletionAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Friend` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 carry the new values and 13 picks the row, so primaryId is set to
        // the value it already has.
        return "UPDATE OR ABORT `Friend` SET `primaryId` = ?,`id` = ?,`full_name` = ?,`first_name` = ?,`last_name` = ?,`user_role` = ?,`image` = ?,`mutualFriends` = ?,`is_follow` = ?,`isProcess` = ?,`business_name` = ?,`whichScreen` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Friend value) {
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastName());
        }
        if (value.getUser_role() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUser_role());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        final String _tmp;
        _tmp = __dataConverter.fromFriend(value.getMutualFriends());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isFollow() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isProcess ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getBusinessName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBusinessName());
        }
        if (value.getWhichScreen() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWhichScreen());
        }
        // If no row has this primaryId, the statement matches nothing and the call returns
        // quietly.
        stmt.bindLong(13, value.getPrimaryId());
      }
    };
    this.__preparedStmtOfDeleteWhichScreen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Called with null, this compares whichScreen = NULL, which is never true, so no rows are
        // deleted.
        final String _query = "DELETE FROM friend WHERE whichScreen = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Friend data) {
    // Rejects a call made inside a suspending transaction before opening a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The commit flag is set only after the insert returns. A thrown conflict skips it, and
      // endTransaction rolls back.
      __insertionAdapterOfFriend.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Friend> datumList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: in a list of five where the fourth clashes, none of
      // the five remain.
      __insertionAdapterOfFriend.insert(datumList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Friend data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the object's primaryId alone, so a Friend whose id matches no row removes
      // nothing.
      __deletionAdapterOfFriend.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Friend data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All columns of the matching row are overwritten with this object's values, nulls included.
      __updateAdapterOfFriend.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhichScreen(final String whichScreen) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement is bound before the transaction opens and returned in finally, even
    // on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhichScreen.acquire();
    int _argIndex = 1;
    if (whichScreen == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, whichScreen);
    }
    __db.beginTransaction();
    try {
      // Deletes every row with this whichScreen and leaves the rows of other screens in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWhichScreen.release(_stmt);
    }
  }

  /**
   * Returns the rows for one whichScreen in the order SQLite yields them, as there is no ORDER BY.
   * No match, or a null argument, gives an empty list.
   */
  @Override
  public List<Friend> getAll(final String whichScreen) {
    final String _sql = "SELECT * FROM friend WHERE whichScreen = ?";
    // Pooled query sized for one argument, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (whichScreen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, whichScreen);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop, and a renamed or missing column throws instead
      // of mapping silently.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfUserRole = CursorUtil.getColumnIndexOrThrow(_cursor, "user_role");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfMutualFriends = CursorUtil.getColumnIndexOrThrow(_cursor, "mutualFriends");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_follow");
      final int _cursorIndexOfIsProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "isProcess");
      final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "business_name");
      final int _cursorIndexOfWhichScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "whichScreen");
      final List<Friend> _result = new ArrayList<Friend>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Friend _item;
        // Friend is built empty, and each column is copied in through setters or, for isProcess, a
        // direct field write.
        _item = new Friend();
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpUser_role;
        _tmpUser_role = _cursor.getString(_cursorIndexOfUserRole);
        _item.setUser_role(_tmpUser_role);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMutualFriends);
        // mutualFriends is rebuilt from its string by the same converter used when writing.
        _item.setMutualFriends(__dataConverter.toFriend(_tmp));
        final boolean _tmpIs_follow;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollow);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIs_follow = _tmp_1 != 0;
        _item.setFollow(_tmpIs_follow);
        final boolean _tmpIsProcess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProcess);
        // The same 1/0 rule applies to isProcess, which is assigned straight to the field.
        _tmpIsProcess = _tmp_2 != 0;
        _item.isProcess = _tmpIsProcess;
        final String _tmpBusiness_name;
        _tmpBusiness_name = _cursor.getString(_cursorIndexOfBusinessName);
        _item.setBusinessName(_tmpBusiness_name);
        final String _tmpWhichScreen;
        _tmpWhichScreen = _cursor.getString(_cursorIndexOfWhichScreen);
        _item.setWhichScreen(_tmpWhichScreen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if a row fails to read.
      _cursor.close();
      _statement.release();
    }
  }
}
