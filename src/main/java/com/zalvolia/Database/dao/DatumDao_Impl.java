/*
 * Stores Datum posts in the SQLite table `Datum` and reads them back, by way of the Room library's
 * adapters and cursor helpers. The constructor builds one insert, one delete and one update
 * adapter and one reusable delete-by-screen statement, all tied to the same RoomDatabase. Each
 * write method runs its adapter or statement inside a transaction on that database. getAll selects
 * rows by whichScreen and rebuilds Datum objects column by column. Nested objects and lists are
 * kept as strings, and one DataConverter instance turns them into strings on write and back into
 * objects on read, so both directions use one format.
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
import com.zalvolia.modelclasses.Datum;

import java.util.ArrayList;
import java.util.List;

public final class DatumDao_Impl implements DatumDao {
  /**
   * Database that every adapter and statement below is bound to; the write methods begin and end
   * their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each Datum's 32 values into it for every insert call.
   */
  private final EntityInsertionAdapter<Datum> __insertionAdapterOfDatum;

  /**
   * One converter serves insert, update and getAll, so a value written through its from… methods
   * is read back through the matching to… methods.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Deletes by primaryId only, so the other fields of the Datum passed in play no part in which
   * row goes.
   */
  private final EntityDeletionOrUpdateAdapter<Datum> __deletionAdapterOfDatum;

  /**
   * Rewrites every column of the row whose primaryId matches the Datum passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Datum> __updateAdapterOfDatum;

  /**
   * Reused across deleteProfileFeed calls instead of compiling the DELETE each time; acquire and
   * release must be paired around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfileFeed;

  public DatumDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatum = new EntityInsertionAdapter<Datum>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryId of 0 into NULL, so a new Datum left at 0 gets its key
        // from the column's own rule rather than a literal 0. OR ABORT makes a constraint conflict
        // throw and stop the statement, and the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `Datum` (`primaryId`,`id`,`text`,`location`,`postedOn`,`lat`,`lng`,`tag_people`,`is_commentable`,`is_active`,`likes_count`,`dislikes_count`,`user_liked`,`user_disliked`,`comments_count`,`post_type`,`notificationStatus`,`visible`,`posted_user`,`post_media`,`comments`,`parentId`,`pollInfo`,`sharedCount`,`likedUsers`,`isOriginalPostDeleted`,`views`,`is_saved`,`isSelectSeeMore`,`whichScreen`,`ViewType`,`isPostUndo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Datum value) {
        // Positions 1 to 32 follow the column list in the INSERT above; adding or reordering a
        // column means changing both the SQL and these bind calls in step.
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getId());
        // Nullable strings are bound as SQL NULL when absent, and getAll turns NULL back into
        // null, so null survives a round trip.
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        if (value.getPostedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostedOn());
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLng());
        }
        // The tag list is stored as the converter's string form; if the converter returns null the
        // column gets NULL.
        final String _tmp = __dataConverter.fromPostedUserList(value.getTagPeople());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Booleans are stored as 1 or 0, and getAll reads any non-zero value as true.
        final int _tmp_1 = value.isCommentable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getLikesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLikesCount());
        }
        if (value.getDislikesCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDislikesCount());
        }
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.isDisLiked() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getCommentsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCommentsCount());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostType());
        }
        final int _tmp_5 = value.isNotificationStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        // The `visible` column holds the value of getPrivacy; getAll reads `visible` back into
        // setPrivacy.
        if (value.getPrivacy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrivacy());
        }
        // The posting user, media list, comment list, parent Datum and poll info each go through
        // their own converter method and land in one TEXT column apiece.
        final String _tmp_1_1 = __dataConverter.fromPostedUser(value.getPostedUser());
        if (_tmp_1_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1_1);
        }
        final String _tmp_2_1 = __dataConverter.fromPostMediaList(value.getPostMedia());
        if (_tmp_2_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2_1);
        }
        final String _tmp_3_1 = __dataConverter.fromDashBoadCommentsList(value.getComments());
        if (_tmp_3_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3_1);
        }
        final String _tmp_4_1 = __dataConverter.fromDatum(value.getParentId());
        if (_tmp_4_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4_1);
        }
        final String _tmp_5_1 = __dataConverter.fromPollInfo(value.getPollInfo());
        if (_tmp_5_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5_1);
        }
        if (value.getSharedCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSharedCount());
        }
        final String _tmp_6 = __dataConverter.fromPostedUserList(value.getLikedUsers());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        final int _tmp_7 = value.isOriginalPostDeleted() ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        // views and ViewType are plain ints bound as longs, so they are never NULL here.
        stmt.bindLong(27, value.getViews());
        final int _tmp_8 = value.isSaved() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        final int _tmp_9 = value.isSelectSeeMore() ? 1 : 0;
        stmt.bindLong(29, _tmp_9);
        if (value.getWhichScreen() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWhichScreen());
        }
        stmt.bindLong(31, value.getViewType());
        final int _tmp_10 = value.isPostUndo() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
      }
    };
    // Runs DELETE for one row keyed by primaryId; a Datum whose primaryId matches no row deletes
    // nothing and does not throw.
    this.__deletionAdapterOfDatum = new EntityDeletionOrUpdateAdapter<Datum>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Datum` WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Datum value) {
        stmt.bindLong(1, value.getPrimaryId());
      }
    };
    // Update adapter: the SET list uses the same column order as the INSERT, so bind positions 1
    // to 32 mirror the insertion bind, and a 33rd value selects the row.
    this.__updateAdapterOfDatum = new EntityDeletionOrUpdateAdapter<Datum>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw; the enclosing transaction in update then
        // rolls back.
        return "UPDATE OR ABORT `Datum` SET `primaryId` = ?,`id` = ?,`text` = ?,`location` = ?,`postedOn` = ?,`lat` = ?,`lng` = ?,`tag_people` = ?,`is_commentable` = ?,`is_active` = ?,`likes_count` = ?,`dislikes_count` = ?,`user_liked` = ?,`user_disliked` = ?,`comments_count` = ?,`post_type` = ?,`notificationStatus` = ?,`visible` = ?,`posted_user` = ?,`post_media` = ?,`comments` = ?,`parentId` = ?,`pollInfo` = ?,`sharedCount` = ?,`likedUsers` = ?,`isOriginalPostDeleted` = ?,`views` = ?,`is_saved` = ?,`isSelectSeeMore` = ?,`whichScreen` = ?,`ViewType` = ?,`isPostUndo` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Datum value) {
        // Same bind order as the insertion adapter, except that primaryId is bound as is, with no
        // nullif, so a 0 is written as 0.
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getId());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        if (value.getPostedOn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPostedOn());
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLng());
        }
        final String _tmp = __dataConverter.fromPostedUserList(value.getTagPeople());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final int _tmp_1 = value.isCommentable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getLikesCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLikesCount());
        }
        if (value.getDislikesCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDislikesCount());
        }
        final int _tmp_3 = value.isLiked() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.isDisLiked() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        if (value.getCommentsCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCommentsCount());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostType());
        }
        final int _tmp_5 = value.isNotificationStatus() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        if (value.getPrivacy() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPrivacy());
        }
        final String _tmp_1_1 = __dataConverter.fromPostedUser(value.getPostedUser());
        if (_tmp_1_1 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_1_1);
        }
        final String _tmp_2_1 = __dataConverter.fromPostMediaList(value.getPostMedia());
        if (_tmp_2_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2_1);
        }
        final String _tmp_3_1 = __dataConverter.fromDashBoadCommentsList(value.getComments());
        if (_tmp_3_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3_1);
        }
        final String _tmp_4_1 = __dataConverter.fromDatum(value.getParentId());
        if (_tmp_4_1 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4_1);
        }
        final String _tmp_5_1 = __dataConverter.fromPollInfo(value.getPollInfo());
        if (_tmp_5_1 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_5_1);
        }
        if (value.getSharedCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSharedCount());
        }
        final String _tmp_6 = __dataConverter.fromPostedUserList(value.getLikedUsers());
        if (_tmp_6 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_6);
        }
        final int _tmp_7 = value.isOriginalPostDeleted() ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        stmt.bindLong(27, value.getViews());
        final int _tmp_8 = value.isSaved() ? 1 : 0;
        stmt.bindLong(28, _tmp_8);
        final int _tmp_9 = value.isSelectSeeMore() ? 1 : 0;
        stmt.bindLong(29, _tmp_9);
        if (value.getWhichScreen() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWhichScreen());
        }
        stmt.bindLong(31, value.getViewType());
        final int _tmp_10 = value.isPostUndo() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        // The 33rd parameter fills the WHERE clause, so the row to change is found by the Datum's
        // own primaryId; if it matches no row, nothing changes.
        stmt.bindLong(33, value.getPrimaryId());
      }
    };
    // DELETE of every row tagged with one screen value, compiled once and shared by
    // deleteProfileFeed calls.
    this.__preparedStmtOfDeleteProfileFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase `datum` names the same table as `Datum`, since SQLite does not tell
        // identifiers apart by case.
        final String _query = "DELETE FROM datum WHERE whichScreen = ?";
        return _query;
      }
    };
  }

  /**
   * Wraps one insert in a transaction: setTransactionSuccessful is reached only if the insert does
   * not throw, and endTransaction in finally then commits or rolls back.
   */
  @Override
  public void insert(final Datum data) {
    // Room throws here if the call comes from inside a suspending transaction, where this blocking
    // write would not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatum.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so it saves all or nothing; with three rows where
   * the second conflicts, the throw skips setTransactionSuccessful and none of the three is kept.
   */
  @Override
  public void insertAll(final List<Datum> datumList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatum.insert(datumList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching data's primaryId inside its own transaction.
   */
  @Override
  public void delete(final Datum data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDatum.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all 32 columns of data over the row with the same primaryId; fields left null in data
   * become NULL in the row.
   */
  @Override
  public void update(final Datum data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDatum.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose whichScreen equals the argument, in one transaction.
   */
  @Override
  public void deleteProfileFeed(final String whichScreen) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is taken here and handed back in the finally block, after
    // endTransaction, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfileFeed.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and since `whichScreen = NULL` is never true in SQL, no rows are
    // deleted.
    if (whichScreen == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, whichScreen);
    }
    // Binding happens before the transaction starts; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProfileFeed.release(_stmt);
    }
  }

  /**
   * Returns all rows tagged with whichScreen as new Datum objects, one per row, in the order the
   * cursor yields them; a null argument matches no rows and yields an empty list.
   */
  @Override
  public List<Datum> getAll(final String whichScreen) {
    final String _sql = "SELECT * FROM datum WHERE whichScreen = ?";
    // Takes a pooled query object with room for one argument; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (whichScreen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, whichScreen);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; if a column named here is missing
      // from the table, this throws before any row is read.
      final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "postedOn");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTagPeople = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_people");
      final int _cursorIndexOfIsCommentable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_commentable");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes_count");
      final int _cursorIndexOfDislikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes_count");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "user_liked");
      final int _cursorIndexOfIsDisLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "user_disliked");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
      final int _cursorIndexOfNotificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationStatus");
      // The stored `visible` column is read into the privacy field, which matches how the adapters
      // bind getPrivacy.
      final int _cursorIndexOfPrivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
      final int _cursorIndexOfPostedUser = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_user");
      final int _cursorIndexOfPostMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "post_media");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfPollInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "pollInfo");
      final int _cursorIndexOfSharedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sharedCount");
      final int _cursorIndexOfLikedUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "likedUsers");
      final int _cursorIndexOfIsOriginalPostDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginalPostDeleted");
      final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_saved");
      final int _cursorIndexOfIsSelectSeeMore = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelectSeeMore");
      final int _cursorIndexOfWhichScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "whichScreen");
      final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "ViewType");
      final int _cursorIndexOfIsPostUndo = CursorUtil.getColumnIndexOrThrow(_cursor, "isPostUndo");
      // The list is sized to the row count up front; with zero rows the loop body never runs and
      // an empty list is returned.
      final List<Datum> _result = new ArrayList<Datum>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Datum _item;
        // Each row fills a fresh Datum through setters, in column order, so no two rows share an
        // object.
        _item = new Datum();
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.setLocation(_tmpLocation);
        final String _tmpPostedOn;
        if (_cursor.isNull(_cursorIndexOfPostedOn)) {
          _tmpPostedOn = null;
        } else {
          _tmpPostedOn = _cursor.getString(_cursorIndexOfPostedOn);
        }
        _item.setPostedOn(_tmpPostedOn);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTagPeople)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTagPeople);
        }
        // The raw string, or null for a NULL column, is passed straight to the converter, which
        // produces the tag list.
        _item.setTagPeople(__dataConverter.toPostedUserList(_tmp));
        final boolean _tmpIsCommentable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCommentable);
        // Any non-zero stored value counts as true; for example 1 gives true and 0 gives false.
        _tmpIsCommentable = _tmp_1 != 0;
        _item.setCommentable(_tmpIsCommentable);
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        _item.setActive(_tmpIsActive);
        final String _tmpLikesCount;
        if (_cursor.isNull(_cursorIndexOfLikesCount)) {
          _tmpLikesCount = null;
        } else {
          _tmpLikesCount = _cursor.getString(_cursorIndexOfLikesCount);
        }
        _item.setLikesCount(_tmpLikesCount);
        final String _tmpDislikesCount;
        if (_cursor.isNull(_cursorIndexOfDislikesCount)) {
          _tmpDislikesCount = null;
        } else {
          _tmpDislikesCount = _cursor.getString(_cursorIndexOfDislikesCount);
        }
        _item.setDislikesCount(_tmpDislikesCount);
        final boolean _tmpIsLiked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp_3 != 0;
        _item.setLiked(_tmpIsLiked);
        final boolean _tmpIsDisLiked;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsDisLiked);
        _tmpIsDisLiked = _tmp_4 != 0;
        _item.setDisLiked(_tmpIsDisLiked);
        final String _tmpCommentsCount;
        if (_cursor.isNull(_cursorIndexOfCommentsCount)) {
          _tmpCommentsCount = null;
        } else {
          _tmpCommentsCount = _cursor.getString(_cursorIndexOfCommentsCount);
        }
        _item.setCommentsCount(_tmpCommentsCount);
        final String _tmpPostType;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPostType = null;
        } else {
          _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
        }
        _item.setPostType(_tmpPostType);
        final boolean _tmpNotificationStatus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNotificationStatus);
        _tmpNotificationStatus = _tmp_5 != 0;
        _item.setNotificationStatus(_tmpNotificationStatus);
        final String _tmpPrivacy;
        if (_cursor.isNull(_cursorIndexOfPrivacy)) {
          _tmpPrivacy = null;
        } else {
          _tmpPrivacy = _cursor.getString(_cursorIndexOfPrivacy);
        }
        _item.setPrivacy(_tmpPrivacy);
        final String _tmp_1_1;
        if (_cursor.isNull(_cursorIndexOfPostedUser)) {
          _tmp_1_1 = null;
        } else {
          _tmp_1_1 = _cursor.getString(_cursorIndexOfPostedUser);
        }
        // The posting user's string is turned back into an object by the same converter that wrote
        // it.
        _item.setPostedUser(__dataConverter.toPostedUser(_tmp_1_1));
        final String _tmp_2_1;
        if (_cursor.isNull(_cursorIndexOfPostMedia)) {
          _tmp_2_1 = null;
        } else {
          _tmp_2_1 = _cursor.getString(_cursorIndexOfPostMedia);
        }
        _item.setPostMedia(__dataConverter.toPostMediaList(_tmp_2_1));
        final String _tmp_3_1;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_3_1 = null;
        } else {
          _tmp_3_1 = _cursor.getString(_cursorIndexOfComments);
        }
        _item.setComments(__dataConverter.toDashBoadCommentsList(_tmp_3_1));
        final String _tmp_4_1;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmp_4_1 = null;
        } else {
          _tmp_4_1 = _cursor.getString(_cursorIndexOfParentId);
        }
        // parentId holds a whole Datum in string form, and toDatum rebuilds it as a nested object.
        _item.setParentId(__dataConverter.toDatum(_tmp_4_1));
        final String _tmp_5_1;
        if (_cursor.isNull(_cursorIndexOfPollInfo)) {
          _tmp_5_1 = null;
        } else {
          _tmp_5_1 = _cursor.getString(_cursorIndexOfPollInfo);
        }
        _item.setPollInfo(__dataConverter.toPollInfo(_tmp_5_1));
        final String _tmpSharedCount;
        if (_cursor.isNull(_cursorIndexOfSharedCount)) {
          _tmpSharedCount = null;
        } else {
          _tmpSharedCount = _cursor.getString(_cursorIndexOfSharedCount);
        }
        _item.setSharedCount(_tmpSharedCount);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLikedUsers)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLikedUsers);
        }
        // Liked users use the same list converter as tag_people, since both were written by
        // fromPostedUserList.
        _item.setLikedUsers(__dataConverter.toPostedUserList(_tmp_6));
        final boolean _tmpIsOriginalPostDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsOriginalPostDeleted);
        _tmpIsOriginalPostDeleted = _tmp_7 != 0;
        _item.setOriginalPostDeleted(_tmpIsOriginalPostDeleted);
        final int _tmpViews;
        // views and ViewType are read as ints.
        _tmpViews = _cursor.getInt(_cursorIndexOfViews);
        _item.setViews(_tmpViews);
        final boolean _tmpIsSaved;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_8 != 0;
        _item.setSaved(_tmpIsSaved);
        final boolean _tmpIsSelectSeeMore;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsSelectSeeMore);
        _tmpIsSelectSeeMore = _tmp_9 != 0;
        _item.setSelectSeeMore(_tmpIsSelectSeeMore);
        final String _tmpWhichScreen;
        if (_cursor.isNull(_cursorIndexOfWhichScreen)) {
          _tmpWhichScreen = null;
        } else {
          _tmpWhichScreen = _cursor.getString(_cursorIndexOfWhichScreen);
        }
        _item.setWhichScreen(_tmpWhichScreen);
        final int _tmpViewType;
        _tmpViewType = _cursor.getInt(_cursorIndexOfViewType);
        _item.setViewType(_tmpViewType);
        final boolean _tmpIsPostUndo;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsPostUndo);
        _tmpIsPostUndo = _tmp_10 != 0;
        _item.setPostUndo(_tmpIsPostUndo);
        // The row is added only after all 32 fields are set.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both happen even if
      // building a Datum throws.
      _cursor.close();
      _statement.release();
    }
  }
}
