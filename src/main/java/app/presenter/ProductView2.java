/*
 * Callbacks that the product presenter's response handlers call. It extends ExceptionCallback, so
 * the view can be given to observers as their ExceptionCallback.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.AllProductBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.DistributorBean;
import com.dorletro.groupbuyxsm.bean.Goods;
import com.dorletro.groupbuyxsm.bean.PageResult;

import java.util.List;

/**
 * 商品页面View
 */
public interface ProductView2 extends ExceptionCallback {
    void setBrands(BaseBean<List<DistributorBean>> baseBean);

    void setResponse(PageResult<Goods> tPageResult);

    /**
     * Receives the quantity from ProductPresenter.addToCart through ProductOperationCallback.
     */
    void setOperationCallBack(BaseBean baseBean, int operationType);

    void setProductResult(BaseBean<List<AllProductBean>> baseBean);

    void setDistributor(BaseBean<List<DistributorBean>> baseBean);

    /**
     * Receives the settings data already cast to String.
     */
    void setServiceDate(String baseBean);
}
