/*
 * Raw-typed subclass passing any model class straight to TypedModelAdapter's constructor.
 */
package app.db.adapter;

import app.db.TypedModelAdapter;

public class SimpleModelAdapter extends TypedModelAdapter {
    public SimpleModelAdapter(Class modelClass) {
        super(modelClass);
    }
}
