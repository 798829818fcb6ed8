/*
 * Mutable pair: int index, default zero, and untyped Object tag, default null.
 */
package app.event;

//数据对
public class IndexedPair {
    public int index;
    public Object tag;
}
