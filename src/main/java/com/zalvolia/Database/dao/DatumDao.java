/*
 * Declares the Room operations on Datum rows in the same shape as CollectionDao: entity insert,
 * batch insert, delete and update, plus a delete and a select filtered by whichScreen.
 */
package com.zalvolia.Database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.zalvolia.modelclasses.Datum;

import java.util.List;

@Dao
public interface DatumDao {
    @Insert
    void insert(Datum data);

    @Insert
    void insertAll(List<Datum> data);

    @Delete
    void delete(Datum data);

    @Update
    void update(Datum data);

    /**
     * Removes all Datum rows whose whichScreen equals the argument; a null argument matches no
     * row.
     */
    @Query("Delete From Datum WHERE whichScreen = :whichScreen ")
    void deleteProfileFeed(String whichScreen);

    @Query("SELECT * FROM Datum WHERE whichScreen = :whichScreen")
    List<Datum> getAll(String whichScreen);
}
