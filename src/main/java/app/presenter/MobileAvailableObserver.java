/*
 * First step of AccountPresenter's phone and code check: it reads the phone-availability reply as
 * text. Unless the body is exactly "false", it starts the security code check with a
 * CheckCodeObserver that holds this object. The code and mobile captured at construction are the
 * values sent in that second request.
 */
package app.presenter;

import app.net.ApiManager;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.nio.charset.Charset;

public class MobileAvailableObserver implements Observer<ResponseBody>{
    public final AccountPresenter presenter;
    public final String code;
    public final String mobile;
    public MobileAvailableObserver(AccountPresenter presenter,String code,String mobile){
        this.presenter = presenter;
        this.code = code;
        this.mobile = mobile;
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
        // Only "false" stops the chain. Any other body still sends the code check, even when no
        // view is attached.
        if("false".equals(result)){
            if(presenter.getView() != null){
                presenter.getView().toastMsg("手机号不可用");
            }
        }else{
            // The mobile is available, so the security code can be checked
            ApiManager.getInstance().checkSecurityCode(code,mobile,new CheckCodeObserver(this));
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
