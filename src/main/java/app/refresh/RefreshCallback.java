/*
 * Interface for a single no-argument refresh notification.
 */
package app.refresh;

public interface RefreshCallback {
    void onRefresh();
}
