/*
 * Payment screen callbacks for a WXBean payment reply, the PayTypeDataBean payment types and a
 * service date string.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.PayTypeDataBean;
import com.dorletro.groupbuyxsm.bean.WXBean;
import app.refresh.ExceptionCallback;

public interface PaymentView extends ExceptionCallback{
    void setWxResponse(BaseBean<WXBean> wxBean);
    void setResponse(BaseBean<PayTypeDataBean> payTypeBean);
    void setServiceDate(String time);
}
