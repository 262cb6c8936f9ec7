/*
 * EventObject whose only data is the component id used as its source.
 */
package org.teldalix.test.db.paramin;

import java.util.EventObject;

class OnCompleteEvent extends EventObject {
    OnCompleteEvent(String componentId) {
        super(componentId);
    }
}
