/*
 * Parses a raw reply body for ProfilePresenter. The text is read as UTF-8 from a clone of the
 * source buffer, parsed with fastjson into an AreaBean and given to setStreetResponse; errors go
 * to catchException, in each case only while a view is attached.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.nio.charset.Charset;

public class ZoneStreetObserver implements Observer<ResponseBody> {

    public final ProfilePresenter profilePresenter;

    public ZoneStreetObserver(ProfilePresenter profilePresenter) {
        this.profilePresenter = profilePresenter;
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled from here.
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
        if (profilePresenter.getView() != null) {

            profilePresenter.getView().setStreetResponse(response);
        }
    }

    @Override
    public void onError(Throwable e) {

        if (profilePresenter.getView() != null) {
            profilePresenter.getView().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {
    }
}
