package com.huawei.hms.scene.api.render.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Name and weight pair that crosses process boundaries as a Parcelable. Both fields stay mutable
 * through the setters.
 */
public class PosePair implements Parcelable {
    public static final Parcelable.Creator<PosePair> CREATOR = new Parcelable.Creator<PosePair>() {
        public PosePair createFromParcel(Parcel parcel) {
            return new PosePair(parcel.readString(), parcel.readFloat());
        }

        public PosePair[] newArray(int i) {
            return new PosePair[i];
        }
    };
    private String name;
    private float weight;

    public PosePair(String str, float f) {
        this.name = str;
        this.weight = f;
    }

    public int describeContents() {
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setWeight(float f) {
        this.weight = f;
    }

    /**
     * Write order, name then weight, must match the read order in CREATOR. Changing one side alone
     * misreads every field.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeFloat(this.weight);
    }
}
