/*
 * Wraps one nullable info string that can be written to a Parcel. The Parcel constructor reads
 * back exactly the single string writeToParcel writes, so adding a field means adding it to both
 * in the same order.
 */
package ru.ralrovik.mlk.model.option;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

public class OptionDiscountVolume extends Model implements Parcelable {

    @Nullable
    public String info;

    public static final Creator<OptionDiscountVolume> CREATOR = new Creator<OptionDiscountVolume>() {
        @Override
        public OptionDiscountVolume createFromParcel(Parcel in) {
            return new OptionDiscountVolume(in);
        }

        @Override
        public OptionDiscountVolume[] newArray(int size) {
            return new OptionDiscountVolume[size];
        }
    };

    public OptionDiscountVolume() {
    }

    private OptionDiscountVolume(Parcel in) {
        info = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(info);
    }

    @Override
    public String toString() {
        return "OptionDiscountVolume{" +
                "info='" + info + '\'' +
                '}';
    }
}
