/*
 * Contract for building an IndicationInstance from an interaction source during composition.
 */
package app.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public interface IndicationFactory {
    IndicationInstance createIndication(InteractionSource interactionSource, Composer internalComposer);
}
