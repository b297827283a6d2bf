/*
 * Contract for objects exposing a numeric id and a category string.
 */
package com.welbetec.pokedex.model;

public interface ResourceSummary {
    int getId();

    String getCategory();
}
