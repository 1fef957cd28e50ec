/*
 * Wraps the list of banners and parcels it as a typed list of Banner, so the whole list travels
 * between screens. hasBanners lets a caller skip the block when the list is missing or empty.
 */
package ru.ralrovik.mlk.model.direct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The personal banners of the balance screen ("personallBanner" of /api/direct/main).
 */
public class PersonalBanner implements Parcelable {

    private List<Banner> banners;

    public PersonalBanner() {
    }

    /**
     * A fresh list is always built here, so after unparcelling banners is never null, even if it
     * was null when written. readTypedList fills it through Banner.CREATOR.
     */
    protected PersonalBanner(Parcel in) {
        banners = new ArrayList<>();
        in.readTypedList(banners, Banner.CREATOR);
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    /**
     * Null and an empty list both count as no banners.
     */
    public boolean hasBanners() {
        return banners != null && !banners.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(banners);
    }

    public static final Creator<PersonalBanner> CREATOR = new Creator<PersonalBanner>() {
        @Override
        public PersonalBanner createFromParcel(Parcel in) {
            return new PersonalBanner(in);
        }

        @Override
        public PersonalBanner[] newArray(int size) {
            return new PersonalBanner[size];
        }
    };
}
