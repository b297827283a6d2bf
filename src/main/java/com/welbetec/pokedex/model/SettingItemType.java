/*
 * Three constants naming the kinds a setting item can take.
 */
package com.welbetec.pokedex.model;

public enum SettingItemType {
    Basic,
    Switch,
    Radio
}
