/*
 * EventObject pairing the sender's id as source with a long, read back through getNumber.
 */
package org.teldalix.test.db.paramin;

import java.util.EventObject;

class RequestEvent extends EventObject {
    /**
     * Any long is accepted, zero and negatives included.
     */
    private final long number;

    RequestEvent(String senderId, long number) {
        super(senderId);
        this.number = number;
    }

    public long getNumber() {
        return this.number;
    }
}
