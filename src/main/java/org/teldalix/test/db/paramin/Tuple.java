/*
 * Row of column values that compares and hashes by its contents.
 */
package org.teldalix.test.db.paramin;

import java.util.ArrayList;
import java.util.Arrays;

public class Tuple extends ArrayList<Object> {
    public Tuple(Object... values) {
        super(Arrays.asList(values));
    }
}
