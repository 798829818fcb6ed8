/*
 * Order list screen callbacks: a paged order list, a payment status paired with a code, and a sign
 * reply tied to a list position.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.MyOrderBean;
import com.dorletro.groupbuyxsm.bean.PageResult;
import app.refresh.ExceptionCallback;

public interface OrderListView extends ExceptionCallback{
    void setOrderList(BaseBean<PageResult<MyOrderBean>> model);
    void setOrderPaymentStatus(BaseBean model,String code);
    void setSignRespone(BaseBean model,int position);
}
