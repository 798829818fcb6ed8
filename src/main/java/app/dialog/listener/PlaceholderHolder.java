/*
 * Empty class declaring no fields, no explicit constructor and no methods.
 */
package app.dialog.listener;

public class PlaceholderHolder {
}
