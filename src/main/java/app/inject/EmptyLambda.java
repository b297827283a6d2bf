/*
 * A shared Kotlin no-argument function that does nothing and returns Unit; use INSTANCE rather
 * than new objects.
 */
package app.inject;

public final class EmptyLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public static final EmptyLambda INSTANCE = new EmptyLambda(0);

  @Override
  public final Object invoke() {
    return kotlin.Unit.INSTANCE;
  }

  public EmptyLambda(int arity) {
    super(arity);
  }

}
