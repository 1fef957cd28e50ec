/*
 * Describes a saved automatic top-up, readable only through getters, and parcels it so it can move
 * between screens. Strings use Parcel's string calls, while the two BigDecimal money values go
 * through Java serialization, since Parcel has no decimal type.
 */
package ru.ralrovik.mlk.model.payment.unipay;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * An automatic top-up (an entry of "autopays" of /api/payments/unipayAutoPaymentList, read with Gson): when
 * the balance of the target number falls below the threshold, the amount is paid from the card.
 */
public class AutoPayments implements Parcelable {

    private String apsId;
    private String name;
    private String target;
    /**
     * BigDecimal keeps money exact: a threshold of 100.50 stays 100.50, with no binary rounding.
     */
    private BigDecimal threshold;
    private BigDecimal amount;
    private String cardId;
    private String cardName;

    public AutoPayments() {
    }

    protected AutoPayments(Parcel in) {
        apsId = in.readString();
        name = in.readString();
        target = in.readString();
        // readSerializable returns Object, hence the casts; a null written by writeSerializable
        // comes back as null. The read order must match writeToParcel field for field: apsId,
        // name, target, threshold, amount, cardId, cardName.
        threshold = (BigDecimal) in.readSerializable();
        amount = (BigDecimal) in.readSerializable();
        cardId = in.readString();
        cardName = in.readString();
    }

    public String getApsId() {
        return apsId;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public BigDecimal getThreshold() {
        return threshold;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apsId);
        dest.writeString(name);
        dest.writeString(target);
        dest.writeSerializable(threshold);
        dest.writeSerializable(amount);
        dest.writeString(cardId);
        dest.writeString(cardName);
    }

    public static final Creator<AutoPayments> CREATOR = new Creator<AutoPayments>() {
        @Override
        public AutoPayments createFromParcel(Parcel in) {
            return new AutoPayments(in);
        }

        @Override
        public AutoPayments[] newArray(int size) {
            return new AutoPayments[size];
        }
    };
}
