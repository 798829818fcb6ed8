/*
 * Second step of the phone check started by MobileAvailableObserver: it reads the security-code
 * check reply as plain text and reports it through the AccountPresenter held by that parent
 * observer. Only the exact body "true" counts as a match; any other text shows a fixed toast
 * instead.
 */
package app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;

public class CheckCodeObserver implements Observer<ResponseBody>{
    public final MobileAvailableObserver parent;
    public CheckCodeObserver(MobileAvailableObserver parent){
        this.parent=parent;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody value) {
        BufferedSource source = value.source();
        Buffer buffer = source.buffer();
        Charset charset = Charset.forName("UTF-8");
        // Decodes a clone of the source's buffered bytes as UTF-8, leaving the source's own buffer
        // unread.
        String result = buffer.clone().readString(charset);
        if(parent.presenter.getView() != null && "true".equals(result)){
            parent.presenter.getView().setCheckResponse(result);
        }else if(parent.presenter.getView() != null){
            parent.presenter.getView().toastMsg("验证码不匹配");
        }
    }

    @Override
    public void onError(Throwable e) {
        if(parent.presenter.getView() != null){
            parent.presenter.getView().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {

    }
}
