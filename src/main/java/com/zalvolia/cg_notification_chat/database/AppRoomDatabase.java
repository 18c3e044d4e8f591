/*
 * Builds the Room database named app_database once and hands that same instance to every caller in
 * the package.
 */
package com.zalvolia.cg_notification_chat.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppRoomDatabase extends RoomDatabase {

    private static volatile AppRoomDatabase appRoomDatabase;

    /**
     * The volatile field plus the second null check inside the lock make concurrent first calls
     * build only one instance; the application context is used instead of the caller's context.
     */
    static AppRoomDatabase getDatabase(final Context context) {
        if (appRoomDatabase == null) {
            synchronized (AppRoomDatabase.class) {
                if (appRoomDatabase == null) {
                    appRoomDatabase = Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, "app_database").build();
                }
            }
        }
        return appRoomDatabase;
    }
}
