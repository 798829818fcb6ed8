/*
 * Adapts a service response for a subclass: successful responses reach handleBean, while other
 * codes and failures are logged and passed to an exception callback. The callback is held only
 * weakly, so once it has been garbage collected nothing is delivered.
 */
package app.net;

import app.refresh.ExceptionCallback;

import app.util.Logger;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.net.ServerException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

//observes a net response, reports non-200 codes and errors to the exception callback with logging
public abstract class BaseObserver<T extends BaseBean> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(T bean) {
        // A code other than 200 becomes a ServerException and goes through onError, so handleBean
        // never sees it.
        if (bean.getCode()!=200){
            onError(new ServerException(bean.getCode(),bean.getContent()));
        }else {
            if (errorHandlerRef.get()!=null){
                handleBean(bean);
            }
        }
    }

    public abstract void handleBean(T bean);

    public WeakReference<ExceptionCallback> errorHandlerRef;
    public BaseObserver(ExceptionCallback onError ) {
        errorHandlerRef =new WeakReference<>(onError);
    }

    @Override
    public void onError(Throwable e) {
        Logger.error(BaseObserver.class, e);
        if (errorHandlerRef.get()!=null){
            errorHandlerRef.get().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {
    }
}
