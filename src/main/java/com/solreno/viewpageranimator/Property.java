/*
 * Write-only sink that accepts a value of type V through set.
 */
package com.solreno.viewpageranimator;

public interface Property<V> {
    void set(V value);
}
