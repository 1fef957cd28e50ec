/*
 * Remainder is a stored and parcelable record of one remaining balance of an option: a name, total
 * and available amounts kept as text, a unit, a monthly flag and two group labels. The numeric
 * forms of total and available are parsed from that text on first use and cached in fields that
 * are not columns. When text cannot be parsed, the result is the UNSUPPORTED marker. getTotal,
 * getAvailable, canDisplayProgress and getProgress all branch on that marker. The nested GroupType
 * turns a group label into one of five categories, each with a title and icons. Equality rests on
 * optionId, name and groupName alone.
 */
package ru.ralrovik.mlk.model.reminders;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.sorm.annotations.Column;
import eu.branebex.labs.android.sorm.annotations.Entity;
import eu.branebex.labs.android.sorm.annotations.Id;

import java.math.BigDecimal;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.megawidget.view.IWidgetView;
import ru.ralrovik.mlk.utils.text.Formatter;

@Entity(table = "MLK_Options_Reminders")
public class Remainder extends Model implements Parcelable {

    public static final Creator<Remainder> CREATOR = new Creator<Remainder>() {
        @Override
        public Remainder createFromParcel(Parcel in) {
            return new Remainder(in);
        }

        @Override
        public Remainder[] newArray(int size) {
            return new Remainder[size];
        }
    };
    /**
     * Marker for text that convert could not turn into a number. It is compared with equals, which
     * for BigDecimal also compares scale. A stored value of exactly "-100" parses equal to it and
     * is handled the same way as unparsable text.
     */
    private static final BigDecimal UNSUPPORTED = new BigDecimal(-100);
    /**
     * The cached numeric forms are not annotated columns. A loaded row therefore has them null
     * until the getters fill them from the text or the setters assign them. They are parcelled
     * directly.
     */
    private BigDecimal totalNumeric;
    private BigDecimal availableNumeric;

    @Id
    @Column(name = "_ID")
    private long _ID;

    @Column(name = "COLUMN_OPTION_ID")
    private String optionId;

    @Column(name = "COLUMN_NAME")
    private String name;

    @Column(name = "COLUMN_TOTAL")
    private String total;

    @Column(name = "COLUMN_AVAILABLE")
    private String available;

    @Column(name = "COLUMN_MONTHLY")
    private boolean monthly;

    @Column(name = "COLUMN_UNIT")
    private String unit;

    @Column(name = "COLUMN_GROUP_NAME")
    private String optionName;

    @Column(name = "COLUMN_GROUP_TYPE_NAME")
    private String groupName;

