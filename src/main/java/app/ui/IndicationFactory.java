package app.ui;

import app.items.ItemSource;
import app.runtime.InternalComposer;

public interface IndicationFactory {
    /**
     * Called during composition, so implementations may remember state in the given composer and
     * must open and close groups consistently.
     */
    IndicationInstance createIndication(ItemSource interactionSource, InternalComposer internalComposer);
}
