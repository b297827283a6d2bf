package app.repository;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

/**
 * Compares two values with a wrapped comparison function, or, in the default mode, with each
 * selector in turn until one of them tells the values apart.
 */
public final class CompositeComparator implements Comparator {
    /**
     * Modes 0 to 14 expect selectors to be a Function2; any other mode expects a Function1 array.
     */
    public final int mode;
    public final Object selectors;


    @Override
    public int compare(Object t, Object t2) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                // A selectors object of the wrong type for the mode throws ClassCastException
                // here.
                return ((Number) ((Function2) selectors).invoke(t, t2)).intValue();
            default:
                // Selectors are tried in order and the first nonzero result decides, so earlier
                // ones take priority.
                for (Function1 selector : (Function1[]) selectors) {
                    int compareValues = ComparisonsKt.compareValues((Comparable) selector.invoke(t), (Comparable) selector.invoke(t2));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                }
                // All selectors tied, or the array was empty, so the values count as equal.
                return 0;
        }
    }
    public CompositeComparator(int mode, Object selectors) {
        this.mode = mode;
        this.selectors = selectors;
    }
}
