// Stand-in for DBFlow 4's Property (com.raizlabs:dbflow), which no registry here serves.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {
    public final Class<?> table;
    public final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Operator eq(T value) {
        return new Operator(columnName, value);
    }
}
