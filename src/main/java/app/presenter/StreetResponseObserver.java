/*
 * Reads the street lookup reply for AccountPresenter as UTF-8 text, parses it with fastjson into
 * an AreaBean and passes that to the view's setStreetResponse. Parsing happens before the view
 * check, so it runs even when no view is attached.
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.dorletro.groupbuyxsm.bean.AreaBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;

public class StreetResponseObserver implements Observer<ResponseBody>{
    public final AccountPresenter presenter;
    public StreetResponseObserver(AccountPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        BufferedSource source = value.source();
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        // Decodes a clone of the bytes already in the source's buffer, leaving that buffer unread.
        String result = buffer.clone().readString(charset);
        AreaBean bean = JSON.parseObject(result,AreaBean.class);
        if(presenter.getView() != null){
            presenter.getView().setStreetResponse(bean);
        }
    }

    @Override
    public void onError(Throwable e) {
        if(presenter.getView() != null){
            presenter.getView().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {

    }
}
