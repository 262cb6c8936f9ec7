/*
 * EventObject pairing the sender's id as source with one Tuple, read back through getItem.
 */
package org.teldalix.test.db.paramin;

import java.util.EventObject;

class OnNextEvent extends EventObject {
    /**
     * Kept as passed, with no null check.
     */
    private final Tuple item;

    OnNextEvent(String senderId, Tuple item) {
        super(senderId);
        this.item = item;
    }

    public Tuple getItem() {
        return this.item;
    }
}
