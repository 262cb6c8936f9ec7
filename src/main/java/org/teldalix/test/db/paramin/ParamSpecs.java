/*
 * Pairs a query with per-column matchers, so a row passes only when each matcher accepts its
 * value.
 */
package org.teldalix.test.db.paramin;

public class ParamSpecs {
    private final String query;
    private final Matcher[] matchers;

    public ParamSpecs(String query, Matcher<?>... matchers) {
        this.query = query;
        this.matchers = matchers;
    }

    public String getQuery() {
        return this.query;
    }

    public boolean isAcceptable(Tuple tuple) {
        // Matcher i checks column i, later columns go unchecked, and with no matchers every tuple
        // passes.
        for (int i = 0; i < this.matchers.length; i++) {
            if (!this.matchers[i].isAcceptableValue((Comparable) tuple.get(i))) {
                return false;
            }
        }
        return true;
    }
}
