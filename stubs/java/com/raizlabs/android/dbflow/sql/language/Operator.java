// Stand-in for DBFlow 4's Operator (com.raizlabs:dbflow), which no registry here serves: one
// `column`=? condition, its value kept apart as a query parameter.
package com.raizlabs.android.dbflow.sql.language;

public class Operator {
    public final String columnName;
    public final Object value;

    public Operator(String columnName, Object value) {
        this.columnName = columnName;
        this.value = value;
    }
}
