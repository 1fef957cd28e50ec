/*
 * Holds one option or service as nullable fields parsed from data. It turns its price, status and
 * activation time into display text through string resources and Formatter, and writes itself to a
 * Parcel. As a HeadedLists.IHeaded item it is filed under a header taken from group or subGroup
 * and ordered by groupId. head() caches an OptionsHead built from those two values, so options
 * that share the header text give equal head objects. Availability checks read activateMode and
 * closeMode, status checks read status, and price checks read monthRate and daylyMonthRate; a null
 * value counts as not allowed or not paid.
 */
package ru.ralrovik.mlk.model.option;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.utils.text.Formatter;

public class Option extends Model implements Parcelable, HeadedLists.IHeaded {
    @Nullable
    public BigDecimal turnOnchargeRate;
    @Nullable
    public String optionName;
    /**
     * Null or 0 means the option cannot be switched off; any other value makes canBeDeactivated
     * return true.
     */
    @Nullable
    public Integer closeMode;
    @Nullable
    public Integer subCategoryOrder;
    /**
     * Only the exact value "1" counts as activated; any other non-empty value still makes
     * hasStatus true.
     */
    @Nullable
    public String status;
    @Nullable
    public String closeDate;
    /**
     * "0", in any case, selects the monthly suffix in the price labels; anything else, including
     * null, selects the daily suffix.
     */
    @Nullable
    public String daylyMonthRate;
    @Nullable
    public String link;
    @Nullable
    public String activateDate;
    public static final String TYPE_PACK = "pack";
    @Nullable
    public Boolean monthly;
    @Nullable
    public Integer roamingGroupOrder;
    @Nullable
    public String optionId;
    @Nullable
    public String groupId;
    @Nullable
    public Integer order;
    /**
     * Null or 0 means the option cannot be switched on; any other value makes canBeActivated
     * return true.
     */
    @Nullable
    public Integer activateMode;
    @Nullable
    public String turnoffDate;
    @Nullable
    public String subGroup;
    @Nullable
    public String roamingGroup;
    @Nullable
    public String mainOption;
    /**
     * A null, zero or negative rate makes both price labels return the option_free text.
     */
    @Nullable
    public BigDecimal monthRate;
    @Nullable
    public String turnonDate;
    @Nullable
    public String group;
    @Nullable
    public String[] fees;
    /**
     * When non-empty, getPaidRate switches to the period format resource and ignores
     * daylyMonthRate.
     */
    @Nullable
    public String period;
    /**
     * Raw activation timestamp that getActivateDate parses for the status texts; it is parcelled
     * but left out of equals and hashCode.
     */
    @Nullable
    public String operDate;
    @Nullable
    public String description;
    /**
     * The value "service" selects the service wording in getStatusTextFull; null or any other
     * value selects the option wording.
     */
    @Nullable
    public String optionType;
    @Nullable
    public String shortDescription;

    public String getName() {
        return optionName;
    }

    public boolean hasStatus() {
        return !TextUtils.isEmpty(status);
    }

    public boolean isActivated() {
        // Null, "" or "01" all give false; only "1" gives true.
        return !TextUtils.isEmpty(status) && "1".equals(status);
    }

    public boolean isFree() {
        // intValue drops the fraction, so a rate of 0.5 yields true here, and so does 0.
        return monthRate != null && monthRate.intValue() == 0;
    }

    public boolean canBeActivated() {
        return activateMode != null && !activateMode.equals(0);
    }

    public boolean canBeDeactivated() {
        return closeMode != null && !closeMode.equals(0);
    }

    public boolean isPaid() {
        // Any positive fraction counts, so 0.01 yields true; null, zero and negative rates yield
        // false.
        return monthRate != null && monthRate.doubleValue()> 0;
    }

    public boolean isMonthlyPaid() {
        // Null gives false, which makes the price labels use the daily wording.
        return daylyMonthRate != null && "0".equalsIgnoreCase(daylyMonthRate);
    }

    public boolean isPeriodExist() {
        return !TextUtils.isEmpty(period);
    }

    /**
     * With a positive monthRate and no period, joins Formatter's text for the rate and the monthly
     * or daily suffix with a space. With a period, fills the period format resource with the rate
     * first and the period second. Any other case, null rate included, returns the free text. For
     * example, rate 100, daylyMonthRate "0" and an empty period give Formatter's text for 100, a
     * space, then the monthly suffix.
     */
    public String getPaidRate(Context ctx) {
        String result;
        if (monthRate != null && monthRate.doubleValue() > 0)
            if (!isPeriodExist())
                result = String.format("%s %s", Formatter.toString(monthRate), ctx.getString(isMonthlyPaid() ? R.string.option_details_rub_sign_monthly : R.string.option_details_rub_sign_dayly));
            else
                result = String.format(ctx.getString(R.string.option_details_rub_sign_monthly_period), Formatter.toString(monthRate), period);
        else result = ctx.getString(R.string.option_free);
        return result;
    }

