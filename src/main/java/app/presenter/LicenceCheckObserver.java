/*
 * Checks a licence reply for AccountPresenter: the body is read as UTF-8 text, and only the exact
 * string "true" calls licenceVaild on the view. Any other body, such as "false" or "TRUE", shows a
 * fixed toast instead.
 */
package app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;

public class LicenceCheckObserver implements Observer<ResponseBody>{
    public final AccountPresenter presenter;
    public LicenceCheckObserver(AccountPresenter presenter){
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
        String result = buffer.clone().readString(charset);
        // With "true" but no attached view, neither branch reports anything, since the else-if
        // runs only for bodies other than "true".
        if("true".equals(result)){
            if(presenter.getView() != null){
                presenter.getView().licenceVaild();
            }
        }else if(presenter.getView() != null){
            presenter.getView().toastMsg("烟草序证号不可用");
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
