// Stand-in for DBFlow 4's FlowManager (com.raizlabs:dbflow), which no registry here serves. The
// real one learns the tables from the code DBFlow's annotation processor generates; here init
// registers the app's one table adapter, CartProductDao, itself.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

import app.db.dao.CartProductDao;

public class FlowManager {
    public static FlowConfig config;
    public static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    public static void init(FlowConfig flowConfig) {
        config = flowConfig;
        for (DatabaseConfig databaseConfig : flowConfig.databaseConfigs) {
            DatabaseDefinition database = new DatabaseDefinition(flowConfig.context, databaseConfig.databaseClass);
            new CartProductDao(database);
            databases.put(databaseConfig.databaseClass, database);
            if (flowConfig.openDatabasesOnInit) {
                database.getWritableDatabase();
            }
        }
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        for (DatabaseDefinition database : databases.values()) {
            if (database.modelAdapters.containsKey(modelClass)) {
                return database.modelAdapters.get(modelClass);
            }
        }
        throw new IllegalArgumentException("No table for " + modelClass);
    }
}
