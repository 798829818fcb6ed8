/*
 * Ties a DBFlow BaseModel subtype to ModelSource by storing its Class in a public field.
 */
package app.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class TypedModelAdapter<M extends BaseModel> implements ModelSource<M> {

    public Class<M> modelClass;

    public TypedModelAdapter(Class<M> modelClass) {
        this.modelClass = modelClass;
    }
}
