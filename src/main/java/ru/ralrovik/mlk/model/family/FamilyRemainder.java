/*
 * Plain model of one family-plan counter: name, pack and unit details, maximum volume, remaining
 * amount, use split between spentByMe and spentByOthers, an end date string and an icon resource.
 * getExpireDate is the only method that does more than store a value; it turns endDate into a
 * display line.
 */
package ru.ralrovik.mlk.model.family;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.util.Calendar;
import java.util.Date;

import ru.ralrovik.mlk.utils.text.Formatter;

public class FamilyRemainder extends Model {
    private String counterId;
    private String name;
    private String packId;
    private int measureUnitId;
    private String measureUnitName;
    private String measureUnitUnifiedName;
    private double maxVolume;
    private double remainder;
    private double spentByMe;
    private double spentByOthers;
    private String endDate;

    /**
     * Icon resource id; zero until setIconRes is called.
     */
    private int iconRes;

    public FamilyRemainder() {
    }

    public String getCounterId() {
        return counterId;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public int getMeasureUnitId() {
        return measureUnitId;
    }

    public void setMeasureUnitId(int measureUnitId) {
        this.measureUnitId = measureUnitId;
    }

    public String getMeasureUnitName() {
        return measureUnitName;
    }

    public void setMeasureUnitName(String measureUnitName) {
        this.measureUnitName = measureUnitName;
    }

    public String getMeasureUnitUnifiedName() {
        return measureUnitUnifiedName;
    }

    public void setMeasureUnitUnifiedName(String measureUnitUnifiedName) {
        this.measureUnitUnifiedName = measureUnitUnifiedName;
    }

    public double getMaxVolume() {
        return maxVolume;
    }

    public void setMaxVolume(double maxVolume) {
        this.maxVolume = maxVolume;
    }

    public double getRemainder() {
        return remainder;
    }

    public void setRemainder(double remainder) {
        this.remainder = remainder;
    }

    public double getSpentByMe() {
        return spentByMe;
    }

    public void setSpentByMe(double spentByMe) {
        this.spentByMe = spentByMe;
    }

    public double getSpentByOthers() {
        return spentByOthers;
    }

    public void setSpentByOthers(double spentByOthers) {
        this.spentByOthers = spentByOthers;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    /**
     * Returns an empty string for a null or empty endDate. Otherwise it parses endDate with the
     * PAYMENT_IN_DATE pattern and formats the day of month, month name and year after a fixed
     * Russian prefix. Calendar months start at 0, so the index passed to
     * Formatter.getMonthFromName is 0 for January and 11 for December.
     */
    public String getExpireDate() {
        if (TextUtils.isEmpty(endDate)) return "";

        // Uses the device's default time zone and locale, which decide the day and year read back
        // from the parsed date.
        Calendar c = Calendar.getInstance();

        Date d = Formatter.parseDate(endDate, Formatter.PAYMENT_IN_DATE);

        // an unparsable date is shown as it came
        if (d == null) return endDate;

        c.setTime(d);
        // Day and year are printed as plain numbers without padding, so a day of 5 shows as 5, not
        // 05.
        return String.format("Действует до %s %s %s", c.get(Calendar.DAY_OF_MONTH), Formatter.getMonthFromName(c.get(Calendar.MONTH)), c.get(Calendar.YEAR));
    }
}
