package app.net;

import app.util.Logger;

//a single task base that logs errors by default
public abstract class DefaultSingleCallback<T> implements SingleTask<T> {
    @Override
    public void onError(Throwable e) {
        Logger.error(DefaultSingleCallback.class, e);
    }
}
