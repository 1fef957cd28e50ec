/*
 * Describes a shop whose coordinates come from the JSON keys lat and long, builds a display
 * address from the street and the building, and treats the shop as empty unless the street, the
 * building and both coordinates are present.
 */
package ru.ralrovik.mlk.model.shops;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import ru.ralrovik.mlk.screen.shops.utils.GeoPoint;
import ru.ralrovik.mlk.utils.IEmpty;

public class ShopModel implements IEmpty {

    @Nullable public BigDecimal id;
    @Nullable public String name;
    @Nullable public String phone;
    @Nullable public String comment;
    @SerializedName("lat") public BigDecimal latitude;
    @SerializedName("long") public BigDecimal longitude;
    @Nullable public String subject;
    @Nullable public String code;
    @Nullable public String place;
    @Nullable public String oper;
    @Nullable public String officeType;
    @Nullable public String street;
    @Nullable public String building;
    @Nullable public String metroStation;


    public String getAddress() {
        if (TextUtils.isEmpty(street)) {
            return null;
        }

        return TextUtils.isEmpty(building) ? street : street + ", " + building;
    }

    /**
     * Stricter than getAddress: a shop with a street but no building still has an address, yet it
     * counts as empty here.
     */
    @Override
    public boolean isEmpty() {
        return TextUtils.isEmpty(street) || TextUtils.isEmpty(building) || longitude == null || latitude == null;
    }

    /**
     * Unboxes both coordinates directly, so it throws NullPointerException if either one is null;
     * isEmpty returning false guarantees that both are set.
     */
    public GeoPoint getGeoPoint() {
        return new GeoPoint(latitude.doubleValue(), longitude.doubleValue());
    }

}
