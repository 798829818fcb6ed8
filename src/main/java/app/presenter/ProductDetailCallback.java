/*
 * Completes ProductDetailPresenter.loadProductDetail: the getProductDetail reply, as
 * BaseBean<ProductDetailInfoBean>, goes to the view's setProductDetailInfo, unless detachView
 * cleared the view before the reply arrived.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ProductDetailInfoBean;

public class ProductDetailCallback extends BaseObserver<BaseBean<ProductDetailInfoBean>> {
    public final ProductDetailPresenter presenter;

    public ProductDetailCallback(ProductDetailPresenter presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<ProductDetailInfoBean> model) {
        if(presenter.getView() != null){
            presenter.getView().setProductDetailInfo(model);
        }
    }
}
