/*
 * Keeps fixed integer tables, one static array per widget kind as each field name gives it; the
 * class is abstract and has no methods, so it is only read through its fields.
 */
package app.inject;

public abstract class AttrIds {

    public static final int[] fabAttrs = new int[]{
            2130904024,
            2130904026
    };

    public static final int[] chipAttrs = new int[]{
            2130904019
    };

    public static final int[] cardAttrs = new int[]{
            2130904017,
            2130904020
    };

    public static final int[] dialogAttrs = new int[]{
            2130904018,
            2130904022,
            2130904023,
            2130904025
    };

    public static final int[] sliderAttrs = new int[]{
            2130904021
    };

    public static final int[] tabAttrs = new int[]{
            2130904027
    };
}
