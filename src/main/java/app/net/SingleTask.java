package app.net;

//a task run in the background with callbacks for its result
public interface SingleTask<T> {
    T call();
    void onError(Throwable e);
    void onSuccess(T t);
}
