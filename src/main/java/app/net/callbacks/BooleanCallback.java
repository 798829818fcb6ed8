package app.net.callbacks;

import d.a.e.g_2;

/**
 * Declares no members, so g_2 must leave nothing abstract for Boolean.
 */
public class BooleanCallback implements g_2<Boolean> {
}
