/*
 * Runs a task's call on an io thread, then reports the returned value to onSuccess, or any
 * exception thrown, to onError, on the Android main thread.
 */
package app.net;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SingleTaskRunner {
    public static <T> void execute(SingleTask<T> task){
        Single.fromCallable(task::call)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(task::onSuccess,task::onError);
    }
}
