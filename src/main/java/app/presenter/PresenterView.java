package app.presenter;

import app.refresh.ExceptionCallback;

/**
 * Marker that ties a contract to a view type able to take errors.
 */
public interface PresenterView<T extends ExceptionCallback> {}
