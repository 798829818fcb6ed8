/*
 * Empty final class holding no constants; it cannot be subclassed.
 */
package app.db;

public final class ModelConstants {
}
