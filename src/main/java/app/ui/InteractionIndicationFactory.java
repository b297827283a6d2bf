/*
 * Builds an InteractionState indication from an interaction source during composition. It
 * remembers three Boolean states, each starting false. For each state it launches an effect keyed
 * on the source, running a collector given the source and that state. ThirdItemBatchCollector,
 * SecondItemBatchCollector and FirstItemBatchCollector feed the states later passed as pressed,
 * hovered and focused. The InteractionState is remembered and rebuilt only when the source
 * changes. Every group is closed in reverse order before returning, so the composer's group stack
 * stays balanced.
 */
package app.ui;

import app.functions.Func2;
import app.items.FirstItemBatchCollector;
import app.items.ItemSource;
import app.items.SecondItemBatchCollector;
import app.items.ThirdItemBatchCollector;
import app.lang.Intrinsics;
import app.runtime.ComposerConstants;
import app.runtime.ComposerImpl;
import app.runtime.Effects;
import app.runtime.EqualityPolicy;
import app.runtime.InternalComposer;
import app.runtime.MutableState;
import app.slots.SlotMarker;
import app.state.BundleUtils;

public final class InteractionIndicationFactory implements IndicationFactory {
    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final InteractionIndicationFactory INSTANCE = new InteractionIndicationFactory();

    @Override
    public final IndicationInstance createIndication(ItemSource interactionSource, InternalComposer internalComposer) {
        Intrinsics.checkNotNullParameter("interactionSource", interactionSource);
        ComposerImpl composer = (ComposerImpl) internalComposer;
        // This outer group stays open until just before the return, wrapping all three sections
        // and the final remember.
        composer.startReplaceableGroup(1683566979);
        composer.startReplaceableGroup(-1692965168);
        composer.startReplaceableGroup(-492369756);
        // The state is created only when the slot is empty, so the same MutableState survives
        // recomposition.
        Object pressedValue = composer.rememberedValue();
        SlotMarker empty = ComposerConstants.EMPTY;
        EqualityPolicy policy = EqualityPolicy.INSTANCE;
        if (pressedValue == empty) {
            pressedValue = BundleUtils.newState(Boolean.FALSE, policy);
            composer.updateRememberedValue(pressedValue);
        }
        composer.end(false);
        MutableState pressedState = (MutableState) pressedValue;
        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run on every pass, so the composer sees
        // the same sequence of slot reads each time.
        boolean pressedChanged = composer.changed(interactionSource) | composer.changed(pressedState);
        Object pressedCollector = composer.rememberedValue();
        // A new collector is remembered when the source or the state changed, so the effect below
        // receives a block bound to the current pair.
        if (pressedChanged || pressedCollector == empty) {
            pressedCollector = new ThirdItemBatchCollector(interactionSource, pressedState, null);
            composer.updateRememberedValue(pressedCollector);
        }
        composer.end(false);
        // The effect is keyed on the source, so a different source restarts collection into the
        // same remembered state.
        Effects.launchedEffect(interactionSource, (Func2) pressedCollector, composer);
        composer.end(false);
        // Each section opens its own group with a distinct key, keeping its remembered slots
        // separate from the others.
        composer.startReplaceableGroup(1206586544);
        composer.startReplaceableGroup(-492369756);
        Object hoveredValue = composer.rememberedValue();
        if (hoveredValue == empty) {
            hoveredValue = BundleUtils.newState(Boolean.FALSE, policy);
            composer.updateRememberedValue(hoveredValue);
        }
        composer.end(false);
        MutableState hoveredState = (MutableState) hoveredValue;
        composer.startReplaceableGroup(511388516);
        boolean hoveredChanged = composer.changed(interactionSource) | composer.changed(hoveredState);
        Object hoveredCollector = composer.rememberedValue();
        if (hoveredChanged || hoveredCollector == empty) {
            hoveredCollector = new SecondItemBatchCollector(interactionSource, hoveredState, null);
            composer.updateRememberedValue(hoveredCollector);
        }
        composer.end(false);
        Effects.launchedEffect(interactionSource, (Func2) hoveredCollector, composer);
        composer.end(false);
        composer.startReplaceableGroup(-1805515472);
        composer.startReplaceableGroup(-492369756);
        Object focusedValue = composer.rememberedValue();
        if (focusedValue == empty) {
            focusedValue = BundleUtils.newState(Boolean.FALSE, policy);
            composer.updateRememberedValue(focusedValue);
        }
        composer.end(false);
        MutableState focusedState = (MutableState) focusedValue;
        composer.startReplaceableGroup(511388516);
        boolean focusedChanged = composer.changed(interactionSource) | composer.changed(focusedState);
        Object focusedCollector = composer.rememberedValue();
        if (focusedChanged || focusedCollector == empty) {
            focusedCollector = new FirstItemBatchCollector(interactionSource, focusedState, null);
            composer.updateRememberedValue(focusedCollector);
        }
        composer.end(false);
        Effects.launchedEffect(interactionSource, (Func2) focusedCollector, composer);
        composer.end(false);
        composer.startReplaceableGroup(1157296644);
        boolean sourceChanged = composer.changed(interactionSource);
        Object stateValue = composer.rememberedValue();
        // The three states are remembered separately, so a rebuilt InteractionState normally wraps
        // the same state objects.
        if (sourceChanged || stateValue == empty) {
            stateValue = new InteractionState(pressedState, hoveredState, focusedState);
            composer.updateRememberedValue(stateValue);
        }
        composer.end(false);
        InteractionState interactionState = (InteractionState) stateValue;
        composer.end(false);
        return interactionState;
    }
}
