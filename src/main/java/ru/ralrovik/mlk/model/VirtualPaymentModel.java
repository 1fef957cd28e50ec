/*
 * Holds virtual payment limits and lists, and pairs amounts with charges into PromisedPayment
 * entries. It is filled either from JSON by parse or from a Parcel by the private constructor.
 * Both paths build payments the same way, pairing fixAmountList and fixChargesList by index.
 * payments itself is never written to the Parcel, so it only exists after one of these two
 * rebuilds.
 */
package ru.ralrovik.mlk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.robotools.content.RTList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.adapter.data.PromisedPayment;

public class VirtualPaymentModel extends Model implements Parcelable {

    @Nullable public BigDecimal activeVirtual;
    @Nullable public BigDecimal minAmount;
    @Nullable public String expirationDate;
    @Nullable public BigDecimal charge;
    @Nullable public BigDecimal fixAmount;
    @Nullable public BigDecimal maxAmount;
    @Nullable public List<BigDecimal> fixAmountList;
    /**
     * Carried through the Parcel; parse here does not fill it itself.
     */
    @Nullable public RTList<VirtualPayment> virtualPayments;

    @Nullable public List<BigDecimal> fixChargesList;
    @Nullable public RTList<PromisedPayment> payments;


    /**
     * Runs the base parse first, then reads the two numeric arrays directly and derives payments
     * from them. It returns this object cast to the caller's type.
     */
    @Override
    public <T extends Model> T parse(JSONObject json) throws JSONException {
        super.parse(json);

        // optJSONArray gives null when the key is missing or is not an array, and then
        // fixAmountList keeps its previous value.
        JSONArray amounts = json.optJSONArray("fixAmountList");
        if (amounts != null && amounts.length() > 0) {
            fixAmountList = new ArrayList<>(amounts.length());
            for (int i = 0; i < amounts.length(); i++) {
                // Each element is turned into text before BigDecimal; the number 10.5 becomes
                // "10.5", and an empty string becomes "0". Any other non-numeric text makes the
                // BigDecimal constructor throw NumberFormatException.
                String db = amounts.get(i).toString();
                fixAmountList.add(new BigDecimal(TextUtils.isEmpty(db) ? "0" : db));
            }
        }

        // Same conversion as the amounts loop, applied to the charges array.
        JSONArray charges = json.optJSONArray("fixChargesList");
        if (charges != null && charges.length() > 0) {
            fixChargesList = new ArrayList<>(charges.length());
            for (int i = 0; i < charges.length(); i++) {
                String db = charges.get(i).toString();
               fixChargesList.add(new BigDecimal(TextUtils.isEmpty(db) ? "0" : db));
            }
        }

        // Pairing needs both lists non-empty and of equal size. For example, amounts [50, 100] and
        // charges [5, 10] give payments (50, 5) and (100, 10). If the sizes differ, payments is
        // left as it was.
        if (fixAmountList != null
                && !fixAmountList.isEmpty()
                && fixChargesList != null
                && !fixChargesList.isEmpty()
                && fixAmountList.size() == fixChargesList.size()) {

            payments = new RTList<>();

            for(int i = 0; i < fixAmountList.size(); i++) {
                payments.add(new PromisedPayment(fixAmountList.get(i), fixChargesList.get(i)));
            }
        }

        return (T) this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the private constructor. payments is left out
     * because it is rebuilt there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.activeVirtual);
        dest.writeSerializable(this.minAmount);
        dest.writeString(this.expirationDate);
        dest.writeSerializable(this.charge);
        dest.writeSerializable(this.fixAmount);
        dest.writeSerializable(this.maxAmount);
        dest.writeList(this.fixAmountList);
        dest.writeList(this.virtualPayments);
        dest.writeList(this.fixChargesList);
    }

    public VirtualPaymentModel() {
    }

    private VirtualPaymentModel(Parcel in) {
        this.activeVirtual = (BigDecimal) in.readSerializable();
        this.minAmount = (BigDecimal) in.readSerializable();
        this.expirationDate = in.readString();
        this.charge = (BigDecimal) in.readSerializable();
        this.fixAmount = (BigDecimal) in.readSerializable();
        this.maxAmount = (BigDecimal) in.readSerializable();
        // Each list is created empty before readList fills it, so after unparcelling all three
        // lists are non-null, and the pairing check below needs no null tests.
        this.fixAmountList = new ArrayList<BigDecimal>();
        in.readList(this.fixAmountList, BigDecimal.class.getClassLoader());
        this.virtualPayments = new RTList<>();
        // virtualPayments holds Parcelable VirtualPayment items, so their class loader is passed
        // to recreate them.
        in.readList(this.virtualPayments, VirtualPayment.class.getClassLoader());
        this.fixChargesList = new ArrayList<BigDecimal>();
        in.readList(this.fixChargesList, BigDecimal.class.getClassLoader());
        // Payments are rebuilt from the two lists the same way parse does.
        if (!this.fixAmountList.isEmpty()
                && !this.fixChargesList.isEmpty()
                && this.fixAmountList.size() == this.fixChargesList.size()) {
            this.payments = new RTList<>();
            for (int i = 0; i < this.fixAmountList.size(); i++) {
                this.payments.add(new PromisedPayment(this.fixAmountList.get(i), this.fixChargesList.get(i)));
            }
        }
    }

    public static final Parcelable.Creator<VirtualPaymentModel> CREATOR = new Parcelable.Creator<VirtualPaymentModel>() {
        @Override
        public VirtualPaymentModel createFromParcel(Parcel source) {
            return new VirtualPaymentModel(source);
        }

        @Override
        public VirtualPaymentModel[] newArray(int size) {
            return new VirtualPaymentModel[size];
        }
    };
}
