// Stand-in for DBFlow 4's SQLite query entry point (com.raizlabs:dbflow), which no registry here
// serves.
package com.raizlabs.android.dbflow.sql.language;

public class SQLite {

    public static Select selectCountOf() {
        return new Select();
    }
}
