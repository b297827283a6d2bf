/*
 * Holds three shared values, each built once through kc.c_2.v from a fixed key, one shared content
 * instance and false.
 */
package app.mivabex;

public abstract class ComposableSingletons {
    public static final m0.c_2 MivaBexPreviewLambda = kc.c_2.v(1397855107, ThankYouContent.previewInstance, false);
    public static final m0.c_2 MivaBexItemLambda = kc.c_2.v(-1733824376, MivaBexLazyItem.INSTANCE, false);
    public static final m0.c_2 ThankYouLambda = kc.c_2.v(-1613470336, ThankYouContent.thankYouInstance, false);
}
