/*
 * Carries one pad's id and name across a Binder boundary: writeToParcel writes the int and then
 * the string, and the private Parcel constructor, which CREATOR calls when unparcelling, reads
 * them back in that same order.
 */
package com.obvotor.pad;

import android.os.Parcel;
import android.os.Parcelable;

/** One pad the service knows. */
public class PadInfo implements Parcelable {
    private final int controllerId;
    private final String name;

    public PadInfo(int controllerId, String name) {
        this.controllerId = controllerId;
        this.name = name;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; changing the order on one
     * side alone shifts every later read.
     */
    private PadInfo(Parcel in) {
        controllerId = in.readInt();
        name = in.readString();
    }

    public int getControllerId() {
        return controllerId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(controllerId);
        out.writeString(name);
    }

    public static final Parcelable.Creator<PadInfo> CREATOR = new Parcelable.Creator<PadInfo>() {
        @Override
        public PadInfo createFromParcel(Parcel in) {
            return new PadInfo(in);
        }

        @Override
        public PadInfo[] newArray(int size) {
            return new PadInfo[size];
        }
    };
}
