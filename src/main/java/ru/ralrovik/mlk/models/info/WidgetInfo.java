/*
 * Bundles what a widget shows for one account: balance, bonus balance, the time of the last update
 * and a list of Remainder entries. It is passed between components as a Parcelable. The
 * constructor reads fields in the order writeToParcel writes them, and the remainders are carried
 * as a typed list restored through Remainder.CREATOR.
 */
package ru.ralrovik.mlk.models.info;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WidgetInfo extends Model implements Parcelable {

    private long _ID;
    private String account;
    private double balance;
    private double bonusBalance;
    private Date lastUpdateTime;

    private List<Remainder> optionRemainders;

    public WidgetInfo() {
    }

    public WidgetInfo(Parcel in) {
        _ID = in.readLong();
        account = in.readString();
        balance = in.readDouble();
        bonusBalance = in.readDouble();
        lastUpdateTime = (Date) in.readSerializable();

        // The field has no initializer, so a fresh list is always created here before
        // readTypedList fills it.
        if (optionRemainders == null) {
            optionRemainders = new ArrayList<>();
        }
        in.readTypedList(optionRemainders, Remainder.CREATOR);
    }

    public static final Creator<WidgetInfo> CREATOR = new Creator<WidgetInfo>() {
        @Override
        public WidgetInfo createFromParcel(Parcel in) {
            return new WidgetInfo(in);
        }

        @Override
        public WidgetInfo[] newArray(int size) {
            return new WidgetInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(_ID);
        dest.writeString(account);
        dest.writeDouble(balance);
        dest.writeDouble(bonusBalance);
        dest.writeSerializable(lastUpdateTime);
        // Written last, so the constructor reads it after the scalar fields; each element goes
        // through Remainder.writeToParcel.
        dest.writeTypedList(optionRemainders);
    }

    /**
     * Returns the stored list itself, so changes made by the caller affect this object.
     */
    public List<Remainder> getRemaindersList() {
        return optionRemainders;
    }

    public void setRemaindersList(final List<Remainder> models) {
        this.optionRemainders = models;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBonusBalance() {
        return bonusBalance;
    }

    public void setBonusBalance(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    /**
     * False for both a null list and an empty one, so callers need no separate null check.
     */
    public boolean hasOptionsReminders() {
        return optionRemainders != null && !optionRemainders.isEmpty();
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }


    @Override
    public String toString() {
        return "WidgetInfo{" +
                "_ID=" + _ID +
                ", account='" + account + '\'' +
                ", balance=" + balance +
                ", bonusBalance=" + bonusBalance +
                ", lastUpdateTime=" + lastUpdateTime +
                ", optionRemainders=" + optionRemainders +
                '}';
    }
}
