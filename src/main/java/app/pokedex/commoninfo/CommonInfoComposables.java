/*
 * Holds one shared composable lambda that renders the spacer item from ItemContent.
 */
package app.pokedex.commoninfo;

import composition.Composables;

import lambdas.ComposableLambda;

public abstract class CommonInfoComposables {
    public static final ComposableLambda content = Composables.composableLambdaInstance(170998808, ItemContent.INSTANCE, false);
}
