/*
 * Carries one banner's picture source and link, readable only through getters, and packs both
 * strings into a Parcel so banners can be passed between screens.
 */
package ru.ralrovik.mlk.model.direct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A banner of the balance screen (an entry of "personallBanner"."banners" of /api/direct/main): its picture
 * and the link it opens.
 */
public class Banner implements Parcelable {

    private String src;
    private String href;

    public Banner() {
    }

    /**
     * Must mirror writeToParcel, src first and then href. Either may be null, which Parcel string
     * calls carry through.
     */
    protected Banner(Parcel in) {
        src = in.readString();
        href = in.readString();
    }

    public String getSrc() {
        return src;
    }

    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(src);
        dest.writeString(href);
    }

    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
