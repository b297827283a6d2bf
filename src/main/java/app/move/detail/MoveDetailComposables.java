/*
 * Holds two composable lambdas created once at class load, wrapping the shared SpacerItem and
 * MoveEffectsText instances under fixed integer keys.
 */
package app.move.detail;

import composable.ComposableLambda;

import support.Composables;

public abstract class MoveDetailComposables {
    public static final ComposableLambda spacerItem = Composables.composableLambda(742201874, SpacerItem.instance, false);
    public static final ComposableLambda effectsText = Composables.composableLambda(-71147142, MoveEffectsText.instance, false);
}
