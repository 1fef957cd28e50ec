/*
 * Represents a payment card in three roles at once. It is a Parcelable that crosses screens, an
 * IColorable that takes its picture from the colour key and its name from the number's type, and a
 * HeadedLists.IHeaded item ordered by card id. Identity rests on cardId alone, so DEFAULT_CARD,
 * which has no id, equals any other card whose id is null. Limits are created lazily, and every
 * limit getter and setter goes through getLimits, so they never see null.
 */
package ru.ralrovik.mlk.model.payment.unipay;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.model.payment.unipay.limits.BankCardLimits;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardProperty;
import ru.ralrovik.mlk.model.payment.unipay.properties.BankCardType;
import ru.ralrovik.mlk.model.payment.unipay.properties.IColorable;

/**
 * A bank card saved for payments (the cards of /api/payments/unipayCardList, read with Gson): its id, name,
 * masked number, status, colour, expiry and limits. Two cards are equal when their ids are. It shows in
 * the colour of its key, named after its type when it has no name, in a list without section heads.
 */
public class BankCard implements Parcelable, IColorable, HeadedLists.IHeaded {

    /** The "new card" choice that ends the list of cards to pay with: it has no id. */
    public static final BankCard DEFAULT_CARD = new BankCard();

    private String cardId;
    private String name;
    private String number;
    private String statusId;
    private String color;
    private String expireDate;
    private boolean isDefault;
    private BankCardLimits limits;

    public BankCard() {
    }

    protected BankCard(Parcel in) {
        cardId = in.readString();
        name = in.readString();
        number = in.readString();
        statusId = in.readString();
        color = in.readString();
        expireDate = in.readString();
        // The flag is parcelled as one byte, 1 or 0, and any non-zero byte reads back as true.
        isDefault = in.readByte() != 0;
        // Passing BankCardLimits' class loader lets the nested Parcelable be found. A null written
        // by writeToParcel comes back as null and is replaced later by getLimits.
        limits = in.readParcelable(BankCardLimits.class.getClassLoader());
    }

    public String getCardId() {
        return cardId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getColor() {
        return color;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public int getNameRes() {
        // The name resource comes from the type BankCardType derives from the masked number, not
        // from the name field.
        return BankCardType.getType(number).getNameRes();
    }

    @Override
    public int getDrawableRes() {
        // The picture follows the colour key from the server, looked up through
        // BankCardProperty.fromKey.
        return BankCardProperty.fromKey(color).getDrawableRes();
    }

    /** No head: the cards list has no sections. */
    @Override
    public String getHead() {
        return null;
    }

    @Override
    public String getOrder() {
        return cardId;
    }

    /**
     * Orders by cardId with plain string comparison, and returns 0 when either id is null. For ids
     * "12" and "3", "12" sorts first, because characters are compared, not numbers.
     */
    @Override
    public int compareTo(HeadedLists.IHeaded another) {
        String order = another != null ? another.getOrder() : null;
        return cardId != null && order != null ? cardId.compareTo(order) : 0;
    }

    public BankCardLimits getLimits() {
        // A card read without limits gets a new BankCardLimits the first time any limit is read or
        // set. That object then stays on the card and is parcelled with it.
        if (limits == null) {
            limits = new BankCardLimits();
        }
        return limits;
    }

    public BigDecimal getSingleLimit() {
        return getLimits().getSingleLimit();
    }

    public void setSingleLimit(BigDecimal value) {
        getLimits().setSingleLimit(value);
    }

    public BigDecimal getDayLimit() {
        return getLimits().getDayLimit();
    }

    public void setDayLimit(BigDecimal value) {
        getLimits().setDayLimit(value);
    }

    public BigDecimal getWeekLimit() {
        return getLimits().getWeekLimit();
    }

    public void setWeekLimit(BigDecimal value) {
        getLimits().setWeekLimit(value);
    }

    public BigDecimal getMonthLimit() {
        return getLimits().getMonthLimit();
    }

    public void setMonthLimit(BigDecimal value) {
        getLimits().setMonthLimit(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BankCard)) {
            return false;
        }
        // Only ids are compared. Cards with the same id but different names or limits are equal,
        // and so are two cards without an id.
        String other = ((BankCard) o).cardId;
        return cardId != null ? cardId.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null id hashes to 0, the same value for every card without an id.
        return cardId != null ? cardId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardId);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(statusId);
        dest.writeString(color);
        dest.writeString(expireDate);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        // Written last, so the constructor reads it last; the flags are passed on to the nested
        // limits.
        dest.writeParcelable(limits, flags);
    }

    public static final Creator<BankCard> CREATOR = new Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };
}
