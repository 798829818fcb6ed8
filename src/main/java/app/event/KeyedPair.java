/*
 * Mutable pair of an int slot and an untyped Object label, both public.
 */
package app.event;

//数据对
public class KeyedPair {
    public int slot;
    public Object label;
}
