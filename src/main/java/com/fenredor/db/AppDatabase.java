package com.fenredor.db;

import c.t.i_2;
import c.t.j_2;

import com.blankj.utilcode.util.Utils;

public abstract class AppDatabase extends j_2 {

    public static AppDatabase INSTANCE;

    public static final String DATABASE_NAME = "";

    public abstract TagsDao tagsDao();


    public static AppDatabase getInstance() {
        synchronized (AppDatabase.class) {
            if (INSTANCE == null) {
                INSTANCE = i_2.a(Utils.getApp().getApplicationContext(), AppDatabase.class, DATABASE_NAME).a();
            }
            return INSTANCE;
        }
    }
}
