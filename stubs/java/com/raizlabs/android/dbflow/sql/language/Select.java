// Stand-in for DBFlow 4's SELECT COUNT(*) query chain (com.raizlabs:dbflow: Select, From, Where),
// which no registry here serves; one class carries from, where and hasData.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class Select {
    public String tableName;
    public OperatorGroup where;

    public Select from(Class<?> table) {
        tableName = FlowManager.getModelAdapter(table).getTableName();
        return this;
    }

    public Select where(OperatorGroup where) {
        this.where = where;
        return this;
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        return DatabaseUtils.longForQuery(wrapper.database,
                "SELECT COUNT(*) FROM " + tableName + " WHERE " + where.getQuery(), where.getArgs()) > 0;
    }
}
