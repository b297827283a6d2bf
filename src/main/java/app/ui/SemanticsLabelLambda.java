/*
 * A one-argument function object whose behaviour is chosen by kind, with a captured description
 * string. Kinds 0 to 2 apply semantics to a receiver and return Unit. Kind 3 tests whether a
 * String argument equals the description. Kind 4 tests whether a LocalizedText's first field
 * equals it. Any other kind returns the description followed by the given line.
 */
package app.ui;

import app.core.LocalizedText;
import app.core.Unit;
import app.functions.Func1;
import app.lambda.LambdaBase;
import app.lang.Intrinsics;
import app.semantics.SemanticsReceiver;
import app.semantics.SemanticsSetters;

public final class SemanticsLabelLambda extends LambdaBase implements Func1 {
    public final String description;
    public final int kind;

    public SemanticsLabelLambda(String description, int kind) {
        this.kind = kind;
        this.description = description;
        super(1);
    }

    // Kinds 0 and 1 also set role 5; any other kind only sets the description.
    public final void applySemantics(SemanticsReceiver receiver) {
        int kind = this.kind;
        String str = this.description;
        switch (kind) {
            case 0:
                // The three branches differ only in the parameter name reported by the null check
                // and in whether a role is set.
                Intrinsics.checkNotNullParameter("$this$semantics", receiver);
                SemanticsSetters.setContentDescription(receiver, str);
                SemanticsSetters.setRole(receiver, 5);
                return;
            case 1:
                Intrinsics.checkNotNullParameter("$this$semantics", receiver);
                SemanticsSetters.setContentDescription(receiver, str);
                SemanticsSetters.setRole(receiver, 5);
                return;
            default:
                // Kind 2 reaches this branch through invoke.
                Intrinsics.checkNotNullParameter("$this$fakeSemanticsNode", receiver);
                SemanticsSetters.setContentDescription(receiver, str);
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        String str = this.description;
        switch (kind) {
            case 0:
                applySemantics((SemanticsReceiver) arg);
                return unit;
            case 1:
                applySemantics((SemanticsReceiver) arg);
                return unit;
            case 2:
                applySemantics((SemanticsReceiver) arg);
                return unit;
            case 3:
                // The String argument is not null-checked here, unlike kinds 4 and above.
                return Boolean.valueOf(Intrinsics.areEqual((String) arg, str));
            case 4:
                LocalizedText attr = (LocalizedText) arg;
                Intrinsics.checkNotNullParameter("it", attr);
                return Boolean.valueOf(Intrinsics.areEqual(attr.first, str));
            default:
                String line = (String) arg;
                Intrinsics.checkNotNullParameter("line", line);
                // Example: description "Total: " and line "42" return "Total: 42".
                return str + line;
        }
    }
}
