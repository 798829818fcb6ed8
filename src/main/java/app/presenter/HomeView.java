/*
 * Receives home screen results from HomePresenter's callbacks, some unwrapped to lists or beans
 * and some as whole BaseBeans; updateStreetResponse carries no data, only notice that a street
 * update reply arrived.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.HomeDataBean;

import java.util.List;

public interface HomeView extends ExceptionCallback {

    void setHomePageData(List<HomeDataBean> response);

    void setBanner(List<BannerBean> response);

    void setStreetResponse(AreaBean response);

    void isLogin(BaseBean response);

    void setBehavoirResponse(BaseBean response);

    void updateStreetResponse();

    void setAddToCartResult(BaseBean response);

    void setAdUrl(List<AdBean> response);
}