    public String getStatusTextShort(Context context) {
        // Activated with an operDate gives the activated label, a space and the formatted date.
        // Activated without an operDate gives the bare label. Not activated gives "".
        return isActivated() && !TextUtils.isEmpty(operDate) ?
                !TextUtils.isEmpty(getActivateDate()) ?
                    String.format("%s %s", context.getString(R.string.activated), getActivateDate()) :
                    context.getString(R.string.activated)
                :
                isActivated() ?
                        context.getString(R.string.activated) :
                        "";
    }

    private String getActivateDate() {
        // Returns operDate unchanged when it is null or empty, or when Formatter.parseDate cannot
        // read it with PAYMENT_IN_DATE. Otherwise it returns the rebuilt date text.
        // Calendar.getInstance uses the device's default time zone, so the hour shown follows that
        // zone.
        String date = operDate;
        if (!TextUtils.isEmpty(operDate)){
            date = operDate;
            Calendar cal = Calendar.getInstance();
            Date dateFormatted = Formatter.parseDate(operDate, Formatter.PAYMENT_IN_DATE);
            if (dateFormatted != null){
                cal.setTime(dateFormatted);
                // Day, year and hour are not padded, but minutes under 10 get a leading zero: 9:05
                // prints as "9:05", not "9:5". The month text comes from
                // Formatter.getMonthFromName given the zero-based Calendar month.
                date = String.format("%s %s %s г. в %s:%s", cal.get(Calendar.DAY_OF_MONTH), Formatter.getMonthFromName(cal.get(Calendar.MONTH)), cal.get(Calendar.YEAR),
                        cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE) < 10 ? String.format("0%s", cal.get(Calendar.MINUTE)) : cal.get(Calendar.MINUTE));
            }
        }
        return date;
    }

    public String getStatusTextFull(Context context) {
        String result;
        // Both branches share one shape: enabled wording plus the date when activated, and
        // disabled wording otherwise. Only the resource pair differs.
        if ("service".equals(optionType))
            result = isActivated() ?
                    !TextUtils.isEmpty(getActivateDate()) ?
                            String.format("%s %s", context.getString(R.string.option_service_enabled), getActivateDate()) :
                            context.getString(R.string.option_service_enabled)
                    :
                    context.getString(R.string.option_service_disabled);
        else result = isActivated() ?
                !TextUtils.isEmpty(getActivateDate()) ?
                    String.format("%s %s", context.getString(R.string.option_option_enabled), getActivateDate()) :
                    context.getString(R.string.option_option_enabled)
                :
                context.getString(R.string.option_option_disabled);
        return result;
    }

    public String getPaidRateWoPeriod(Context ctx) {
        String result;
        // Unlike getPaidRate, this ignores period and appends the suffix resource directly, with
        // no space added between it and the rate.
        if (monthRate != null && monthRate.doubleValue() > 0)
            result = Formatter.toString(monthRate) + ctx.getString(isMonthlyPaid() ? R.string.option_details_rub_sign_monthly_wo_period : R.string.option_details_rub_sign_dayly_wo_period);
        else result = ctx.getString(R.string.option_free);
        return result;
    }

    /**
     * Used by Android to rebuild options from a Parcel, for example out of an Intent extra or a
     * Bundle.
     */
    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Write order must match the read order in Option(Parcel) field for field. writeValue and
     * writeSerializable keep nulls for the Integer and BigDecimal fields. monthly and
     * roamingGroupOrder are not written, so an unparceled copy has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(turnOnchargeRate);
        dest.writeString(optionName);
        dest.writeValue(closeMode);
        dest.writeValue(subCategoryOrder);
        dest.writeString(status);
        dest.writeString(closeDate);
        dest.writeString(daylyMonthRate);
        dest.writeString(link);
        dest.writeString(activateDate);
        dest.writeString(optionId);
        dest.writeValue(order);
        dest.writeValue(activateMode);
        dest.writeString(turnoffDate);
        dest.writeString(subGroup);
        dest.writeString(roamingGroup);
        dest.writeString(mainOption);
        dest.writeSerializable(monthRate);
        dest.writeString(turnonDate);
        dest.writeString(group);
        dest.writeString(shortDescription);
        dest.writeStringArray(fees);
        dest.writeString(groupId);
        dest.writeString(period);
        dest.writeString(operDate);
        dest.writeString(description);
        dest.writeString(optionType);
    }

    public Option(){}

    /**
     * The cached head is not parcelled, so head() rebuilds it on first use after unparceling.
     */
    private Option(Parcel in) {
        turnOnchargeRate = (BigDecimal) in.readSerializable();
        optionName = in.readString();
        closeMode = (Integer) in.readValue(Integer.class.getClassLoader());
        subCategoryOrder = (Integer) in.readValue(Integer.class.getClassLoader());
        status = in.readString();
        closeDate = in.readString();
        daylyMonthRate = in.readString();
        link = in.readString();
        activateDate = in.readString();
        optionId = in.readString();
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        activateMode = (Integer) in.readValue(Integer.class.getClassLoader());
        turnoffDate = in.readString();
        subGroup = in.readString();
        roamingGroup = in.readString();
        mainOption = in.readString();
        monthRate = (BigDecimal) in.readSerializable();
        turnonDate = in.readString();
        group = in.readString();
        shortDescription = in.readString();
        // createStringArray returns null when writeStringArray was given a null fees array.
        fees = in.createStringArray();
        groupId = in.readString();
        period = in.readString();
        operDate = in.readString();
        description = in.readString();
        optionType = in.readString();
    }

    /**
     * Lazily filled by head(). It is not parcelled and not compared in equals.
     */
    private OptionsHead head;

    /**
     * Built on the first call and reused afterwards, so later changes to group, subGroup or
     * groupId do not reach the returned head.
     */
    public OptionsHead head(){
        if (head == null)
            head = new OptionsHead(getHead(), getOrder());
        return head;
    }

    @Override
    public String getHead() {
        // Falls back to subGroup when group is null or empty, so the header is null when both are
        // null.
        return !TextUtils.isEmpty(group) ? group : subGroup;
    }

    @Override
    public String getOrder() {
        // Never null; a missing groupId becomes "", which compareTo treats as equal to everything.
        return !TextUtils.isEmpty(groupId) ? groupId : "";
    }

    /**
     * Compares every field except fees, period, operDate and the cached head. Two options that
     * differ only in those fields are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Option option = (Option) o;

        if (activateDate != null ? !activateDate.equals(option.activateDate) : option.activateDate != null)
            return false;
        if (activateMode != null ? !activateMode.equals(option.activateMode) : option.activateMode != null)
            return false;
        if (closeDate != null ? !closeDate.equals(option.closeDate) : option.closeDate != null)
            return false;
        if (closeMode != null ? !closeMode.equals(option.closeMode) : option.closeMode != null)
            return false;
        if (daylyMonthRate != null ? !daylyMonthRate.equals(option.daylyMonthRate) : option.daylyMonthRate != null)
            return false;
        if (description != null ? !description.equals(option.description) : option.description != null)
            return false;
        if (group != null ? !group.equals(option.group) : option.group != null) return false;
        if (groupId != null ? !groupId.equals(option.groupId) : option.groupId != null) return false;
        if (link != null ? !link.equals(option.link) : option.link != null) return false;
        if (mainOption != null ? !mainOption.equals(option.mainOption) : option.mainOption != null)
            return false;
        // BigDecimal.equals also checks scale, so monthRate 1.0 and 1.00 make two options unequal.
        if (monthRate != null ? !monthRate.equals(option.monthRate) : option.monthRate != null)
            return false;
        if (monthly != null ? !monthly.equals(option.monthly) : option.monthly != null)
            return false;
        if (optionId != null ? !optionId.equals(option.optionId) : option.optionId != null)
            return false;
        if (optionName != null ? !optionName.equals(option.optionName) : option.optionName != null)
            return false;
        if (optionType != null ? !optionType.equals(option.optionType) : option.optionType != null)
            return false;
        if (order != null ? !order.equals(option.order) : option.order != null) return false;
        if (roamingGroup != null ? !roamingGroup.equals(option.roamingGroup) : option.roamingGroup != null)
            return false;
        if (roamingGroupOrder != null ? !roamingGroupOrder.equals(option.roamingGroupOrder) : option.roamingGroupOrder != null)
            return false;
        if (shortDescription != null ? !shortDescription.equals(option.shortDescription) : option.shortDescription != null)
            return false;
        if (status != null ? !status.equals(option.status) : option.status != null) return false;
        if (subCategoryOrder != null ? !subCategoryOrder.equals(option.subCategoryOrder) : option.subCategoryOrder != null)
            return false;
        if (subGroup != null ? !subGroup.equals(option.subGroup) : option.subGroup != null)
            return false;
        if (turnOnchargeRate != null ? !turnOnchargeRate.equals(option.turnOnchargeRate) : option.turnOnchargeRate != null)
            return false;
        if (turnoffDate != null ? !turnoffDate.equals(option.turnoffDate) : option.turnoffDate != null)
            return false;
        return turnonDate != null ? turnonDate.equals(option.turnonDate) : option.turnonDate == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the usual multiply-by-31 step; a null field adds 0.
        // Equal options therefore get equal hashes.
        int result = turnOnchargeRate != null ? turnOnchargeRate.hashCode() : 0;
        result = 31 * result + (optionName != null ? optionName.hashCode() : 0);
        result = 31 * result + (closeMode != null ? closeMode.hashCode() : 0);
        result = 31 * result + (subCategoryOrder != null ? subCategoryOrder.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (closeDate != null ? closeDate.hashCode() : 0);
        result = 31 * result + (daylyMonthRate != null ? daylyMonthRate.hashCode() : 0);
        result = 31 * result + (link != null ? link.hashCode() : 0);
        result = 31 * result + (activateDate != null ? activateDate.hashCode() : 0);
        result = 31 * result + (monthly != null ? monthly.hashCode() : 0);
        result = 31 * result + (roamingGroupOrder != null ? roamingGroupOrder.hashCode() : 0);
        result = 31 * result + (optionId != null ? optionId.hashCode() : 0);
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (order != null ? order.hashCode() : 0);
        result = 31 * result + (activateMode != null ? activateMode.hashCode() : 0);
        result = 31 * result + (turnoffDate != null ? turnoffDate.hashCode() : 0);
        result = 31 * result + (subGroup != null ? subGroup.hashCode() : 0);
        result = 31 * result + (roamingGroup != null ? roamingGroup.hashCode() : 0);
        result = 31 * result + (mainOption != null ? mainOption.hashCode() : 0);
        result = 31 * result + (monthRate != null ? monthRate.hashCode() : 0);
        result = 31 * result + (turnonDate != null ? turnonDate.hashCode() : 0);
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (shortDescription != null ? shortDescription.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (optionType != null ? optionType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the fields useful for grouping and ordering, not the prices or dates.
        return "Option{" +
                "optionName='" + optionName + '\'' +
                ", status='" + status + '\'' +
                ", groupId='" + groupId + '\'' +
                ", roamingGroup='" + roamingGroup + '\'' +
                ", group='" + group + '\'' +
                ", description='" + description + '\'' +
                ", order='" + order + '\'' +
                ", subCategoryOrder='" + subCategoryOrder + '\'' +
                '}';
    }

    /**
     * Orders by subCategoryOrder ascending. If either option or either order is null the pair
     * compares as 0, so such items get no defined place.
     */
    static Comparator<Option> optionsSubCategoryComparator = new Comparator<Option>() {
        @Override
        public int compare(Option o1, Option o2) {
            return o1 != null && o2 != null && o1.subCategoryOrder != null && o2.subCategoryOrder != null ?
                    o1.subCategoryOrder.compareTo(o2.subCategoryOrder) : 0;
        }
    };

    @Override
    public int compareTo(HeadedLists.IHeaded another) {
        // Compares groupId strings case-insensitively, so "10" sorts before "9". An empty order on
        // either side gives 0.
        return another != null && !TextUtils.isEmpty(another.getOrder())
                && !TextUtils.isEmpty(getOrder()) ? getOrder().compareToIgnoreCase(another.getOrder()) : 0;
    }

    public static Comparator<Option> getOptionsSubCategoryComparator() {
        return optionsSubCategoryComparator;
    }

    /**
     * Header for a group of options. It keeps the header text and the groupId used for sorting
     * headers.
     */
    public static class OptionsHead implements HeadedLists.IHeaded {

        private String head;
        private String groupId;

        public OptionsHead(String head, String groupId) {
            this.head = head;
            this.groupId = groupId;
        }

        @Override
        public String getHead() {
            return head;
        }

        @Override
        public String getOrder() {
            return groupId;
        }

        @Override
        public int compareTo(HeadedLists.IHeaded another) {
            int result = 0;
            // Sorts by groupId case-insensitively, then by header text when the ids match. A null
            // on either side leaves the result 0.
            if (another != null && another.getOrder() != null && getOrder() != null){
                result = getOrder().compareToIgnoreCase(another.getOrder());
                if (result == 0
                    && getHead() != null
                    && another.getHead() != null)
                    result = getHead().compareToIgnoreCase(another.getHead());
            }
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            OptionsHead that = (OptionsHead) o;

            // Only the header text counts here and in hashCode, so heads with the same text but
            // different groupIds are equal.
            return head != null ? head.equals(that.head) : that.head == null;

        }

        @Override
        public int hashCode() {
            return head != null ? head.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Head{" +
                    "head ='" + head + '\'' +
                    ", groupId='" + groupId + '\'' +
                    '}';
        }
    }
}
