/*
 * Mutable type code and untyped value, settable directly or through the two setters.
 */
package app.event;

public class ValueHolder {
    public int mType;
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(int mType) {
        this.mType = mType;
    }
}
