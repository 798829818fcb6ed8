package app.db.dao;

import c.d.a.a.b.c_2;
import c.d.a.a.f.a.a.a_2;
import c.d.a.a.f.a.a.b_2;
import c.d.a.a.f.a.m;
import c.d.a.a.f.a.o;
import c.d.a.a.g.a.g_2;
import c.d.a.a.g.a.h;
import c.d.a.a.g.a.i;
import c.d.a.a.g.f_2;

import com.dorletro.groupbuyxsm.bean.CartProductBean;

/**
 * Maps CartProductBean to the CartProduct table, where a row is identified only by id.
 */
public final class CartProductDao extends f_2<CartProductBean>{
    public CartProductDao(c_2 database) { super(database); }

    @Override
    public final Class<CartProductBean> Dp() { return CartProductBean.class; }

    @Override
    public final String Jp() { return
        "CREATE TABLE IF NOT EXISTS `CartProduct`(`dealerId` INTEGER, `productId` INTEGER, `quantity` INTEGER, `infoId` INTEGER, `id` INTEGER, `groupBuyProductId` INTEGER, `changeCount` INTEGER, PRIMARY KEY(`id`))"
    ; }
    @Override
    public final String Lp() { return "DELETE FROM `CartProduct` WHERE `id`=?"
     ; }
    @Override
    public final String Qp() { return "UPDATE `CartProduct` SET `dealerId`=?,`productId`=?,`quantity`=?,`infoId`=?,`id`=?,`groupBuyProductId`=?,`changeCount`=? WHERE `id`=?"
     ; }
    @Override
    public final String Ip() { return "INSERT INTO `CartProduct`(`dealerId`,`productId`,`quantity`,`infoId`,`id`,`groupBuyProductId`,`changeCount`) VALUES (?,?,?,?,?,?,?)"
     ; }
    @Override
    public final String W() { return "`CartProduct`"; }
    @Override
    public final m Cb(CartProductBean bean) {
        m  condition = m.rp();
        // Row identity is the id alone, so two beans with the same id count as the same row.
        condition.a(id.vb(bean.getId()));
        return condition;
    }

    public static final b_2<Long> dealerId = new b_2<>(CartProductBean.class, "dealerId");
    public static final b_2<Long> productId = new b_2<>(CartProductBean.class, "productId");
    public static final b_2<Integer> quantity = new b_2<>(CartProductBean.class, "quantity");
    public static final b_2<Long> infoId = new b_2<>(CartProductBean.class, "infoId");
    public static final b_2<Long> id = new b_2<>(CartProductBean.class, "id");
    public static final b_2<Long> groupBuyProductId = new b_2<>(CartProductBean.class, "groupBuyProductId");
    public static final b_2<Integer> changeCount = new b_2<>(CartProductBean.class, "changeCount");

    /**
     * Same order as the table columns and the INSERT column list.
     */
    public static final a_2[] columns =
        {dealerId, productId, quantity, infoId, id, groupBuyProductId, changeCount};

    // Binds every column, then the id again for the WHERE clause of the update statement.
    @Override
    public final void b(g_2 statement, CartProductBean bean) {
        statement.a(1, bean.getDealerId());
        statement.a(2, bean.getProductId());
        statement.a(3, bean.getQuantity());
        statement.a(4, bean.getInfoId());
        statement.a(5, bean.getId());
        statement.a(6, bean.getGroupBuyProductId());
        statement.bindLong(7, bean.getChangeCount());
        // The same id fills SET and WHERE, so an update never moves a row to another id.
        statement.a(8, bean.getId());
    }

    @Override
    public final CartProductBean newInstance() {
        return new CartProductBean();
    }

    @Override
    public final void a(g_2 statement, CartProductBean bean, int i) {
        // Offset i shifts all seven bindings; with i = 0 dealerId takes placeholder 1 and
        // changeCount 7, matching the INSERT.
        statement.a(i + 1, bean.getDealerId());
        statement.a(i + 2, bean.getProductId());
        statement.a(i + 3, bean.getQuantity());
        statement.a(i + 4, bean.getInfoId());
        statement.a(i + 5, bean.getId());
        statement.a(i + 6, bean.getGroupBuyProductId());
        statement.bindLong(i + 7, bean.getChangeCount());
    }

    @Override
    public final void a(g_2 statement, CartProductBean bean) {
        // The delete statement has one placeholder, the id.
        statement.a(1, bean.getId());
    }

    @Override
    public final void c(i cursor, CartProductBean bean) {
        // Columns are read by name, so the read order need not follow the table order.
        bean.setDealerId(cursor.a("dealerId", null));
        bean.setProductId(cursor.a("productId", null));
        bean.setQuantity(cursor.b("quantity", null));
        bean.setInfoId(cursor.a("infoId", null));
        bean.setId(cursor.a("id", null));
        bean.setGroupBuyProductId(cursor.a("groupBuyProductId", null));
        bean.setChangeCount(cursor.K("changeCount"));
    }

    @Override
    public final boolean f(CartProductBean bean, h wrapper) {
        // Matches on the same id-only condition that Cb builds.
        return o.b()
            .ma(CartProductBean.class)
            .b(Cb(bean))
            .f(wrapper);
    }
}
