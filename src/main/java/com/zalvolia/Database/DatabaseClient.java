package com.zalvolia.Database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the one AppDatabase of the process. Its DAOs must be called off the main thread.
 */
public class DatabaseClient {

    private static final String DATABASE_NAME = "ZalvoliaRoomDB";
    private static DatabaseClient instance;
    private final AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        // The application context keeps the database from holding on to an Activity.
        appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
    }

    /**
     * Synchronized so two threads cannot build two Room instances over the same file. Only the
     * first caller's context is used; later ones are ignored.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null)
            instance = new DatabaseClient(context);
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
