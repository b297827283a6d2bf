/*
 * Publishes a clickable element's accessibility semantics: an optional role, a click action, a
 * long-click action only when a long-click callback is set, and a disabled marker when the node is
 * not enabled. Descendant semantics are merged into this node and never cleared. Each action wraps
 * a ClickActionLambda that reads onClick or onLongClick when it runs. A changed callback therefore
 * takes effect without reapplying semantics, but whether the long-click action exists is fixed at
 * apply time.
 */
package app.ui;

import app.core.Unit;
import app.functions.Func0;
import app.lang.Intrinsics;
import app.modifier.ModifierNode;
import app.node.SemanticsModifierNode;
import app.semantics.AccessibilityAction;
import app.semantics.Role;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsSetters;

public final class ClickableSemanticsNode extends ModifierNode implements SemanticsModifierNode {
    public String onClickLabel;
    public String longClickLabel;
    public Func0 onClick;
    public Func0 onLongClick;
    public Role role;
    public boolean enabled;

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return true;
    }

    @Override
    public final boolean shouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsConfiguration config) {
        Intrinsics.checkNotNullParameter("<this>", config);
        Role role = this.role;
        if (role != null) {
            // Only the role's raw value is written; a null role leaves the configuration without
            // one.
            SemanticsSetters.setRole(config, role.value);
        }
        String str = this.onClickLabel;
        ClickActionLambda clickAction = new ClickActionLambda(this, 0);
        // The click action is published even when the node is disabled; the disabled state is
        // signalled separately below.
        config.set(SemanticsActions.ON_CLICK, new AccessibilityAction(str, clickAction));
        if (this.onLongClick != null) {
            String str2 = this.longClickLabel;
            ClickActionLambda longClickAction = new ClickActionLambda(this, 1);
            config.set(SemanticsActions.ON_LONG_CLICK, new AccessibilityAction(str2, longClickAction));
        }
        if (!this.enabled) {
            config.set(SemanticsProperties.DISABLED, Unit.INSTANCE);
        }
    }
}
