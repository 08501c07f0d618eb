/*
 * Carries a pad id and a state code across a Binder boundary. writeToParcel writes both ints, the
 * private Parcel constructor reads them back in the same order, and CREATOR rebuilds instances
 * from a Parcel.
 */
package com.obvotor.pad;

import android.os.Parcel;
import android.os.Parcelable;

/** A change of a pad's state (such as connected or disconnected). */
public class PadStateEvent implements Parcelable {
    private final int controllerId;
    private final int state;

    public PadStateEvent(int controllerId, int state) {
        this.controllerId = controllerId;
        this.state = state;
    }

    /**
     * Both fields are ints, so reading them in the wrong order gives no error and swaps the pad id
     * with the state.
     */
    private PadStateEvent(Parcel in) {
        controllerId = in.readInt();
        state = in.readInt();
    }

    public int getControllerId() {
        return controllerId;
    }

    public int getState() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(controllerId);
        out.writeInt(state);
    }

    public static final Parcelable.Creator<PadStateEvent> CREATOR = new Parcelable.Creator<PadStateEvent>() {
        @Override
        public PadStateEvent createFromParcel(Parcel in) {
            return new PadStateEvent(in);
        }

        @Override
        public PadStateEvent[] newArray(int size) {
            return new PadStateEvent[size];
        }
    };
}
