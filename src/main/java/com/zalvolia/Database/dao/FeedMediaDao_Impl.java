/*
 * Stores and loads FeedMedia rows through Room's SQLite layer, with each row tagged by a
 * whichScreen string that groups the rows. The constructor builds the statements once: one insert,
 * one delete, one update and one delete for a whole screen. The public write methods run each
 * statement inside a database transaction, so a failure rolls back the whole call. A DataConverter
 * turns the media list into a single string column on write and rebuilds the list on read. getAll
 * selects the rows for one whichScreen value and copies each column into a new FeedMedia.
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
import com.zalvolia.cg_notification_chat.profile.images.design.FeedMedia;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FeedMediaDao_Impl implements FeedMediaDao {
  /**
   * Every statement here runs on this database, and its transaction calls frame each write.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT statement that binds all thirteen columns of one FeedMedia per call.
   */
  private final EntityInsertionAdapter<FeedMedia> __insertionAdapterOfFeedMedia;

  /**
   * The insert, update and read paths share this one instance, so the media column is written and
   * parsed by the same converter.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * DELETE keyed only by primaryId; the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<FeedMedia> __deletionAdapterOfFeedMedia;

  /**
   * UPDATE that rewrites every column of the row whose primaryId matches the object's own
   * primaryId.
   */
  private final EntityDeletionOrUpdateAdapter<FeedMedia> __updateAdapterOfFeedMedia;

  /**
   * Pooled DELETE by whichScreen, acquired and released around each deleteWhichScreen call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWhichScreen;

  /**
   * All statements are built once per DAO, so each later call reuses the same SQL instead of
   * rebuilding it.
   */
  public FeedMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedMedia = new EntityInsertionAdapter<FeedMedia>(__db) {
      @Override
      public String createQuery() {
        // nullif sends a primaryId of 0 as NULL, while a set id such as 7 is stored as 7. OR ABORT
        // makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `FeedMedia` (`primaryId`,`mediaId`,`type`,`postId`,`createdOn`,`url`,`thumbnail`,`text`,`visible`,`parentId`,`views`,`media`,`whichScreen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedMedia value) {
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getMediaId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getPostId());
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getVisible() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisible());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        stmt.bindLong(11, value.getViews());
        final String _tmp;
        // The media list is stored as one string. If the converter returns null, the column is set
        // to NULL.
        _tmp = __dataConverter.fromPostMediaList(value.getMedia());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getWhichScreen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWhichScreen());
        }
      }
    };
    this.__deletionAdapterOfFeedMedia = new EntityDeletionOrUpdateAdapter<FeedMedia>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FeedMedia` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedMedia value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    this.__updateAdapterOfFeedMedia = new EntityDeletionOrUpdateAdapter<FeedMedia>(__db) {
      @Override
      public String createQuery() {
        // The first thirteen placeholders carry the new values and the fourteenth selects the row,
        // so the row's key is written back unchanged.
        return "UPDATE OR ABORT `FeedMedia` SET `primaryId` = ?,`mediaId` = ?,`type` = ?,`postId` = ?,`createdOn` = ?,`url` = ?,`thumbnail` = ?,`text` = ?,`visible` = ?,`parentId` = ?,`views` = ?,`media` = ?,`whichScreen` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeedMedia value) {
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getMediaId());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getPostId());
        if (value.getCreatedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedOn());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        if (value.getText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getText());
        }
        if (value.getVisible() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVisible());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        stmt.bindLong(11, value.getViews());
        final String _tmp;
        _tmp = __dataConverter.fromPostMediaList(value.getMedia());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getWhichScreen() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWhichScreen());
        }
        // The key is bound a second time for the WHERE clause. If no row has this primaryId, the
        // update changes nothing and raises no error.
        stmt.bindLong(14, value.getPrimaryId());
      }
    };
    this.__preparedStmtOfDeleteWhichScreen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument turns the comparison into whichScreen = NULL, which matches no row in
        // SQL.
        final String _query = "DELETE FROM feedmedia WHERE whichScreen = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FeedMedia data) {
    // Room throws here, before any work starts, if the call is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeedMedia.insert(data);
      // Marks the transaction to commit. If insert throws, this step is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FeedMedia> datumList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction, so one conflict discards the whole list. For example,
      // three items where the second clashes on a key leave the table unchanged.
      __insertionAdapterOfFeedMedia.insert(datumList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FeedMedia data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row matching data's primaryId; the affected-row count it returns is not
      // used.
      __deletionAdapterOfFeedMedia.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeedMedia data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs inside a transaction, so a constraint failure aborts the statement and
      // rolls it back.
      __updateAdapterOfFeedMedia.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWhichScreen(final String whichScreen) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from a shared pool and must be released after use. The finally block
    // hands it back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWhichScreen.acquire();
    int _argIndex = 1;
    if (whichScreen == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, whichScreen);
    }
    __db.beginTransaction();
    try {
      // Removes every row with this whichScreen value and leaves the rows of other screens in
      // place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWhichScreen.release(_stmt);
    }
  }

  /**
   * Returns the rows for one whichScreen value in the order SQLite yields them, since the query
   * has no ORDER BY. The list is empty when nothing matches, including for a null argument.
   */
  @Override
  public List<FeedMedia> getAll(final String whichScreen) {
    final String _sql = "SELECT * FROM feedmedia WHERE whichScreen = ?";
    // Takes a pooled query with room for one argument; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (whichScreen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, whichScreen);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cancellation signal; the cursor stays open until the finally
    // block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "media");
      final int _cursorIndexOfWhichScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "whichScreen");
      // The list is sized to the row count up front, so it does not grow while being filled.
      final List<FeedMedia> _result = new ArrayList<FeedMedia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // FeedMedia takes the url in its constructor, so url is read first and the remaining
        // columns are set afterwards.
        final FeedMedia _item = new FeedMedia(_tmpUrl);
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpPostId;
        _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
        _item.setPostId(_tmpPostId);
        final String _tmpCreatedOn;
        _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreatedOn(_tmpCreatedOn);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        _item.setText(_tmpText);
        final String _tmpVisible;
        _tmpVisible = _cursor.getString(_cursorIndexOfVisible);
        _item.setVisible(_tmpVisible);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final int _tmpViews;
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        _item.setViews(_tmpViews);
        final String _tmpMedia;
        _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
        // Rebuilds the media list from its stored string, using the same converter as the write
        // path.
        _item.setMedia(__dataConverter.toPostMediaList(_tmpMedia));
        final String _tmpWhichScreen;
        _tmpWhichScreen = _cursor.getString(_cursorIndexOfWhichScreen);
        _item.setWhichScreen(_tmpWhichScreen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
