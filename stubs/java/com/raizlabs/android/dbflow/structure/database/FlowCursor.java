// Stand-in for DBFlow 4's FlowCursor (com.raizlabs:dbflow), which no registry here serves: reads by
// column name that fall back to a default for a missing column or a NULL.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FlowCursor extends CursorWrapper {

    public FlowCursor(Cursor cursor) {
        super(cursor);
    }

    public Long getLongOrDefault(String columnName, Long defValue) {
        int index = getColumnIndex(columnName);
        return index == -1 || isNull(index) ? defValue : Long.valueOf(getLong(index));
    }

    public Integer getIntOrDefault(String columnName, Integer defValue) {
        int index = getColumnIndex(columnName);
        return index == -1 || isNull(index) ? defValue : Integer.valueOf(getInt(index));
    }

    public int getIntOrDefault(String columnName) {
        return getIntOrDefault(columnName, 0);
    }
}
