/*
 * Abstract Room database whose abstract methods each hand out one DAO, so callers reach friends,
 * profile info, collections, feed media and datum rows through an instance of it.
 */
package com.zalvolia.Database;

import androidx.room.RoomDatabase;

import com.zalvolia.Database.dao.CollectionDao;
import com.zalvolia.Database.dao.DatumDao;
import com.zalvolia.Database.dao.FeedMediaDao;
import com.zalvolia.Database.dao.FriendDao;
import com.zalvolia.Database.dao.ProfileInfoDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract DatumDao datumDao();

    public abstract FriendDao friendDao();

    public abstract ProfileInfoDao profileInfoDao();

    public abstract CollectionDao collectionDao();

    public abstract FeedMediaDao feedMediaDao();
}
