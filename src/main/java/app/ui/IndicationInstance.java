/*
 * Contract for drawing an interaction indication into a layout node's draw scope.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public interface IndicationInstance {
    void drawIndication(LayoutNodeDrawScope scope);
}
