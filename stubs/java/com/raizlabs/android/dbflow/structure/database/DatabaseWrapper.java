// Stand-in for DBFlow 4's DatabaseWrapper (com.raizlabs:dbflow), which no registry here serves:
// an open android.database.sqlite database.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    public final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }
}
