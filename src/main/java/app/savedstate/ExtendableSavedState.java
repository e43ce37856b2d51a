/*
 * Saved view state that carries a map from string keys to Bundles alongside the parent's state.
 * writeToParcel writes the parent state, the entry count, all keys and then all Bundles. The
 * parcel constructor reads them back in that same order into a fresh map, so the two must change
 * together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    /**
     * The loader variant is used when the parcel supplies a class loader; otherwise null is passed
     * to the parent.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) { return new ExtendableSavedState(in, loader); }
        public ExtendableSavedState createFromParcel(Parcel in) { return new ExtendableSavedState(in, null); }
        public ExtendableSavedState[] newArray(int size) { return new ExtendableSavedState[size]; }
    };
    public final SimpleArrayMap states;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(getSuperState(), i);
        SimpleArrayMap indexedMap = this.states;
        // Keys and values are split into parallel arrays by index, so entry i of one matches entry
        // i of the other. With two entries the parcel holds 2, then both keys, then both Bundles.
        int size = indexedMap.size();
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        for (int i2 = 0; i2 < size; i2++) {
            // The casts throw ClassCastException if any key is not a String or any value is not a
            // Bundle.
            strArr[i2] = (String) indexedMap.keyAt(i2);
            bundleArr[i2] = (Bundle) indexedMap.valueAt(i2);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // The map is sized to the count read, so a saved state with zero entries restores an empty
        // map.
        this.states = new SimpleArrayMap(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new SimpleArrayMap();
    }
}
