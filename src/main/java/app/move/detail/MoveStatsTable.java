/*
 * Builds a move's stat sheet or its flavor paragraph from one MoveDetail, as a two-argument
 * callback taking a Composer and an int of change flags. Kind 0 emits a column node holding six
 * label-value rows, for type, damage class, power, accuracy, PP and priority, each made by the
 * same sequence: open groups, create or reuse a node, set its properties, materialize its
 * modifier, add children, end groups. Any other kind draws the flavor text alone. invoke just
 * unboxes and forwards to content, and both branches skip their work when flags and composer
 * allow.
 */
package app.move.detail;

import lang.Unit;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.MoveDetail;

import runtime.Applier;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.Composer;
import runtime.SkippableUpdater;

import checks.Intrinsics;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeFields;

import composable.ComposableLambda;

import compat.FlowCompat;

import text.TextAlignment;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierChain;

import update.Updater;

import app.download.state.UiUtils;

import layouts.Arrangements;
import layouts.HorizontalArrangement;
import layouts.LayoutEnds;
import layouts.RowLayout;
import layouts.ColumnLayout;

import functions.Function2;

import lambdas.LambdaBase;

import pokedex.ui.util.PokedexUiUtils;

public final class MoveStatsTable extends LambdaBase implements Function2 {
    /**
     * Read afresh on each call to content, so the rows show whatever its getters return at that
     * moment.
     */
    public final MoveDetail detail;
    /**
     * Chooses the branch in content: 0 draws the stats column, every other value draws the flavor
     * text.
     */
    public final int kind;

