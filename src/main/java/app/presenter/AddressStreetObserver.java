/*
 * Handles the raw getStreets reply for AddressPresenter. The body is decoded as UTF-8, parsed with
 * fastjson into an AreaBean and handed to the address view if one is attached; errors go to the
 * same view.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.dorletro.groupbuyxsm.bean.AreaBean;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.nio.charset.Charset;

public class AddressStreetObserver implements Observer<ResponseBody> {

    public final AddressPresenter addressPresenter;

    public AddressStreetObserver(AddressPresenter addressPresenter) {
        this.addressPresenter = addressPresenter;
    }

    /**
     * The Disposable is dropped, so detachView cannot cancel the request; only the view null
     * checks stop delivery.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody value) {
        Buffer buffer = value.source().buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        // Reading from a clone leaves the source buffer itself unconsumed.
        String responseString = buffer.clone().readString(UTF8);
        AreaBean response = JSON.parseObject(responseString, AreaBean.class);
        if (addressPresenter.getView() != null) {

            addressPresenter.getView().setStreetResponse(response);
        }
    }

    @Override
    public void onError(Throwable e) {

        if (addressPresenter.getView() != null) {
            addressPresenter.getView().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {
    }
}
