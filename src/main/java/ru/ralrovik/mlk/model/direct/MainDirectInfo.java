/*
 * Parcelable bundle of main-screen data: account and bonus balances, a list of RemaindersModel
 * groups, a personal banner and a derived list of option remainders. writeToParcel and the Parcel
 * constructor must handle the five fields in the same order, because the parcel carries no field
 * names. getOptionsReminders derives the option list lazily from models and caches it in
 * optionRemainders, which also travels through the parcel.
 */
package ru.ralrovik.mlk.model.direct;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.model.reminders.Remainder;
import ru.ralrovik.mlk.model.reminders.RemaindersModel;

public class MainDirectInfo extends Model implements Parcelable {
    private BigDecimal balance;
    private BigDecimal bonusBalance;
    private List<RemaindersModel> models;
    private PersonalBanner personalBanner;
    private List<Remainder> optionRemainders;

    public MainDirectInfo() {
    }

    public MainDirectInfo(Parcel in) {
        balance = (BigDecimal) in.readSerializable();
        bonusBalance = (BigDecimal) in.readSerializable();

        // models is still null in a freshly built object, so a new list is always created here for
        // readTypedList to fill.
        if (models == null) {
            models = new ArrayList<>();
        }
        in.readTypedList(models, RemaindersModel.CREATOR);
        personalBanner = in.readParcelable(PersonalBanner.class.getClassLoader());

        // After unparceling, optionRemainders is null if it was null when written, so
        // getOptionsReminders can still build it from models.
        optionRemainders = in.createTypedArrayList(Remainder.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(balance);
        dest.writeSerializable(bonusBalance);
        dest.writeTypedList(models);
        dest.writeParcelable(personalBanner, flags);
        dest.writeTypedList(optionRemainders);
    }

    public static final Parcelable.Creator<MainDirectInfo> CREATOR = new Parcelable.Creator<MainDirectInfo>() {
        public MainDirectInfo createFromParcel(Parcel source) {
            return new MainDirectInfo(source);
        }

        public MainDirectInfo[] newArray(int size) {
            return new MainDirectInfo[size];
        }
    };

    public List<RemaindersModel> getRemaindersModelList() {
        return models;
    }

    public void setRemaindersModelList(List<RemaindersModel> models) {
        this.models = models;
    }


    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getBonusBalance() {
        return bonusBalance;
    }

    public void setBonusBalance(BigDecimal bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public PersonalBanner getPersonalBanner() {
        return personalBanner;
    }

    public void setPersonalBanner(PersonalBanner personalBanner) {
        this.personalBanner = personalBanner;
    }

    /**
     * True only when a banner object exists and it reports banners of its own.
     */
    public boolean hasBanners() {
        return personalBanner != null && personalBanner.hasBanners();
    }

    /**
     * getOptionsReminders is called twice; the second call returns the list cached by the first.
     */
    public boolean hasOptionsReminders() {
        return getOptionsReminders() != null && !getOptionsReminders().isEmpty();
    }

    /**
     * Collects, across all models, each remainder whose total and available strings are both
     * non-empty. The result is cached on the first build, so a later setRemaindersModelList does
     * not rebuild it. A null or empty models list leaves the result null. If no remainder
     * qualifies, the cache becomes an empty list and hasOptionsReminders returns false.
     */
    public List<Remainder> getOptionsReminders() {
        if (optionRemainders == null && models != null && !models.isEmpty()) {
            optionRemainders = new ArrayList<>();
            Remainder remainder;
            for (RemaindersModel model : models) {
                if (model.getRemainders() != null) {
                    for (Remainder m : model.getRemainders()) {
                        if (!TextUtils.isEmpty(m.getTotal()) && !TextUtils.isEmpty(m.getAvailable())) {
                            remainder = m;
                            optionRemainders.add(remainder);
                        }
                    }
                }
            }
        }
        return optionRemainders;
    }
}
