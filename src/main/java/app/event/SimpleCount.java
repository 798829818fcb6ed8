/*
 * Mutable holder of one public int total, zero until assigned.
 */
package app.event;

public class SimpleCount {
    public int total;
}
