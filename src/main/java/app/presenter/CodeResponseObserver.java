/*
 * Turns the raw reply to a verification code request into a string and passes it unchanged to the
 * AccountPresenter view's setCodeSuccess. Unlike the other text-reply observers, it does not
 * compare the text against any value.
 */
package app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;

public class CodeResponseObserver implements Observer<ResponseBody>{
    public final AccountPresenter presenter;
    public CodeResponseObserver(AccountPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        BufferedSource source = value.source();
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        // Reads a clone of whatever bytes are already in the source's buffer, decoded as UTF-8.
        String result = buffer.clone().readString(charset);
        if(presenter.getView() != null){
            presenter.getView().setCodeSuccess(result);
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
