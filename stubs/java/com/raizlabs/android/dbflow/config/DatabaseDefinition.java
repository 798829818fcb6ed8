// Stand-in for DBFlow 4's DatabaseDefinition (com.raizlabs:dbflow), which no registry here serves:
// one SQLite database over android.database.sqlite, holding the tables of its model adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public class DatabaseDefinition {
    public final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();
    public final SQLiteOpenHelper helper;

    /**
     * Without a name in a @Database annotation DBFlow names the database after its class
     * ("ModelConstants.db"); version 1.
     */
    public DatabaseDefinition(Context context, Class<?> databaseClass) {
        helper = new SQLiteOpenHelper(context, databaseClass.getSimpleName() + ".db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (ModelAdapter modelAdapter : modelAdapters.values()) {
                    db.execSQL(modelAdapter.getCreationQuery());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(helper.getWritableDatabase());
    }
}
