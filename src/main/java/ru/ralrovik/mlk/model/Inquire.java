/*
 * Parcelable model of an inquiry, so instances can travel in Intents and Bundles. writeToParcel
 * and the private Parcel constructor carry the nine fields in the same fixed order, and CREATOR is
 * what Android calls to rebuild an instance from a parcel. The public no-argument constructor
 * leaves every field null.
 */
package ru.ralrovik.mlk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

public class Inquire extends Model implements Parcelable {

    /**
     * Android looks up this static field by name when unparceling. Without it, reading an Inquire
     * from a Bundle fails at runtime.
     */
    public static final Parcelable.Creator<Inquire> CREATOR = new Parcelable.Creator<Inquire>() {
        @Override
        public Inquire createFromParcel(Parcel source) {
            return new Inquire(source);
        }

        @Override
        public Inquire[] newArray(int size) {
            return new Inquire[size];
        }
    };

    @Nullable public Integer inquiryId;
    @Nullable public String topic;
    @Nullable public String statusCode;
    @Nullable public String description;
    @Nullable public String topicId;
    @Nullable public String createDate;
    @Nullable public String helpDescResponseDate;
    @Nullable public String statusDesc;
    @Nullable public String helpDescResponse;

    public Inquire() {
    }

    @Override
    public String toString() {
        return "Inquire{" +
                "inquiryId=" + inquiryId +
                ", topic='" + topic + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", description='" + description + '\'' +
                ", topicId='" + topicId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", helpDescResponseDate='" + helpDescResponseDate + '\'' +
                ", statusDesc='" + statusDesc + '\'' +
                ", helpDescResponse='" + helpDescResponse + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer id so that a null id survives; the string writes
        // handle null on their own. Any change to the order or the set of fields here must be
        // mirrored in the constructor below.
        dest.writeValue(this.inquiryId);
        dest.writeString(this.topic);
        dest.writeString(this.statusCode);
        dest.writeString(this.description);
        dest.writeString(this.topicId);
        dest.writeString(this.createDate);
        dest.writeString(this.helpDescResponseDate);
        dest.writeString(this.statusDesc);
        dest.writeString(this.helpDescResponse);
    }

    private Inquire(Parcel in) {
        // readValue returns an Object tagged with its type, hence the cast. The following reads
        // must keep the exact order of writeToParcel, or the fields end up shifted.
        this.inquiryId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.topic = in.readString();
        this.statusCode = in.readString();
        this.description = in.readString();
        this.topicId = in.readString();
        this.createDate = in.readString();
        this.helpDescResponseDate = in.readString();
        this.statusDesc = in.readString();
        this.helpDescResponse = in.readString();
    }
}
