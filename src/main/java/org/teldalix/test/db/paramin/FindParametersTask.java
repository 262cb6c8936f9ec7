/*
 * Joins a Callable yielding a set of Tuple, AutoCloseable, Component and a reactive-streams
 * Subscriber of Tuple in one contract, set up through setDatabase and initialize.
 */
package org.teldalix.test.db.paramin;

import java.sql.Connection;
import java.util.Set;
import java.util.concurrent.Callable;

import org.reactivestreams.Subscriber;

public interface FindParametersTask
    extends Callable<Set<Tuple>>, AutoCloseable, Component, Subscriber<Tuple> {

    ParamSpecs getParamSpecs();

    void setDatabase(Database database);

    void initialize(Connection connection, EventBus eventBus)
        throws IllegalStateException;

    /**
     * Narrows Callable's checked exception from Exception to InterruptedException alone.
     */
    @Override
    Set<Tuple> call() throws InterruptedException;
}
