/*
 * Single order screen callbacks for shipping, cancellation, order detail and payment status
 * replies, plus ExceptionCallback's error handling.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.OrderDetailBean;
import app.refresh.ExceptionCallback;

public interface OrderView extends ExceptionCallback{
    void shippingOrderResponse();
    void setCancelResponse(BaseBean model);
    void setOrderInfo(BaseBean<OrderDetailBean> model);
    void setOrderPaymentStatus(BaseBean model,String code);
}