    public Remainder() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. monthly travels as the text "true" or
     * "false". _ID is not parcelled, so a restored instance keeps the default 0.
     */
    public Remainder(Parcel in) {
        this.optionId = in.readString();
        this.name = in.readString();
        this.total = in.readString();
        this.available = in.readString();
        this.monthly = Boolean.parseBoolean(in.readString());
        this.unit = in.readString();
        this.totalNumeric = (BigDecimal) in.readSerializable();
        this.availableNumeric = (BigDecimal) in.readSerializable();
        this.optionName = in.readString();
        this.groupName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The cached numerics are written as Serializable and may be null if their getters were never
     * called. In that case the receiver simply parses the text again on first use.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.optionId);
        dest.writeString(this.name);
        dest.writeString(this.total);
        dest.writeString(this.available);
        dest.writeString(Boolean.toString(this.monthly));
        dest.writeString(this.unit);
        dest.writeSerializable(this.totalNumeric);
        dest.writeSerializable(this.availableNumeric);
        dest.writeString(this.optionName);
        dest.writeString(this.groupName);
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A parsed number is re-rendered through Formatter from its double value. Otherwise the raw
     * text is returned, or "0" when it is empty. For example, "150:200" parses as 150 and is
     * formatted, while text with no number and no colon is returned unchanged.
     */
    public String getTotal() {
        return !getTotalNumeric().equals(UNSUPPORTED)
                ? Formatter.toString(getTotalNumeric().doubleValue())
                : TextUtils.isEmpty(total) ? "0" : total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Same rule as getTotal, applied to the available amount.
     */
    public String getAvailable() {
        return !getAvailableNumeric().equals(UNSUPPORTED)
                ? Formatter.toString(getAvailableNumeric().doubleValue())
                : TextUtils.isEmpty(available) ? "0" : available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Parses only once. Calling setTotal after the first read does not clear the cache, so the old
     * number stays until setTotalNumeric(null) or another value is set.
     */
    public BigDecimal getTotalNumeric() {
        return totalNumeric == null
                ? (totalNumeric = convert(total))
                : totalNumeric;
    }

    public void setTotalNumeric(BigDecimal totalNumeric) {
        this.totalNumeric = totalNumeric;
    }

    public BigDecimal getAvailableNumeric() {
        return availableNumeric == null
                ? (availableNumeric = convert(available))
                : availableNumeric;
    }

    public void setAvailableNumeric(BigDecimal availableNumeric) {
        this.availableNumeric = availableNumeric;
    }

    /**
     * Empty or null text gives UNSUPPORTED. If plain parsing fails and the text has a colon, it
     * retries with the part before the first colon. For example, "150:200" becomes "150", which
     * gives 150, and ":5" becomes "", which gives UNSUPPORTED. The retried text has no colon, so a
     * second failure ends in UNSUPPORTED and the recursion stops after one level.
     */
    private BigDecimal convert(String value) {
        if (TextUtils.isEmpty(value)) {
            return UNSUPPORTED;
        }

        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return canUnderstandValue(value)
                    ? convert(clearValue(value))
                    : UNSUPPORTED;
        }
    }

    private boolean canUnderstandValue(String value) {
        return value.contains(":");
    }

    /**
     * Returns the text before the first colon. It is only reached after canUnderstandValue
     * confirmed a colon, so the null start value is not returned on that path.
     */
    private String clearValue(String value) {
        String result = null;

        if (value.contains(":")) {
            int index = value.indexOf(":");
            result = value.substring(0, index);
        }

        return result;
    }

    /**
     * Both amounts must have parsed, and the total must be nonzero by signum, so "0.00" counts as
     * zero. This keeps getProgress away from dividing by zero.
     */
    public boolean canDisplayProgress() {
        return !getAvailableNumeric().equals(UNSUPPORTED) && !getTotalNumeric().equals(UNSUPPORTED)
                && getTotalNumeric().signum() != 0;
    }

    /**
     * Only the name is checked; null and "" both fail.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(name);
    }

    /**
     * Available as a rounded percentage of total, e.g. 30 of 120 gives 25. A total of 0 is refused
     * by canDisplayProgress; here 5/0 would round to Long.MAX_VALUE and 0/0 to 0.
     */
    public long getProgress() {
        return Math.round(getAvailableNumeric().doubleValue() / getTotalNumeric().doubleValue() * 100);
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * Each constant supplies a title string and a drawable for the NORMAL and TRANSPARENT widget
     * view types. Any other view type gets 0 from the untouched start value.
     */
    public enum GroupType {

        VOICE {
            @Override
            public int getIconResourceId(IWidgetView.Type viewType) {
                int iconResource = 0;
                switch (viewType) {
                    case NORMAL:
                        iconResource = R.drawable.w_voice;
                        break;
                    case TRANSPARENT:
                        iconResource = R.drawable.w_voice_white;
                        break;
                }
                return iconResource;
            }

            @Override
            public int getTitle() {
                return R.string.remainders_group_voice;
            }
        },
        SMS {
            @Override
            public int getIconResourceId(IWidgetView.Type viewType) {
                int iconResource = 0;
                switch (viewType) {
                    case NORMAL:
                        iconResource = R.drawable.w_sms;
                        break;
                    case TRANSPARENT:
                        iconResource = R.drawable.w_sms_white;
                        break;
                }
                return iconResource;
            }

            @Override
            public int getTitle() {
                return R.string.remainders_group_sms;
            }
        },
        ROAMING {
            @Override
            public int getIconResourceId(IWidgetView.Type viewType) {
                int iconResource = 0;
                switch (viewType) {
                    case NORMAL:
                        iconResource = R.drawable.w_roaming;
                        break;
                    case TRANSPARENT:
                        iconResource = R.drawable.w_roaming_white;
                        break;
                }
                return iconResource;
            }

            @Override
            public int getTitle() {
                return R.string.remainders_group_roaming;
            }

        },
        INTERNET {
            @Override
            public int getIconResourceId(IWidgetView.Type viewType) {
                int iconResource = 0;
                switch (viewType) {
                    case NORMAL:
                        iconResource = R.drawable.w_internet;
                        break;
                    case TRANSPARENT:
                        iconResource = R.drawable.w_internet_white;
                        break;
                }
                return iconResource;
            }

            @Override
            public int getTitle() {
                return R.string.remainders_group_internet;
            }
        },
        OTHER {
            @Override
            public int getIconResourceId(IWidgetView.Type viewType) {
                int iconResource = 0;
                switch (viewType) {
                    case NORMAL:
                        iconResource = R.drawable.w_other;
                        break;
                    case TRANSPARENT:
                        iconResource = R.drawable.w_other_white;
                        break;
                }
                return iconResource;
            }

            @Override
            public int getTitle() {
                return R.string.remainders_group_other;
            }
        };

        public abstract int getIconResourceId(IWidgetView.Type viewType);

        /**
         * Compares the label case-insensitively against the localized titles that getTitle
         * returns, so a title maps back to its own constant. Checks run in the order internet,
         * voice, sms, roaming. A null or unmatched label gives OTHER.
         */
        public static GroupType fromGroupName(Context context, String groupName) {
            if (context.getString(R.string.remainders_group_internet).equalsIgnoreCase(groupName)) {
                return INTERNET;
            }
            if (context.getString(R.string.remainders_group_voice).equalsIgnoreCase(groupName)) {
                return VOICE;
            }
            if (context.getString(R.string.remainders_group_sms).equalsIgnoreCase(groupName)) {
                return SMS;
            }

            if (context.getString(R.string.remainders_group_roaming).equalsIgnoreCase(groupName)) {
                return ROAMING;
            } else {
                return OTHER;
            }
        }

        public abstract int getTitle();
    }

    /**
     * Amounts, unit, monthly, optionName and _ID are ignored, so two rows with different balances
     * are equal if optionId, groupName and name match. instanceof lets subclasses compare equal.
     * hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Remainder)) return false;

        Remainder remainder = (Remainder) o;

        return (optionId != null ? optionId.equals(remainder.optionId) : remainder.optionId == null)
                && (groupName != null ? groupName.equals(remainder.groupName) : remainder.groupName == null)
                && !(name != null ? !name.equals(remainder.name) : remainder.name != null);
    }

    @Override
    public int hashCode() {
        int result = optionId != null ? optionId.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Remainder{" +
                "optionId='" + optionId + '\'' +
                ", name='" + name + '\'' +
                ", available='" + available + '\'' +
                ", unit='" + unit + '\'' +
                '}';
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
