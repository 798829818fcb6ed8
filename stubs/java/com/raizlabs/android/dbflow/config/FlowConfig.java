// Stand-in for DBFlow 4's FlowConfig (com.raizlabs:dbflow), which no registry here serves.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the application context, added database configs and open-on-init flag from Builder.
 */
public class FlowConfig {
    public final Context context;
    public final List<DatabaseConfig> databaseConfigs;
    public final boolean openDatabasesOnInit;

    public FlowConfig(Builder builder) {
        context = builder.context;
        databaseConfigs = builder.databaseConfigs;
        openDatabasesOnInit = builder.openDatabasesOnInit;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public final List<DatabaseConfig> databaseConfigs = new ArrayList<>();
        public boolean openDatabasesOnInit;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addDatabaseConfig(DatabaseConfig databaseConfig) {
            databaseConfigs.add(databaseConfig);
            return this;
        }

        public Builder openDatabasesOnInit(boolean openDatabasesOnInit) {
            this.openDatabasesOnInit = openDatabasesOnInit;
            return this;
        }

        public FlowConfig build() {
            return new FlowConfig(this);
        }
    }
}
