/*
 * Empty class with no fields; carries no data beyond its type.
 */
package app.event;

public class EmptyRecord {
}
