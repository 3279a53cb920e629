/*
 * Mutable name and weight pair that travels in a Parcel. writeToParcel writes the name then the
 * weight, and CREATOR reads them back in that order, so the two must change together.
 */
package com.huawei.hms.scene.api.render.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PosePair implements Parcelable {
    public static final Parcelable.Creator<PosePair> CREATOR = new Parcelable.Creator<PosePair>() {
        public PosePair createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the string is read before the float,
            // which matches writeToParcel.
            return new PosePair(source.readString(), source.readFloat());
        }

        public PosePair[] newArray(int size) {
            return new PosePair[size];
        }
    };
    private String name;
    private float weight;

    public PosePair(String name, float weight) {
        this.name = name;
        this.weight = weight;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeFloat(this.weight);
    }
}
