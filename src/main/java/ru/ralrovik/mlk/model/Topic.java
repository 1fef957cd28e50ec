/*
 * Holds a support topic's id and display name and lets it travel between Android components as a
 * Parcelable, writing and reading both strings in the same order.
 */
package ru.ralrovik.mlk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subject that a request to support can be filed under (/api/feedback/topics, read with Gson).
 */
public class Topic implements Parcelable {

    public String topicId;
    public String name;

    public Topic() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * would swap id and name.
     */
    protected Topic(Parcel in) {
        topicId = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(name);
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