    public MoveStatsTable(MoveDetail moveDetail, int i) {
        super(2);
        this.kind = i;
        this.detail = moveDetail;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both switch arms forward identically; kind is consulted again inside content, where the
        // branches actually differ.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * In the stats branch the group and node calls must stay strictly nested and balanced, because
     * each row is opened inside the column and closed before the next row begins.
     */
    public final void content(Composer composer, int i) {
        Modifier modifier = Modifier.Companion;
        int kind = this.kind;
        MoveDetail moveDetail = this.detail;
        switch (kind) {
            case 0:
                {
                    // A skip is taken only when the masked flags equal 2 and the composer is
                    // skipping: 2 or 6 (6 & 11 = 2) can skip, 3 (3 & 11 = 3) always redraws.
                    if ((i & 11) == 2) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // 16 goes into the column's modifier and is the first padding value of every
                    // row, so changing it moves all rows together.
                    float largePadding = 16;
                    ModifierChain padding = androidx.compose.foundation.layout.b_2.d(modifier, 0.0F, largePadding, 1);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The two groups opened here belong to the column and stay open through all
                    // six rows; the second endGroups call at the very end is what closes them.
                    composerImpl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // The key hash and locals are read before the node is created, so they
                    // describe this position in the composition and can be compared with the
                    // remembered value below.
                    int keyHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    ComposeUiNode.Companion.getClass();
                    ComposableLambda materializerOf = androidx.compose.ui.layout.a_2.h(padding);
                    // The applier check is computed once and reused for every row, since one
                    // composer serves all of them; on failure the helper runs and throw null ends
                    // the branch, raising a NullPointerException if the helper ever returns.
                    boolean z = composerImpl.applier instanceof Applier;
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    // When inserting, a fresh UI node is created from the constructor; on
                    // recomposition the existing node at this slot is reused, so the order of
                    // emitted nodes must match between runs.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy and composition locals are written on both paths, so a reused
                    // node always picks up the current values.
                    Updater.set(composerImpl, columnMeasurePolicy, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    // The update call runs on insertion or when the remembered value differs:
                    // remembered 42 with keyHash 42 while not inserting does nothing, remembered
                    // 42 with keyHash 57 triggers it.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                        FlowCompat.updateCompositeKeyHash(keyHash, composerImpl, keyHash, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    // The column's materializer runs against its node before any children are
                    // emitted, so its modifier applies to the column as a whole.
                    materializerOf.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
                    // Opens the group holding the column's children; every row below is emitted
                    // inside it.
                    composerImpl.startReplaceableGroup(2058660585);
                    // One label modifier is built here and shared by all six label texts.
                    ModifierChain defaultModifier = FlowCompat.defaultModifier();
                    // Every row's modifier is built from the pair 16 and 2 on top of
                    // Modifier.Companion, giving all six rows identical spacing.
                    float smallPadding = 2;
                    ModifierChain padding2 = androidx.compose.foundation.layout.b_2.c(modifier, largePadding, smallPadding);
                    // A single horizontal arrangement is shared by all rows, and each row centers
                    // its children vertically.
                    HorizontalArrangement arrangements = Arrangements.rowArrangement;
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy2 = RowLayout.measurePolicy(arrangements, Alignment.CenterVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash2 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                    ComposableLambda materializerOf2 = androidx.compose.ui.layout.a_2.h(padding2);
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, rowMeasurePolicy2, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope2, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
                        FlowCompat.updateCompositeKeyHash(keyHash2, composerImpl, keyHash2, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    // Unlike the column, each row's materializer is run through
                    // FlowCompat.materialize, which is passed the same group key the column opened
                    // directly for its children.
                    FlowCompat.materialize(0, materializerOf2, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    // Each row is a label followed by its value; here the value is a type badge
                    // rather than plain text.
                    PokedexUiUtils.BodyText(com.bumptech.glide.c_2.N(R.string.pokedex_type, composerImpl), defaultModifier, composerImpl, 0, 0);
                    PokedexUiUtils.TypeBadge(moveDetail.getType(), null, composerImpl, 0, 2);
                    // The row is finished with endGroups before the next one opens, keeping the
                    // six rows as siblings inside the column's content group.
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    // The remaining rows repeat the same sequence with a fresh modifier, measure
                    // policy, key hash and materializer; only the label resource and the value
                    // component differ.
                    ModifierChain padding3 = androidx.compose.foundation.layout.b_2.c(modifier, largePadding, smallPadding);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy3 = RowLayout.measurePolicy(arrangements, Alignment.CenterVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash3 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope3 = composerImpl.currentCompositionLocalScope();
                    ComposableLambda materializerOf3 = androidx.compose.ui.layout.a_2.h(padding3);
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, rowMeasurePolicy3, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope3, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash3))) {
                        FlowCompat.updateCompositeKeyHash(keyHash3, composerImpl, keyHash3, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    FlowCompat.materialize(0, materializerOf3, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    PokedexUiUtils.BodyText(com.bumptech.glide.c_2.N(R.string.pokedex_damage_class, composerImpl), defaultModifier, composerImpl, 0, 0);
                    // The damage class is shown through an icon component instead of text.
                    PokedexUiUtils.DamageClassIcon(moveDetail.getDamageClass(), null, composerImpl, 0, 2);
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    ModifierChain padding4 = androidx.compose.foundation.layout.b_2.c(modifier, largePadding, smallPadding);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy4 = RowLayout.measurePolicy(arrangements, Alignment.CenterVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash4 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope4 = composerImpl.currentCompositionLocalScope();
                    ComposableLambda materializerOf4 = androidx.compose.ui.layout.a_2.h(padding4);
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, rowMeasurePolicy4, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope4, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash4))) {
                        FlowCompat.updateCompositeKeyHash(keyHash4, composerImpl, keyHash4, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    FlowCompat.materialize(0, materializerOf4, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    PokedexUiUtils.BodyText(com.bumptech.glide.c_2.N(R.string.pokedex_power, composerImpl), defaultModifier, composerImpl, 0, 0);
                    // Power is handed to StyledText exactly as the getter returns it, without the
                    // String.valueOf conversion used for PP and priority.
                    PokedexUiUtils.StyledText(moveDetail.getPower(), null, null, composerImpl, 0, 6);
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    ModifierChain padding5 = androidx.compose.foundation.layout.b_2.c(modifier, largePadding, smallPadding);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy5 = RowLayout.measurePolicy(arrangements, Alignment.CenterVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash5 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope5 = composerImpl.currentCompositionLocalScope();
                    ComposableLambda materializerOf5 = androidx.compose.ui.layout.a_2.h(padding5);
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, rowMeasurePolicy5, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope5, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash5))) {
                        FlowCompat.updateCompositeKeyHash(keyHash5, composerImpl, keyHash5, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    FlowCompat.materialize(0, materializerOf5, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    PokedexUiUtils.BodyText(com.bumptech.glide.c_2.N(R.string.pokedex_accuracy, composerImpl), defaultModifier, composerImpl, 0, 0);
                    // Accuracy is likewise passed straight through from the getter.
                    PokedexUiUtils.StyledText(moveDetail.getAccuracy(), null, null, composerImpl, 0, 6);
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    ModifierChain padding6 = androidx.compose.foundation.layout.b_2.c(modifier, largePadding, smallPadding);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy6 = RowLayout.measurePolicy(arrangements, Alignment.CenterVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash6 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope6 = composerImpl.currentCompositionLocalScope();
                    ComposableLambda materializerOf6 = androidx.compose.ui.layout.a_2.h(padding6);
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, rowMeasurePolicy6, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope6, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash6))) {
                        FlowCompat.updateCompositeKeyHash(keyHash6, composerImpl, keyHash6, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    FlowCompat.materialize(0, materializerOf6, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    PokedexUiUtils.BodyText(com.bumptech.glide.c_2.N(R.string.pokedex_pp, composerImpl), defaultModifier, composerImpl, 0, 0);
                    // PP is converted with String.valueOf, so a PP of 35 is shown as "35".
                    PokedexUiUtils.StyledText(String.valueOf(moveDetail.getPp()), null, null, composerImpl, 0, 6);
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    ModifierChain padding7 = androidx.compose.foundation.layout.b_2.c(modifier, largePadding, smallPadding);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy7 = RowLayout.measurePolicy(arrangements, Alignment.CenterVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash7 = composerImpl.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalScope7 = composerImpl.currentCompositionLocalScope();
                    ComposableLambda materializerOf7 = androidx.compose.ui.layout.a_2.h(padding7);
                    if (!z) {
                        UiUtils.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNodeFields.Constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, rowMeasurePolicy7, ComposeUiNodeFields.SetMeasurePolicy);
                    Updater.set(composerImpl, currentCompositionLocalScope7, ComposeUiNodeFields.SetResolvedCompositionLocals);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash7))) {
                        FlowCompat.updateCompositeKeyHash(keyHash7, composerImpl, keyHash7, ComposeUiNodeFields.SetCompositeKeyHash);
                    }
                    FlowCompat.materialize(0, materializerOf7, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                    PokedexUiUtils.BodyText(com.bumptech.glide.c_2.N(R.string.pokedex_move_priority, composerImpl), defaultModifier, composerImpl, 0, 0);
                    // Priority is converted the same way; a priority of -1 becomes "-1", keeping
                    // its sign.
                    PokedexUiUtils.StyledText(String.valueOf(moveDetail.getPriority()), null, null, composerImpl, 0, 6);
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    // This second call closes the column's groups and node, balancing those opened
                    // at the top of the branch; without it the composer's group stack would be
                    // left unbalanced.
                    LayoutEnds.endGroups(composerImpl, false, true, false, false);
                    return;
                }
            default:
                // The flavor branch uses the same skip rule as the stats branch: masked flags of 2
                // with a skipping composer jump to the group end instead of drawing.
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    PokedexUiUtils.StyledText(moveDetail.getFlavorText(), androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.b_2.b(modifier, 16)), new TextAlignment(3), composer, 48, 0);
                    return;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
        }
    }
}
