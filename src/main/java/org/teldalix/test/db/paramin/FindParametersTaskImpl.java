/*
 * Runs a query against a schema, turns each result row into a tuple and keeps the distinct rows
 * the spec accepts, publishing events about them on a bus. setDatabase and initialize must come
 * before call, because call uses both the database name and the connection. call passes each row
 * to onNext, then signals onComplete, or signals onError if an SQLException is raised, and returns
 * the accepted set. close cancels any subscription it was given, publishes a cancel event and
 * unregisters from the bus.
 */
package org.teldalix.test.db.paramin;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.reactivestreams.Subscription;

public class FindParametersTaskImpl implements FindParametersTask {
    /**
     * A random UUID identifies this task as the source of every event it publishes.
     */
    private final String componentId = UUID.randomUUID().toString();
    private final ParamSpecs paramSpecs;
    /**
     * Kept across calls, so a second call adds to the same set and returns it.
     */
    private final Set<Tuple> tuples = new HashSet<>();
    private Database database;
    private Connection connection;
    private EventBus eventBus;
    private Subscription subscription;

    public FindParametersTaskImpl(ParamSpecs paramSpecs) {
        this.paramSpecs = paramSpecs;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public ParamSpecs getParamSpecs() {
        return this.paramSpecs;
    }

    @Override
    public void setDatabase(Database database) {
        this.database = database;
    }

    @Override
    public void initialize(Connection connection, EventBus eventBus) {
        this.connection = connection;
        this.eventBus = eventBus;
        eventBus.registerReceiver(this);
    }

    @Override
    public Set<Tuple> call() {
        try (Statement statement = this.connection.createStatement()) {
            // The schema is switched to the database name before the query runs.
            this.connection.setSchema(this.database.getName());
            ResultSet resultSet = statement.executeQuery(this.paramSpecs.getQuery());
            // JDBC columns are numbered from 1, which is why each value is read at i + 1.
            int columns = resultSet.getMetaData().getColumnCount();
            while (resultSet.next()) {
                Object[] values = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    values[i] = resultSet.getObject(i + 1);
                }
                onNext(new Tuple(values));
            }
            onComplete();
        } catch (SQLException e) {
            onError(e);
        }
        // After an error this still returns the rows that were accepted before the failure.
        return this.tuples;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.subscription = subscription;
        // The unbounded request is announced on the bus first and then made on the upstream
        // subscription.
        this.eventBus.publish(new RequestEvent(this.componentId, Long.MAX_VALUE));
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Tuple tuple) {
        // The spec check runs first, so rejected tuples never enter the set, and add returns false
        // for a duplicate, so each distinct tuple is published once.
        if (this.paramSpecs.isAcceptable(tuple) && this.tuples.add(tuple)) {
            this.eventBus.publish(new OnNextEvent(this.componentId, tuple));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        this.eventBus.publish(new OnErrorEvent(this.componentId, throwable));
    }

    @Override
    public void onComplete() {
        this.eventBus.publish(new OnCompleteEvent(this.componentId));
    }

    @Override
    public void close() {
        // Only onSubscribe sets this, so a task driven through call alone has nothing to cancel.
        if (this.subscription != null) {
            this.subscription.cancel();
        }
        this.eventBus.publish(new CancelEvent(this.componentId));
        this.eventBus.unregisterReceiver(this);
    }
}
