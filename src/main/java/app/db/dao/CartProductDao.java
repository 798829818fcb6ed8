/*
 * Maps CartProductBean objects to the CartProduct SQLite table for DBFlow. It supplies the table's
 * SQL, the column properties, and the code that binds a bean's fields to insert, update and delete
 * statements and reads them back from a cursor. DBFlow's ModelAdapter calls these hooks. The id
 * column is the primary key, and the update, delete and existence check all find a row by it. Six
 * columns are bound and read as nullable numbers, while changeCount is bound with bindLong and
 * read without a null default.
 */
package app.db.dao;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import com.dorletro.groupbuyxsm.bean.CartProductBean;

public final class CartProductDao extends ModelAdapter<CartProductBean>{
    public CartProductDao(DatabaseDefinition database) { super(database); }

    @Override
    public final Class<CartProductBean> getModelClass() { return CartProductBean.class; }

    @Override
    public final String getCreationQuery() { return
        "CREATE TABLE IF NOT EXISTS `CartProduct`(`dealerId` INTEGER, `productId` INTEGER, `quantity` INTEGER, `infoId` INTEGER, `id` INTEGER, `groupBuyProductId` INTEGER, `changeCount` INTEGER, PRIMARY KEY(`id`))"
    ; }
    @Override
    public final String getDeleteStatementQuery() { return "DELETE FROM `CartProduct` WHERE `id`=?"
     ; }
    /**
     * The statement also rewrites id, but with the same value bound for the WHERE clause, so the
     * row keeps its key.
     */
    @Override
    public final String getUpdateStatementQuery() { return "UPDATE `CartProduct` SET `dealerId`=?,`productId`=?,`quantity`=?,`infoId`=?,`id`=?,`groupBuyProductId`=?,`changeCount`=? WHERE `id`=?"
     ; }
    /**
     * Column order here must match positions i+1 to i+7 in bindToInsertStatement, so changing one
     * means changing the other.
     */
    @Override
    public final String getInsertStatementQuery() { return "INSERT INTO `CartProduct`(`dealerId`,`productId`,`quantity`,`infoId`,`id`,`groupBuyProductId`,`changeCount`) VALUES (?,?,?,?,?,?,?)"
     ; }
    @Override
    public final String getTableName() { return "`CartProduct`"; }
    @Override
    public final OperatorGroup getPrimaryConditionClause(CartProductBean bean) {
        OperatorGroup  condition = OperatorGroup.clause();
        // Only id goes into the clause, so two beans with equal ids count as the same row whatever
        // their other fields hold.
        condition.and(id.eq(bean.getId()));
        return condition;
    }

    /**
     * These are typed column handles for building queries on this table, for example
     * quantity.eq(2) in a where clause.
     */
    public static final Property<Long> dealerId = new Property<>(CartProductBean.class, "dealerId");
    public static final Property<Long> productId = new Property<>(CartProductBean.class, "productId");
    public static final Property<Integer> quantity = new Property<>(CartProductBean.class, "quantity");
    public static final Property<Long> infoId = new Property<>(CartProductBean.class, "infoId");
    public static final Property<Long> id = new Property<>(CartProductBean.class, "id");
    public static final Property<Long> groupBuyProductId = new Property<>(CartProductBean.class, "groupBuyProductId");
    public static final Property<Integer> changeCount = new Property<>(CartProductBean.class, "changeCount");

    /**
     * Lists the columns in table order, which is the same order as the insert and update
     * placeholders.
     */
    public static final IProperty[] columns =
        {dealerId, productId, quantity, infoId, id, groupBuyProductId, changeCount};

    // Binds every column, then the id again for the WHERE clause of the update statement.
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, CartProductBean bean) {
        statement.bindNumberOrNull(1, bean.getDealerId());
        statement.bindNumberOrNull(2, bean.getProductId());
        statement.bindNumberOrNull(3, bean.getQuantity());
        statement.bindNumberOrNull(4, bean.getInfoId());
        statement.bindNumberOrNull(5, bean.getId());
        statement.bindNumberOrNull(6, bean.getGroupBuyProductId());
        statement.bindLong(7, bean.getChangeCount());
        statement.bindNumberOrNull(8, bean.getId());
    }

    @Override
    public final CartProductBean newInstance() {
        return new CartProductBean();
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, CartProductBean bean, int i) {
        // The offset i shifts every position: with i = 0, dealerId binds to 1 and changeCount to
        // 7, matching the insert statement's seven placeholders.
        statement.bindNumberOrNull(i + 1, bean.getDealerId());
        statement.bindNumberOrNull(i + 2, bean.getProductId());
        statement.bindNumberOrNull(i + 3, bean.getQuantity());
        statement.bindNumberOrNull(i + 4, bean.getInfoId());
        statement.bindNumberOrNull(i + 5, bean.getId());
        statement.bindNumberOrNull(i + 6, bean.getGroupBuyProductId());
        statement.bindLong(i + 7, bean.getChangeCount());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, CartProductBean bean) {
        // Deleting needs only the id, bound to the statement's single placeholder.
        statement.bindNumberOrNull(1, bean.getId());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, CartProductBean bean) {
        // A NULL column leaves the bean field null rather than zero, for every column except
        // changeCount.
        bean.setDealerId(cursor.getLongOrDefault("dealerId", null));
        bean.setProductId(cursor.getLongOrDefault("productId", null));
        bean.setQuantity(cursor.getIntOrDefault("quantity", null));
        bean.setInfoId(cursor.getLongOrDefault("infoId", null));
        bean.setId(cursor.getLongOrDefault("id", null));
        bean.setGroupBuyProductId(cursor.getLongOrDefault("groupBuyProductId", null));
        // With no default argument given, a NULL changeCount reads as 0.
        bean.setChangeCount(cursor.getIntOrDefault("changeCount"));
    }

    @Override
    public final boolean exists(CartProductBean bean, DatabaseWrapper wrapper) {
        // Matches on the same id-only condition that getPrimaryConditionClause builds.
        return SQLite.selectCountOf()
            .from(CartProductBean.class)
            .where(getPrimaryConditionClause(bean))
            .hasData(wrapper);
    }
}
