package gr.fenvomex.core.common.delegates.base;

import java.lang.ref.WeakReference;

/**
 * Base of the delegates: holds its owner weakly. Java, so Kotlin callers can use both
 * `reference` and `getReference()`.
 */
public class BaseDelegate<T> {
    private WeakReference<T> reference;

    public BaseDelegate(T reference) {
        this.reference = new WeakReference<>(reference);
    }

    /** The owner, or null once detached or collected. */
    public T getReference() {
        return reference == null ? null : reference.get();
    }

    public boolean isAttached() {
        return getReference() != null;
    }

    public void detach() {
        if (reference != null) reference.clear();
        reference = null;
    }
}
