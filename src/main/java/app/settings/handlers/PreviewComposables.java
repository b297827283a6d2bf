/*
 * Holds one shared composable lambda that wraps PreviewComposableLambda.INSTANCE under a fixed
 * key.
 */
package app.settings.handlers;

import app.compose.locals.ComposableLambda;

import composables.Composables;

public abstract class PreviewComposables {
   public static final ComposableLambda PREVIEW = Composables.composableLambdaInstance(-1345926682, PreviewComposableLambda.INSTANCE, false);
}
