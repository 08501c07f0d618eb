/*
 * Carries one pad key event across a Binder boundary as an int action, an int key code and a float
 * pressure. writeToParcel and the private Parcel constructor keep these three fields in one shared
 * order, and CREATOR rebuilds instances from a Parcel.
 */
package com.obvotor.pad;

import android.os.Parcel;
import android.os.Parcelable;

/** A key event of a pad: action 0 down, 1 up, -1 pressure. */
public class PadKeyEvent implements Parcelable {
    private final int action;
    private final int keyCode;
    private final float pressure;

    public PadKeyEvent(int action, int keyCode, float pressure) {
        this.action = action;
        this.keyCode = keyCode;
        this.pressure = pressure;
    }

    /**
     * The order must match writeToParcel: action, key code, then pressure. Reordering either side
     * alone shifts every later field.
     */
    private PadKeyEvent(Parcel in) {
        action = in.readInt();
        keyCode = in.readInt();
        pressure = in.readFloat();
    }

    public int getAction() {
        return action;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public float getPressure() {
        return pressure;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(action);
        out.writeInt(keyCode);
        out.writeFloat(pressure);
    }

    public static final Parcelable.Creator<PadKeyEvent> CREATOR = new Parcelable.Creator<PadKeyEvent>() {
        @Override
        public PadKeyEvent createFromParcel(Parcel in) {
            return new PadKeyEvent(in);
        }

        @Override
        public PadKeyEvent[] newArray(int size) {
            return new PadKeyEvent[size];
        }
    };
}
