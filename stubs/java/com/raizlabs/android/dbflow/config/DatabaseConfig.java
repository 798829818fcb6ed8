// Stand-in for DBFlow 4's DatabaseConfig (com.raizlabs:dbflow), which no registry here serves.
package com.raizlabs.android.dbflow.config;

/**
 * Keeps only the database class, handed over from Builder.
 */
public class DatabaseConfig {
    public final Class<?> databaseClass;

    public DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
    }

    public static Builder builder(Class<?> databaseClass) {
        return new Builder(databaseClass);
    }

    public static class Builder {
        public final Class<?> databaseClass;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
