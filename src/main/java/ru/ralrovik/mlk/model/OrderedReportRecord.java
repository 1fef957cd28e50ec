/*
 * Holds one report order row, made of a status code and name, id, order date and period, all kept
 * as strings, and turns the status code into a text colour resource. It implements Parcelable so
 * it can be passed between Android components. writeToParcel and the private Parcel constructor
 * must write and read the fields in the same order.
 */
package ru.ralrovik.mlk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import ru.ralrovik.mlk.R;

public class OrderedReportRecord extends Model implements Parcelable {

    @Nullable
    public String statusCode;
    public String id;
    @Nullable
    public String statusName;
    @Nullable
    public String orderDate;
    @Nullable
    public String period;

    /**
     * True when any of id, statusName, orderDate or period is null; statusCode is not checked, and
     * empty strings count as present.
     */
    public boolean isEmpty() {
        return id == null
                || statusName == null
                || orderDate == null
                || period == null;
    }

    @Override
    public String toString() {
        // Prints only id and orderDate, not the status or period fields.
        return "OrderedReportRecord{" +
                "id='" + id + '\'' +
                ", orderDate='" + orderDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads at the private constructor; swapping two lines
        // would load values into the wrong fields.
        dest.writeString(this.statusCode);
        dest.writeString(this.id);
        dest.writeString(this.statusName);
        dest.writeString(this.orderDate);
        dest.writeString(this.period);
    }

    public OrderedReportRecord() {
    }

    private OrderedReportRecord(Parcel in) {
        this.statusCode = in.readString();
        this.id = in.readString();
        this.statusName = in.readString();
        this.orderDate = in.readString();
        this.period = in.readString();
    }

    public static final Parcelable.Creator<OrderedReportRecord> CREATOR = new Parcelable.Creator<OrderedReportRecord>() {
        @Override
        public OrderedReportRecord createFromParcel(Parcel source) {
            return new OrderedReportRecord(source);
        }

        @Override
        public OrderedReportRecord[] newArray(int size) {
            return new OrderedReportRecord[size];
        }
    };

    /**
     * Only the code "3" counts as done; a null or empty code returns false before equalsIgnoreCase
     * is reached.
     */
    public boolean isStatusDone() {
        return !TextUtils.isEmpty(statusCode)
                && statusCode.equalsIgnoreCase("3");
    }

    /**
     * Returns a colour resource id, not a colour value: "3" gives text_green, "4", "5" or "6" give
     * text_red, and any other code, including null or empty, keeps textColorPrime.
     */
    public int getTextStatusColor() {
        int res = R.color.textColorPrime;
        if (!TextUtils.isEmpty(statusCode)) {
            if (statusCode.equalsIgnoreCase("3")) {
                res = R.color.text_green;
            } else if (statusCode.equalsIgnoreCase("4")
                    || statusCode.equalsIgnoreCase("5")
                    || statusCode.equalsIgnoreCase("6")) {
                res = R.color.text_red;
            }
        }

        return res;
    }
}
