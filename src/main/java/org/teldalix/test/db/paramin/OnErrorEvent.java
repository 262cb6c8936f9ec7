/*
 * EventObject pairing the sender's id as source with a Throwable, read back through getThrowable.
 */
package org.teldalix.test.db.paramin;

import java.util.EventObject;

class OnErrorEvent extends EventObject {
    /**
     * Stored as passed; null is not rejected here.
     */
    private final Throwable throwable;

    OnErrorEvent(String senderId, Throwable throwable) {
        super(senderId);
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }
}
