/*
 * View callbacks for the cart screen. It extends ExceptionCallback, so the view itself can be
 * passed wherever observers take an ExceptionCallback.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.bean.ShopcartNewBean;

import java.util.List;

public interface CartView extends ExceptionCallback {
    void setCartInfo(BaseBean<ShopcartNewBean> baseBean);

    void setOrderInfo(OrderBean orderBean);

    void setServiceDate(String baseBean);

    void batchDeleteResponse(BaseBean baseBean, List<Long> cartId);

    /**
     * Overloaded on the third argument: a call with an int count binds here, and a call with a
     * boolean binds to the next method.
     */
    void setAddOrUpdateCartResponse(BaseBean baseBean, Long id, int count);

    void setAddOrUpdateCartResponse(BaseBean baseBean, Long id, boolean isEdit);

    void batchUpdateCartSuccess();
}
