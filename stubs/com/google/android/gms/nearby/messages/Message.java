// Stand-in for Google's Nearby Messages service (see com.google.android.gms.nearby.Nearby): one message.
package com.google.android.gms.nearby.messages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only the content; the library's message also has a namespace and a type.
 */
public final class Message implements Parcelable {
    private final byte[] content;

    public Message(byte[] content) {
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(content);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override public Message createFromParcel(Parcel in) {
            return new Message(in.createByteArray());
        }

        @Override public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
