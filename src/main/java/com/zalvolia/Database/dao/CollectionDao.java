/*
 * Declares the Room operations on Collection rows: single and batch insert, delete and update by
 * entity, plus a delete and a select that both filter on the whichScreen column.
 */
package com.zalvolia.Database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalvolia.cg_notification_chat.profile.images.design.Collection;

import java.util.List;

@Dao
public interface CollectionDao {
    @Insert
    void insert(Collection data);

    @Insert
    void insertAll(List<Collection> datumList);

    @Delete
    void delete(Collection data);

    @Update
    void update(Collection datum);

    @Query("DELETE FROM collection WHERE whichScreen = :whichScreen")
    void deleteWhichScreen(String whichScreen);

    /**
     * No ORDER BY is given, so rows come back in whatever order the database yields them.
     */
    @Query("SELECT * FROM collection WHERE whichScreen = :whichScreen")
    List<Collection> getAll(String whichScreen);
}
