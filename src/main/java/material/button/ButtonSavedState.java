/*
 * Saves a button's checked flag on top of the parent view state, so it can be written to a Parcel
 * and read back through the reading constructor.
 */
package material.button;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.StateCreator;

import savedstate.SavedStateBase;

public final class ButtonSavedState extends SavedStateBase {

    public static final Parcelable.Creator<ButtonSavedState> CREATOR =
            new StateCreator(12);
    public boolean checked;

    public ButtonSavedState(Parcelable superState) {
        super(superState);
    }

    public ButtonSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            ButtonSavedState.class.getClassLoader();
        }
        // This is read in the same order that writeToParcel writes: the super state first, then
        // the flag. Only the value 1 reads as checked.
        checked = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(checked ? 1 : 0);
    }
}
