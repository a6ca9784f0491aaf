/*
 * Supplies a value of type V for a given integer index.
 */
package com.solreno.viewpageranimator;

public interface Provider<V> {
    V get(int index);
}
