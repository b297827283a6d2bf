/*
 * Exposes one shared composable lambda wrapping the spacer item body, built once when the class
 * loads.
 */
package app.pokedex.compose;

import composables.Composables;
import composition.ComposableLambda;

public abstract class PokedexComposables {
    public static final ComposableLambda composable = Composables.composableLambda(189437922, SpacerItemLambda.INSTANCE, false);
}
