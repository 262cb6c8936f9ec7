/*
 * Runs the task on in-memory H2 and checks that it returns only accepted rows and publishes events
 * in order.
 */
package org.teldalix.test.db.paramin;

import static org.junit.Assert.assertEquals;

import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import org.junit.Test;

public class FindParametersTaskImplTest {
    @Test
    public void findsAcceptedTuplesAndPublishesEvents() throws Exception {
        List<EventObject> events = new ArrayList<>();
        // Row (1, 'x') fails n > 1 and row (7, '') fails the non-empty check, so only (5, 'y') is
        // left.
        FindParametersTask task = new FindParametersTaskImpl(new ParamSpecs(
            "VALUES (1, 'x'), (5, 'y'), (7, '')", (Integer n) -> n > 1, (String s) -> !s.isEmpty()));
        task.setDatabase(new Database("PUBLIC"));
        // The bus records every event, and with no onSubscribe call only the OnNext and OnComplete
        // events are published.
        task.initialize(DriverManager.getConnection("jdbc:h2:mem:"), new EventBus() {
            public void registerReceiver(Component component) {
            }

            public void unregisterReceiver(Component component) {
            }

            public boolean publish(EventObject event) {
                return events.add(event);
            }
        });
        assertEquals("[[5, y]]", task.call().toString());
        assertEquals(2, events.size());
        assertEquals(new Tuple(5, "y"), ((OnNextEvent) events.get(0)).getItem());
        assertEquals(task.getComponentId(), ((OnCompleteEvent) events.get(1)).getSource());
    }
}
