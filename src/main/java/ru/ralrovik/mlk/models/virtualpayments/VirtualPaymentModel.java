/*
 * Holds the options for a virtual payment: minimum, maximum and fixed amounts, a charge, an expiry
 * date, the active virtual amount, lists of fixed amounts with their charges, and a list of
 * VirtualPayment entries. parse runs the base model's parsing, then reads the two fixed lists from
 * JSON and pairs them index by index into PromisedPayment objects. That pairing is not written to
 * the parcel. The parcel constructor rebuilds it from the two restored lists, so both paths derive
 * payments the same way.
 */
package ru.ralrovik.mlk.models.virtualpayments;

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

public class VirtualPaymentModel extends Model implements Parcelable {

    @Nullable
    public List<BigDecimal> fixAmountList;
    @Nullable
    public List<BigDecimal> fixChargesList;

    @Nullable
    public BigDecimal activeVirtual;
    @Nullable
    public BigDecimal minAmount;
    @Nullable
    public String expirationDate;
    @Nullable
    public BigDecimal charge;
    @Nullable
    public BigDecimal fixAmount;
    @Nullable
    public BigDecimal maxAmount;

    @Nullable
    public RTList<PromisedPayment> payments;

    @Nullable
    public RTList<VirtualPayment> virtualPayments;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each list is replaced only when its JSON array is present and non-empty; otherwise the field
     * keeps whatever it held before.
     */
    @Override
    public <T extends Model> T parse(JSONObject response) throws JSONException {
        super.parse(response);

        //Парсим фиксированные суммы
        JSONArray array = response.optJSONArray("fixAmountList");
        if (array != null && array.length() > 0) {
            fixAmountList = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // Elements are read through toString, so JSON numbers and numeric strings both
                // work. An empty string counts as 0, and any other non-numeric text makes the
                // BigDecimal constructor throw NumberFormatException, which is unchecked and
                // escapes parse.
                String FixAmount = array.get(i).toString();
                fixAmountList.add(new BigDecimal(TextUtils.isEmpty(FixAmount) ? "0" : FixAmount));
            }
        }

        //Парсим комиссию для фиксированных сумм
        array = response.optJSONArray("fixChargesList");
        if (array != null && array.length() > 0) {
            fixChargesList = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                String FixAmount = array.get(i).toString();
                fixChargesList.add(new BigDecimal(TextUtils.isEmpty(FixAmount) ? "0" : FixAmount));
            }
        }

        //Создаем список обещанных платежей из сумм и комиссии
        if (fixAmountList != null && !fixAmountList.isEmpty() &&
                fixChargesList != null && !fixChargesList.isEmpty() &&
                fixAmountList.size() == fixChargesList.size()) {
            // Amounts [100, 200] with charges [10, 20] give PromisedPayments (100, 10) and (200,
            // 20). If the sizes differ, payments keeps its previous value.
            payments = new RTList<>();
            for (int i = 0; i < fixAmountList.size(); i++) {
                payments.add(new PromisedPayment(fixAmountList.get(i), fixChargesList.get(i)));
            }
        }

        // Unchecked cast to the caller's type parameter; a caller expecting a type other than
        // VirtualPaymentModel gets a ClassCastException at its own assignment.
        return (T) this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(activeVirtual);
        dest.writeSerializable(minAmount);
        dest.writeString(expirationDate);
        dest.writeSerializable(charge);
        dest.writeSerializable(fixAmount);
        dest.writeSerializable(maxAmount);
        // payments is left out and derived again on reading. writeList needs each element to be a
        // type Parcel can write: BigDecimal qualifies as Serializable and VirtualPayment as
        // Parcelable.
        dest.writeList(fixAmountList);
        dest.writeList(fixChargesList);
        dest.writeList(virtualPayments);
    }

    public VirtualPaymentModel() {
    }

    /**
     * Reads in the order writeToParcel writes. The amount, charge and virtual payment lists are
     * created here, so after restoring they are never null, though they may be empty. Promised
     * payments are rebuilt from the amounts and charges as in parse.
     */
    private VirtualPaymentModel(Parcel in) {
        activeVirtual = (BigDecimal) in.readSerializable();
        minAmount = (BigDecimal) in.readSerializable();
        expirationDate = in.readString();
        charge = (BigDecimal) in.readSerializable();
        fixAmount = (BigDecimal) in.readSerializable();
        maxAmount = (BigDecimal) in.readSerializable();
        in.readList(fixAmountList = new ArrayList<>(), BigDecimal.class.getClassLoader());
        in.readList(fixChargesList = new ArrayList<>(), BigDecimal.class.getClassLoader());
        in.readList(virtualPayments = new RTList<>(), VirtualPayment.class.getClassLoader());
        // An amount list that is non-empty and the same size as the charge list means the charge
        // list is non-empty too, so this check accepts the same cases as the one in parse.
        if (!fixAmountList.isEmpty() && fixAmountList.size() == fixChargesList.size()) {
            payments = new RTList<>();
            for (int i = 0; i < fixAmountList.size(); i++) {
                payments.add(new PromisedPayment(fixAmountList.get(i), fixChargesList.get(i)));
            }
        }
    }

    public static final Creator<VirtualPaymentModel> CREATOR = new Creator<VirtualPaymentModel>() {
        @Override
        public VirtualPaymentModel createFromParcel(Parcel in) {
            return new VirtualPaymentModel(in);
        }

        @Override
        public VirtualPaymentModel[] newArray(int size) {
            return new VirtualPaymentModel[size];
        }
    };


    @Override
    public String toString() {
        return "VirtualPaymentModel{" +
                "activeVirtual=" + activeVirtual +
                ", minAmount=" + minAmount +
                ", expirationDate='" + expirationDate + '\'' +
                ", charge=" + charge +
                ", fixAmount=" + fixAmount +
                ", maxAmount=" + maxAmount +
                ", fixAmountList=" + fixAmountList +
                ", fixChargesList=" + fixChargesList +
                ", payments=" + payments +
                ", virtualPayments=" + virtualPayments +
                '}';
    }
}
