/*
 * Mutable record of a boxed Long timestamp, null until set, and an int quantity.
 */
package app.event;

public class QuantityRecord {
    public Long timestamp;
    public int quantity;
}
