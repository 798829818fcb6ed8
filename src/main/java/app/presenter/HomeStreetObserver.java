/*
 * Handles the raw getStreets reply started by HomePresenter.registerMember. The body is decoded as
 * UTF-8 from a clone of the source buffer, parsed with fastjson into an AreaBean and given to
 * setStreetResponse if a view is attached; errors go to catchException.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.nio.charset.Charset;

public class HomeStreetObserver implements Observer<ResponseBody> {

    public final HomePresenter homePresenter;

    public HomeStreetObserver(HomePresenter homePresenter) {
        this.homePresenter = homePresenter;
    }

    /**
     * The Disposable is not kept, so detachView does not cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody value) {
        Buffer buffer = value.source().buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        String responseString = buffer.clone().readString(UTF8);
        AreaBean response = JSON.parseObject(responseString, AreaBean.class);
        if (homePresenter.getView() != null) {

            homePresenter.getView().setStreetResponse(response);
        }
    }

    @Override
    public void onError(Throwable e) {

        if (homePresenter.getView() != null) {
            homePresenter.getView().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {
    }
}
