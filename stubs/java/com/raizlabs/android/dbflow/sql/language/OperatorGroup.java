// Stand-in for DBFlow 4's OperatorGroup (com.raizlabs:dbflow), which no registry here serves:
// conditions joined by AND, rendered with ? placeholders and their values as arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup {
    public final List<Operator> operators = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(Operator operator) {
        operators.add(operator);
        return this;
    }

    public String getQuery() {
        StringBuilder query = new StringBuilder();
        for (Operator operator : operators) {
            query.append(query.length() == 0 ? "" : " AND ").append('`').append(operator.columnName).append("`=?");
        }
        return query.toString();
    }

    public String[] getArgs() {
        String[] args = new String[operators.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(operators.get(i).value);
        }
        return args;
    }
}
