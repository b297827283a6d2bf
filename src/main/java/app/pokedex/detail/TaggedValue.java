package app.pokedex.detail;

/**
 * Pairs an int tag with an untyped value. Neither field is checked.
 */
public final class TaggedValue implements ka.d_2 {
  public final int type;
  public final Object value;

  public TaggedValue(int type, Object value) {
    this.type = type;
    this.value = value;
  }
}
