/*
 * ReportBillInfo is a parcelable set of bill report settings: an amount, the offered formats, the
 * chosen format, a monthly amount, a delivery e-mail and an activation flag. Parcel reading and
 * writing must keep the same field order. getStringFormats flattens the offered formats to their
 * names for display. isFormatSelected decides whether the stored format counts as a choice.
 */
package ru.ralrovik.mlk.model.reports;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.utils.ListUtil;

public class ReportBillInfo extends Model implements Parcelable {

    public static final Creator<ReportBillInfo> CREATOR = new Creator<ReportBillInfo>() {
        @Override
        public ReportBillInfo createFromParcel(Parcel in) {
            return new ReportBillInfo(in);
        }

        @Override
        public ReportBillInfo[] newArray(int size) {
            return new ReportBillInfo[size];
        }
    };
    private BigDecimal amount;
    private List<ReportBillFormat> formats;
    private String format;
    private BigDecimal monthlyAmount;
    private String email;
    private boolean activated;

    public ReportBillInfo() {
        super();
    }

    /**
     * Reads fields in the order writeToParcel writes them. formats is given a fresh list first
     * because readTypedList fills an existing list rather than creating one. activated arrives as
     * the text "true" or "false".
     */
    public ReportBillInfo(Parcel in) {
        this.amount = (BigDecimal) in.readSerializable();
        if (formats == null) {
            this.formats = new ArrayList<>();
        }
        in.readTypedList(this.formats, ReportBillFormat.CREATOR);
        this.format = in.readString();
        this.monthlyAmount = (BigDecimal) in.readSerializable();
        this.email = in.readString();
        this.activated = Boolean.parseBoolean(in.readString());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Both amounts go as Serializable, so null amounts survive the trip. activated goes as text to
     * match the reader.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.amount);
        dest.writeTypedList(this.formats);
        dest.writeString(this.format);
        dest.writeSerializable(this.monthlyAmount);
        dest.writeString(this.email);
        dest.writeString(Boolean.toString(this.activated));
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<ReportBillFormat> getFormats() {
        return formats;
    }

    /**
     * Returns a new list of format names in the original order. A null or empty formats list gives
     * an empty list, never null.
     */
    public List<String> getStringFormats() {
        List<String> names = new ArrayList<>();
        if (!ListUtil.isEmpty(formats)) {
            for (ReportBillFormat format : formats) {
                names.add(format.getName());
            }
        }
        return names;
    }

    public void setFormats(List<ReportBillFormat> formats) {
        this.formats = formats;
    }

    public String getFormat() {
        return format;
    }

    /**
     * True only when format is non-empty and does not match the platform e-mail pattern. Any value
     * shaped like an e-mail address does not count as a selected format.
     */
    public boolean isFormatSelected() {
        return !TextUtils.isEmpty(format) && !Patterns.EMAIL_ADDRESS.matcher(format).matches();
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public BigDecimal getMonthlyAmount() {
        return monthlyAmount;
    }

    public void setMonthlyAmount(BigDecimal monthlyAmount) {
        this.monthlyAmount = monthlyAmount;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
