/*
 * Parcelable view state that stores selection and showing after the parent view's state.
 * writeToParcel writes the super state first, then selection as an int and showing as 1 or 0. The
 * private Parcel constructor reads them back in that same order, so the two methods must change
 * together. CREATOR is how Android rebuilds the state from a Parcel.
 */
package app.cycleview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state of a MaterialSpinner: the selected position and whether its popup was showing.
 */
public final class SavedState extends View.BaseSavedState {
    public final Parcelable superState;
    public int selection;
    public boolean showing;

    public SavedState(Parcelable superState) {
        super(superState);
        this.superState = superState;
    }

    private SavedState(Parcel source) {
        super(source);
        this.superState = getSuperState();
        this.selection = source.readInt();
        // Any non-zero int reads as true, which matches the 1 or 0 written in writeToParcel.
        this.showing = source.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selection);
        out.writeInt(showing ? 1 : 0);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
