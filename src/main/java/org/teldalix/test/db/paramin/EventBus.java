/*
 * Contract for registering or unregistering Component receivers and publishing EventObjects, with
 * publish returning a boolean.
 */
package org.teldalix.test.db.paramin;

import java.util.EventObject;

public interface EventBus {
    void registerReceiver(Component component);
    void unregisterReceiver(Component component);
    boolean publish(EventObject event);
}
