/*
 * Identifies a participant by string id; EventBus registers and unregisters such components.
 */
package org.teldalix.test.db.paramin;

public interface Component {
    String getComponentId();
}
