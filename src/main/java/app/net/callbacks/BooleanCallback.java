package app.net.callbacks;

import io.reactivex.functions.Consumer;

/**
 * Declares no members: each subclass implements Consumer's accept(Boolean).
 */
public abstract class BooleanCallback implements Consumer<Boolean> {
}
