package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;

import app.column.Arrangements;
import app.column.ColumnLayout;
import app.composable.ComposableContent;
import app.core.Unit;
import app.errors.Failures;
import app.font.FontStyle;
import app.font.FontSynthesis;
import app.font.FontWeight;
import app.functions.Func3;
import app.functions.Func4;
import app.helpers.ComposeHelpers;
import app.items.ItemSource;
import app.lambda.LambdaBase;
import app.lang.Intrinsics;
import app.layout.MeasurePolicy;
import app.lazy.LazyItemScope;
import app.modifier.EmptyModifier;
import app.modifier.Modifier;
import app.node.ComposeUiNodeSetters;
import app.node.NodeSetter;
import app.runtime.ComposerConstants;
import app.runtime.ComposerImpl;
import app.runtime.InternalComposer;
import app.runtime.LocalsMap;
import app.runtime.NodeApplier;
import app.runtime.SkippableUpdater;
import app.span.TypefaceSpan;
import app.text.SpanStyle;
import app.updater.Updater;
import app.widgets.SectionHeader;

import java.util.List;

/**
 * A three-argument function object whose behaviour is chosen by caseIndex, with first and second
 * captured per case. Case 0 is a composed-modifier body. It gets an indication instance from an
 * IndicationFactory and remembers an IndicationModifier for it. Case 1 applies a TypefaceSpan over
 * a text range, resolving the typeface through a captured four-argument function. Any other case
 * composes a lazy-list item: a column that holds a padded element from b_2 and a section header
 * showing a label followed by a list's size.
 */
public final class ComposedLambda extends LambdaBase implements Func3 {
    /**
     * Case 0: an IndicationFactory or null. Case 1: the Spannable to style. Otherwise: the header
     * label String.
     */
    public final Object first;
    /**
     * Case 0: the interaction source. Case 1: the Func4 typeface resolver. Otherwise: the List
     * whose size is shown in the header.
     */
    public final Object second;

    public final int caseIndex;

    public ComposedLambda(Object first, int caseIndex, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        super(3);
    }

    @Override
    public final Object invoke(Object receiver, Object o2, Object o3) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        Object second = this.second;
        switch (caseIndex) {
            case 0:
                Modifier modifier = (Modifier) receiver;
                InternalComposer composer = (InternalComposer) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter("$this$composed", modifier);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-353972293);
                IndicationFactory indicationFactory = (IndicationFactory) first;
                // A null factory falls back to DefaultIndicationFactory.
                if (indicationFactory == null) {
                    indicationFactory = DefaultIndicationFactory.INSTANCE;
                }
                IndicationInstance indicationInstance = indicationFactory.createIndication((ItemSource) second, composerImpl);
                composerImpl.startReplaceableGroup(1157296644);
                boolean changed = composerImpl.changed(indicationInstance);
                Object remembered = composerImpl.rememberedValue();
                // A new IndicationModifier is built only on first composition or when the
                // indication instance changed. Otherwise the remembered one is reused, so the
                // modifier keeps its identity across recompositions.
                if (changed || remembered == ComposerConstants.EMPTY) {
                    remembered = new IndicationModifier(indicationInstance);
                    composerImpl.updateRememberedValue(remembered);
                }
                // This closes the remember group opened with key 1157296644. The next end closes
                // the outer group, so opens and closes stay balanced.
                composerImpl.end(false);
                IndicationModifier indicationModifier = (IndicationModifier) remembered;
                composerImpl.end(false);
                return indicationModifier;
            case 1:
                SpanStyle spanStyle = (SpanStyle) receiver;
                int start = ((Number) o2).intValue();
                int end = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter("spanStyle", spanStyle);
                Spannable spannable = (Spannable) first;
                Func4 resolveTypeface = (Func4) second;
                FontWeight fontWeight = spanStyle.fontWeight;
                if (fontWeight == null) {
                    fontWeight = FontWeight.NORMAL;
                }
                FontStyle fontStyle = spanStyle.fontStyle;
                // A missing font style becomes value 0 and a missing synthesis becomes value 1
                // before the resolver is called.
                FontStyle style = new FontStyle(fontStyle != null ? fontStyle.value : 0);
                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                Typeface typeface = (Typeface) resolveTypeface.invoke(spanStyle.fontFamily, fontWeight, style, new FontSynthesis(fontSynthesis != null ? fontSynthesis.value : 1));
                spannable.setSpan(new TypefaceSpan(typeface), start, end, 33);
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) receiver;
                InternalComposer itemComposer = (InternalComposer) o2;
                int changedFlags = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", itemScope);
                // Skipping is possible only when, among the bits of 81, exactly bit 16 is set. For
                // example, flags 18 gives 18 & 81 = 16, so composition may skip; flags 32 gives 0,
                // so the body composes.
                if ((changedFlags & 81) == 16) {
                    ComposerImpl skipComposer = (ComposerImpl) itemComposer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                String str = (String) first;
                List list = (List) second;
                ComposerImpl columnComposer = (ComposerImpl) itemComposer;
                columnComposer.startReplaceableGroup(-483455358);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, columnComposer);
                columnComposer.startReplaceableGroup(-1323940314);
                int keyHash = columnComposer.compoundKeyHash;
                LocalsMap locals = columnComposer.currentLocals();
                ComposableContent content = androidx.compose.ui.layout.a_2.h(emptyModifier);
                // Nodes can only be emitted through a NodeApplier; any other applier goes to
                // Failures.invalidApplier.
                if (!(columnComposer.applier instanceof NodeApplier)) {
                    Failures.invalidApplier();
                    throw null;
                }
                columnComposer.startReusableNode();
                // On first insertion a new node is built with CONSTRUCTOR; on recomposition the
                // existing node is reused.
                if (columnComposer.inserting) {
                    columnComposer.createNode(ComposeUiNodeSetters.CONSTRUCTOR);
                } else {
                    columnComposer.useNode();
                }
                Updater.set(columnComposer, measurePolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY);
                Updater.set(columnComposer, locals, ComposeUiNodeSetters.SET_LOCALS);
                NodeSetter setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value
                // differs, which avoids redundant node updates.
                if (columnComposer.inserting || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeHelpers.updateCompositeKeyHash(keyHash, columnComposer, keyHash, setKeyHash);
                }
                ComposeHelpers.startSkippableContent(0, content, new SkippableUpdater(columnComposer), columnComposer, 2058660585);
                androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.layout.b_2.e(emptyModifier, 0.0F, 8, 0.0F, 0.0F, 13), columnComposer);
                // Example: label "Moves" with a list of 12 gives "Moves (12)".
                StringBuilder label = new StringBuilder();
                label.append(str);
                label.append(" (");
                label.append(list.size());
                label.append(')');
                SectionHeader.render(0, columnComposer, label.toString());
                // These four ends close, in order, the skippable content group, the reusable node
                // (true), and the groups opened with keys -1323940314 and -483455358.
                columnComposer.end(false);
                columnComposer.end(true);
                columnComposer.end(false);
                columnComposer.end(false);
                return unit;
        }
    }
}
