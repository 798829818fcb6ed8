/*
 * Interface for handing a caught Exception to one handler method.
 */
package app.refresh;

public interface ExceptionCallback {
    void catchException(Exception e);
}
