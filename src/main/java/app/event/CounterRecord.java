/*
 * Mutable holder carrying a single public int count, starting at zero.
 */
package app.event;

public class CounterRecord {
    public int count;
}
