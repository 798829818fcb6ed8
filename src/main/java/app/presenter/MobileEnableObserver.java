/*
 * Reports to AccountPresenter's view whether a phone number can be used, decoding the reply as
 * UTF-8 text. The mapping leans toward true: only the exact body "false" gives false, so "true",
 * "0" or any unexpected text all give true.
 */
package app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;

public class MobileEnableObserver implements Observer<ResponseBody>{
    public final AccountPresenter presenter;
    public MobileEnableObserver(AccountPresenter presenter){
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
        // Reads a clone of the buffered bytes, so the source's buffer is not consumed.
        String result = buffer.clone().readString(charset);
        if(presenter.getView() != null){
            presenter.getView().mobileEnable("false".equals(result) ? false : true);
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
