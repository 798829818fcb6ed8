/*
 * Product detail callbacks for the product info, the add-to-cart result and the service date text
 * from ServiceDateCallback2.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ProductDetailInfoBean;
import app.refresh.ExceptionCallback;

public interface ProductDetailView extends ExceptionCallback{
    void setProductDetailInfo(BaseBean<ProductDetailInfoBean> model);
    void setAddToCartResult(BaseBean model);
    void setServiceDate(String time);
}
