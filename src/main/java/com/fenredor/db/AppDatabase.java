/*
 * Room database for the tags table. A single instance is built lazily from the application context
 * on the first getInstance call.
 */
package com.fenredor.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase INSTANCE;

    public static final String DATABASE_NAME = "app.db";

    public abstract TagsDao tagsDao();


    public static AppDatabase getInstance() {
        // Locking on the class makes concurrent first calls build only one database. Utils.init
        // must already have run, because the context comes from Utils.getApp.
        synchronized (AppDatabase.class) {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(Utils.getApp().getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
            }
            return INSTANCE;
        }
    }
}
