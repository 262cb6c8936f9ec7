/*
 * Holds a database name that the task uses as its connection schema.
 */
package org.teldalix.test.db.paramin;

public class Database {
    private final String name;

    public Database(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
