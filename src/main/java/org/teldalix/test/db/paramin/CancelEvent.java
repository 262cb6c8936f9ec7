/*
 * EventObject whose source is the sender's id string, carrying nothing else; a null id makes
 * EventObject throw IllegalArgumentException.
 */
package org.teldalix.test.db.paramin;

import java.util.EventObject;

class CancelEvent extends EventObject {
    CancelEvent(String senderId) {
        super(senderId);
    }
}
