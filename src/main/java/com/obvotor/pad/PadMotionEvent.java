/*
 * Carries one stick event across a Binder boundary as a key code plus an x and a y position.
 * writeToParcel and the private Parcel constructor share one field order, and CREATOR rebuilds
 * instances from a Parcel.
 */
package com.obvotor.pad;

import android.os.Parcel;
import android.os.Parcelable;

/** A stick event of a pad: key code 200 left stick, 201 right stick, and its position. */
public class PadMotionEvent implements Parcelable {
    private final int keyCode;
    private final float x;
    private final float y;

    public PadMotionEvent(int keyCode, float x, float y) {
        this.keyCode = keyCode;
        this.x = x;
        this.y = y;
    }

    /**
     * Reads key code, x and y in writeToParcel's order. x and y are both floats, so swapping them
     * on one side alone raises no type error and silently exchanges the axes.
     */
    private PadMotionEvent(Parcel in) {
        keyCode = in.readInt();
        x = in.readFloat();
        y = in.readFloat();
    }

    public int getKeyCode() {
        return keyCode;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(keyCode);
        out.writeFloat(x);
        out.writeFloat(y);
    }

    public static final Parcelable.Creator<PadMotionEvent> CREATOR = new Parcelable.Creator<PadMotionEvent>() {
        @Override
        public PadMotionEvent createFromParcel(Parcel in) {
            return new PadMotionEvent(in);
        }

        @Override
        public PadMotionEvent[] newArray(int size) {
            return new PadMotionEvent[size];
        }
    };
}
