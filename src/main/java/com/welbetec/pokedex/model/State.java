/*
 * Two-value marker distinguishing an empty state from a valid one.
 */
package com.welbetec.pokedex.model;

public enum State {
    Empty,
    Valid
}
