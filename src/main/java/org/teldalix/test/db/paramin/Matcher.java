/*
 * Single-method predicate on a Comparable value, so a lambda can implement it.
 */
package org.teldalix.test.db.paramin;

@FunctionalInterface
public interface Matcher<T extends Comparable<? super T>> {
    boolean isAcceptableValue(T object);
}
