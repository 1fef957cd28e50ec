/*
 * Holds one remainder entry: raw total and available strings, their lazily parsed BigDecimal
 * forms, a unit, a monthly flag and option and group names. getTotalNumeric and
 * getAvailableNumeric parse the raw strings on first call and cache the result, using the
 * UNSUPPORTED marker when a string is empty or cannot be parsed. getTotal, getAvailable,
 * canDisplayProgress and getProgress build on those cached numbers. GroupType maps a group name to
 * an icon and a title resource by comparing it with localized strings. Instances are passed
 * between components as Parcelables, and equality depends only on option id, group name and name.
 */
package ru.ralrovik.mlk.models.info;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.utils.Formatter;

public class Remainder extends Model implements Parcelable {

    /**
     * Marker for a value that could not be parsed. It is compared with equals, so a parsed "-100"
     * (scale 0) cannot be told apart from it, while "-100.0" (scale 1) can.
     */
    private static final BigDecimal UNSUPPORTED = new BigDecimal(-100);

    public Remainder() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. The flag arrives as the text
     * produced by Boolean.toString, and the numeric fields are null if they were never computed
     * before writing.
     */
    public Remainder(Parcel in) {
        optionId = in.readString();
        name = in.readString();
        total = in.readString();
        available = in.readString();
        monthly = Boolean.parseBoolean(in.readString());
        unit = in.readString();
        totalNumeric = (BigDecimal) in.readSerializable();
        availableNumeric = (BigDecimal) in.readSerializable();
        optionName = in.readString();
        groupName = in.readString();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionId);
        dest.writeString(name);
        dest.writeString(total);
        dest.writeString(available);
        dest.writeString(Boolean.toString(monthly));
        dest.writeString(unit);
        // The cached numbers are written as they stand, so a null here makes the receiving copy
        // parse the raw strings again on first use.
        dest.writeSerializable(totalNumeric);
        dest.writeSerializable(availableNumeric);
        dest.writeString(optionName);
        dest.writeString(groupName);
    }

    private String optionId;
    private String name;
    private String total;
    private String available;
    private boolean monthly;
    private String unit;
    private String optionName;
    private String groupName;

    private BigDecimal totalNumeric;
    private BigDecimal availableNumeric;

    public enum GroupType {
        VOICE {
            public int getIconResourceId() {
                return R.drawable.ic_calls;
            }

            public int getTitle() {
                return R.string.remainders_group_voice;
            }
        },
        SMS {
            public int getIconResourceId() {
                return R.drawable.ic_sms;
            }

            public int getTitle() {
                return R.string.remainders_group_sms;
            }
        },
        ROAMING {
            public int getIconResourceId() {
                return R.drawable.ic_roaming;
            }

            public int getTitle() {
                return R.string.remainders_group_roaming;
            }
        },
        INTERNET {
            public int getIconResourceId() {
                return R.drawable.ic_internet;
            }

            public int getTitle() {
                return R.string.remainders_group_internet;
            }
        },
        OTHER {
            public int getIconResourceId() {
                return R.drawable.ic_other;
            }

            public int getTitle() {
                return R.string.remainders_group_other;
            }
        };

        public abstract int getIconResourceId();

        public abstract int getTitle();

        /**
         * Compares the given name case-insensitively with the titles from the given Context, in
         * the order internet, voice, SMS, roaming; a null or unmatched name yields OTHER.
         */
        public static GroupType fromGroupName(final Context c, final String groupName) {


            if (c.getString(R.string.remainders_group_internet).equalsIgnoreCase(groupName)) {
                return GroupType.INTERNET;
            }

            if (c.getString(R.string.remainders_group_voice).equalsIgnoreCase(groupName)) {
                return GroupType.VOICE;
            }

            if (c.getString(R.string.remainders_group_sms).equalsIgnoreCase(groupName)) {
                return GroupType.SMS;
            }

            if (c.getString(R.string.remainders_group_roaming).equalsIgnoreCase(groupName)) {
                return GroupType.ROAMING;
            }

            return GroupType.OTHER;
        }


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
     * Prefers the parsed number passed through Formatter. When parsing failed it returns the raw
     * text, or "0" when that text is empty too; for example "10:30" parses to 10 and is formatted,
     * while "unlimited" is returned unchanged.
     */
    public String getTotal() {
        return !getTotalNumeric().equals(UNSUPPORTED)
                ? Formatter.toString(getTotalNumeric().doubleValue())
                : !TextUtils.isEmpty(total)
                ? total
                : "0";
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Same fallback chain as getTotal, applied to the available amount.
     */
    public String getAvailable() {
        return !getAvailableNumeric().equals(UNSUPPORTED)
                ? Formatter.toString(getAvailableNumeric().doubleValue())
                : !TextUtils.isEmpty(available)
                ? available
                : "0";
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
     * Parses total on the first call and caches it. A later setTotal does not clear the cache, so
     * once the number is computed only setTotalNumeric changes it.
     */
    public BigDecimal getTotalNumeric() {
        if (totalNumeric == null) {
            totalNumeric = convert(total);
        }
        return totalNumeric;
    }

    public void setTotalNumeric(final BigDecimal totalNumeric) {
        this.totalNumeric = totalNumeric;
    }

    /**
     * Same lazy caching as getTotalNumeric, applied to the available amount.
     */
    public BigDecimal getAvailableNumeric() {
        if (availableNumeric == null) {
            availableNumeric = convert(available);

        }
        return availableNumeric;
    }

    public void setAvailableNumeric(final BigDecimal availableNumeric) {
        this.availableNumeric = availableNumeric;
    }

    /**
     * A null or empty input gives UNSUPPORTED at once. The retry recurses at most once, since the
     * prefix holds no colon: "5:00" becomes 5, ":5" has an empty prefix and gives UNSUPPORTED, and
     * "a:b" fails again and gives UNSUPPORTED.
     */
    private BigDecimal convert(final String value) {
        try {
            return TextUtils.isEmpty(value)
                    ? UNSUPPORTED
                    : new BigDecimal(value);
        } catch (final NumberFormatException e) {
            // Values containing ":" are parsed from the part before the first colon
            return canUnderstandValue(value)
                    ? convert(clearValue(value))
                    : UNSUPPORTED;
        }
    }

    private boolean canUnderstandValue(final String value) {
        return value.contains(":");
    }

    /**
     * Returns null when there is no colon, a case convert never reaches because it checks
     * canUnderstandValue first.
     */
    private String clearValue(final String value) {
        if (value.contains(":")) {
            final int index = value.indexOf(":");
            return value.substring(0, index);
        }
        return null;
    }

    /**
     * True only when both strings parsed to real numbers.
     */
    public boolean canDisplayProgress() {
        return !getAvailableNumeric().equals(UNSUPPORTED)
                && !getTotalNumeric().equals(UNSUPPORTED);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(name);
    }

    /**
     * Percentage of the total still available, rounded to the nearest whole number: 250 of 1000
     * gives 25 and 1 of 3 gives 33. A zero total returns 0 instead of dividing, and the result
     * exceeds 100 when available is larger than total.
     */
    public long getProgress() {
        final double available = getAvailableNumeric().doubleValue();
        final double total = getTotalNumeric().doubleValue();
        if (total == 0) {
            return 0;
        }

        return Math.round((available / total) * 100);
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    /**
     * Compares option id, group name and name with null-safe checks. Amounts, unit and flag play
     * no part, which keeps it consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        if (this == o) {
            retVal = true;
        } else if (o instanceof Remainder) {
            Remainder remainder = (Remainder) o;

            retVal = (this.optionId != null ? this.optionId.equals(remainder.optionId) : remainder.optionId == null)
                    && (this.groupName != null ? this.groupName.equals(remainder.groupName) : remainder.groupName == null)
                    && (name != null ? name.equals(remainder.name) : remainder.name == null);
        }

        return retVal;
    }


    @Override
    public int hashCode() {

        int hashCode = 0;

        if (optionId != null) {
            hashCode = optionId.hashCode();
        }
        hashCode = 31 * hashCode + (name != null ? name.hashCode() : 0);
        hashCode = 31 * hashCode + (groupName != null ? groupName.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "Remainder{" +
                "optionId='" + optionId + '\'' +
                ", name='" + name + '\'' +
                ", available='" + available + '\'' +
                ", unit='" + unit + '\'' +
                ", groupName='" + groupName + '\'' +
                '}';
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
