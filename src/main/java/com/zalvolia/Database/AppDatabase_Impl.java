/*
 * Builds the SQLite database behind AppDatabase. createOpenHelper gives Room an open helper whose
 * delegate creates, drops and opens schema version 1 with its five tables, and it records an
 * identity hash that is checked again on each open. The invalidation tracker watches the same five
 * tables, so observers hear of writes to any of them. clearAllTables empties every table in one
 * transaction. Each DAO getter builds one DAO implementation bound to this database on first use
 * and returns that same object afterwards.
 */
package com.zalvolia.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.zalvolia.Database.dao.CollectionDao;
import com.zalvolia.Database.dao.CollectionDao_Impl;
import com.zalvolia.Database.dao.DatumDao;
import com.zalvolia.Database.dao.DatumDao_Impl;
import com.zalvolia.Database.dao.FeedMediaDao;
import com.zalvolia.Database.dao.FeedMediaDao_Impl;
import com.zalvolia.Database.dao.FriendDao;
import com.zalvolia.Database.dao.FriendDao_Impl;
import com.zalvolia.Database.dao.ProfileInfoDao;
import com.zalvolia.Database.dao.ProfileInfoDao_Impl;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

/**
 * The Room implementation of AppDatabase, in the form Room's compiler gives it: schema version 1
 * with the tables the DAO implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile makes a DAO built under the
  // lock visible to threads that read the field without the lock.
  private volatile DatumDao _datumDao;

  private volatile FriendDao _friendDao;

  private volatile ProfileInfoDao _profileInfoDao;

  private volatile CollectionDao _collectionDao;

  private volatile FeedMediaDao _feedMediaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version. The two hash strings after the
    // delegate must equal the one written into room_master_table, because the helper compares the
    // stored hash with them when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the file is new or has just been dropped. Each table keys its rows on an
        // autoincremented primaryId, so the id columns are plain data and nothing in the schema
        // stops them from repeating.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Collection` (`primaryId` INTEGER NOT NULL, `mediaDataList` TEXT, `whichScreen` TEXT, PRIMARY KEY(`primaryId` AUTOINCREMENT))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Datum` (`primaryId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `text` TEXT, `location` TEXT, `postedOn` TEXT, `lat` TEXT, `lng` TEXT, `tag_people` TEXT, `is_commentable` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `likes_count` TEXT, `dislikes_count` TEXT, `user_liked` INTEGER NOT NULL, `user_disliked` INTEGER NOT NULL, `comments_count` TEXT, `post_type` TEXT, `notificationStatus` INTEGER NOT NULL, `visible` TEXT, `posted_user` TEXT, `post_media` TEXT, `comments` TEXT, `parentId` TEXT, `pollInfo` TEXT, `sharedCount` TEXT, `likedUsers` TEXT, `isOriginalPostDeleted` INTEGER NOT NULL, `views` INTEGER NOT NULL, `is_saved` INTEGER NOT NULL, `isSelectSeeMore` INTEGER NOT NULL, `whichScreen` TEXT, `ViewType` INTEGER NOT NULL, `isPostUndo` INTEGER NOT NULL, PRIMARY KEY(`primaryId` AUTOINCREMENT))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeedMedia` (`primaryId` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `type` TEXT, `postId` INTEGER NOT NULL, `createdOn` TEXT, `url` TEXT, `thumbnail` TEXT, `text` TEXT, `visible` TEXT, `parentId` TEXT, `views` INTEGER NOT NULL, `media` TEXT, `whichScreen` TEXT, PRIMARY KEY(`primaryId` AUTOINCREMENT))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`primaryId` INTEGER NOT NULL, `id` TEXT, `full_name` TEXT, `first_name` TEXT, `last_name` TEXT, `user_role` TEXT, `image` TEXT, `mutualFriends` TEXT, `is_follow` INTEGER NOT NULL, `isProcess` INTEGER NOT NULL, `business_name` TEXT, `whichScreen` TEXT, PRIMARY KEY(`primaryId` AUTOINCREMENT))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileInfo` (`primaryId` INTEGER NOT NULL, `id` INTEGER, `first_name` TEXT, `last_name` TEXT, `email` TEXT, `mobile` TEXT, `image` TEXT, `user_role` TEXT, `createdOn` TEXT, `updatedOn` TEXT, `dob` TEXT, `address` TEXT, `houseNo` TEXT, `street` TEXT, `area` TEXT, `state` TEXT, `pincode` TEXT, `city` TEXT, `country` TEXT, `is_active` INTEGER, `gender` TEXT, `last_login` TEXT, `is_online` INTEGER NOT NULL, `source` TEXT, `ip_address` TEXT, `lat` TEXT, `lng` TEXT, `live_location` TEXT, `aboutMe` TEXT, `cover_pic` TEXT, `current_location` TEXT, `hometown` TEXT, `followBtn` INTEGER, `messageBtn` INTEGER, `callBtn` INTEGER, `emailBtn` INTEGER, `relationStatus` TEXT, `languagesKnown` TEXT, `nickName` TEXT, `is_follow` INTEGER, `is_blocked` INTEGER NOT NULL, `postCount` INTEGER, `followsCount` INTEGER, `followersCount` INTEGER, `education` TEXT, `experience` TEXT, `business_name` TEXT, `business_category` TEXT, `business_sub_category` TEXT, `business_level` TEXT, `business_contact_no` TEXT, `allow_relationStatus` INTEGER, `allow_address` INTEGER, `allow_dob` INTEGER, `is_snoozed` INTEGER, `website_link` TEXT, `account_type` TEXT, `username` TEXT, PRIMARY KEY(`primaryId` AUTOINCREMENT))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row under that fixed id, so recreating the tables
        // never leaves two hashes behind.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05c4312157a2276fb05d50e90ae01594')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes the five tables together with all their rows; registered callbacks hear of it
        // through onDestructiveMigration only after every drop has run.
        _db.execSQL("DROP TABLE IF EXISTS `Collection`");
        _db.execSQL("DROP TABLE IF EXISTS `Datum`");
        _db.execSQL("DROP TABLE IF EXISTS `FeedMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `Friend`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database on the base class and sets up the invalidation tracker on it
        // before any callback's onOpen runs, so callbacks see a fully opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Every schema found on open is reported as valid; no table's columns are compared here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05c4312157a2276fb05d50e90ae01594", "05c4312157a2276fb05d50e90ae01594");
    // The file name and the helper factory come from the builder's configuration, so the name
    // DatabaseClient passes chooses the file; the callback built above supplies create, open and
    // version handling.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables named here are tracked; a write to one of them notifies observers of that
    // table.
    return new InvalidationTracker(this, "Collection", "Datum", "FeedMedia", "Friend", "ProfileInfo");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes and the VACUUM below are blocking work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Collection`");
      _db.execSQL("DELETE FROM `Datum`");
      _db.execSQL("DELETE FROM `FeedMedia`");
      _db.execSQL("DELETE FROM `Friend`");
      _db.execSQL("DELETE FROM `ProfileInfo`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even after a failed delete: the transaction is ended first, then a full WAL
      // checkpoint writes the log back into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DatumDao datumDao() {
    // The first call builds the DAO under the database lock; later calls return the same object
    // from the volatile field without locking.
    if (_datumDao != null) {
      return _datumDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and taking the lock; this keeps exactly one instance.
        if(_datumDao == null) {
          _datumDao = new DatumDao_Impl(this);
        }
        return _datumDao;
      }
    }
  }

  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public ProfileInfoDao profileInfoDao() {
    if (_profileInfoDao != null) {
      return _profileInfoDao;
    } else {
      synchronized(this) {
        if(_profileInfoDao == null) {
          _profileInfoDao = new ProfileInfoDao_Impl(this);
        }
        return _profileInfoDao;
      }
    }
  }

  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  public FeedMediaDao feedMediaDao() {
    if (_feedMediaDao != null) {
      return _feedMediaDao;
    } else {
      synchronized(this) {
        if(_feedMediaDao == null) {
          _feedMediaDao = new FeedMediaDao_Impl(this);
        }
        return _feedMediaDao;
      }
    }
  }
}
