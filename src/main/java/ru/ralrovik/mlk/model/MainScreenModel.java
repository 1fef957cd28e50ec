/*
 * Model behind the main screen: balances as BigDecimal, counts of services, the msisdn, the rate
 * plan, flags for chat and family, and an OperKey. Only the nested RatePlan is Parcelable; the
 * outer model and the other nested classes are not. toString labels the output MainInfo and covers
 * the balances, services, msisdn and rate plan.
 */
package ru.ralrovik.mlk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class MainScreenModel extends Model {

    @Nullable public BigDecimal balance;
    @Nullable public BigDecimal originalBalance;
    @Nullable public BigDecimal virtualPaymentBalance;
    @Nullable public OptionsCountInfo services;
    @Nullable public BigDecimal bonusBalance;
    @Nullable public String msisdn;
    @Nullable public RatePlan ratePlan;

    /**
     * Primitive flags, so they default to false when nothing sets them.
     */
    public boolean showChat;
    public boolean showFamily;

    public OperKey operKey;

    @Override
    public String toString() {
        return "MainInfo{" +
                "balance=" + balance +
                ", originalBalance=" + originalBalance +
                ", virtualPaymentBalance=" + virtualPaymentBalance +
                ", services=" + services +
                ", bonusBalance=" + bonusBalance +
                ", msisdn='" + msisdn + '\'' +
                ", ratePlan=" + ratePlan +
                '}';
    }

    /**
     * Parcelable so that a rate plan can be passed on its own in Intents or Bundles. The
     * constructor reads id and then name, the same order writeToParcel writes them, and CREATOR
     * rebuilds instances from a parcel.
     */
    public static class RatePlan extends Model implements Parcelable{

        @Nullable  public String id;
        @Nullable  public String name;

        protected RatePlan(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        public RatePlan() {
        }

        public static final Creator<RatePlan> CREATOR = new Creator<RatePlan>() {
            @Override
            public RatePlan createFromParcel(Parcel in) {
                return new RatePlan(in);
            }

            @Override
            public RatePlan[] newArray(int size) {
                return new RatePlan[size];
            }
        };

        @Override
        public String toString() {
            return "RatePlan{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
        }
    }

    /**
     * Two counts of options, total and paid. Both are ints and default to 0.
     */
    public static class OptionsCountInfo extends Model {
        public int total;
        public int paid;

        @Override
        public String toString() {
            return "OptionsCountInfo{" +
                    "total=" + total +
                    ", paid=" + paid +
                    '}';
        }
    }

    /**
     * Groups a nullable code, key and name. This class has no toString of its own.
     */
    public static class OperKey extends  Model {
        @Nullable public String code;
        @Nullable public String key;
        @Nullable public String name;
    }
}
