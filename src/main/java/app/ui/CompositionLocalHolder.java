/*
 * Keeps one static value, built once at class load from DefaultValueFactory.NEW_PROVIDER.
 */
package app.ui;

public abstract class CompositionLocalHolder {
   public static final f0.z0_2 defaultLocal = t8.a_2.s(DefaultValueFactory.NEW_PROVIDER);
}
