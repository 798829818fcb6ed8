/*
 * Receives coupon results as the full coupon list bean and the count bean, with errors arriving
 * through its ExceptionCallback methods.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.CounponBean;
import com.dorletro.groupbuyxsm.bean.CouponNumberBean;

import java.util.List;

public interface CouponView extends ExceptionCallback {

    // 优惠券
    void setCounpon(BaseBean<List<CounponBean>> response);

    void setCounponNumber(BaseBean<CouponNumberBean> response);
}
