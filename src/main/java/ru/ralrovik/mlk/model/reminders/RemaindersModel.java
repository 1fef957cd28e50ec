/*
 * Groups an option's name with its list of remainders and parcels both, the list as typed
 * Remainder entries, so the group can be handed between components.
 */
package ru.ralrovik.mlk.model.reminders;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The remainders of one option (an entry of "remainders" / "models" in the main and widget answers): the
 * option's name and its remainders.
 */
public class RemaindersModel implements Parcelable {

    private String name;
    private List<Remainder> remainders;

    public RemaindersModel() {
    }

    /**
     * A fresh list is always built before reading, so after unparcelling remainders is never null,
     * even if null was written. The read order, name then list, mirrors writeToParcel.
     */
    protected RemaindersModel(Parcel in) {
        name = in.readString();
        remainders = new ArrayList<>();
        in.readTypedList(remainders, Remainder.CREATOR);
    }

    public String getName() {
        return name;
    }

    public List<Remainder> getRemainders() {
        return remainders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(remainders);
    }

    public static final Creator<RemaindersModel> CREATOR = new Creator<RemaindersModel>() {
        @Override
        public RemaindersModel createFromParcel(Parcel in) {
            return new RemaindersModel(in);
        }

        @Override
        public RemaindersModel[] newArray(int size) {
            return new RemaindersModel[size];
        }
    };
}
