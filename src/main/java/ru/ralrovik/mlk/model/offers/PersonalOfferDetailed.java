/*
 * Extends the personal offer with detail fields such as banners, description, payment amount and
 * SMS text, each read from the JSON key named in its SerializedName. Its parcel layout is the base
 * layout followed by its own fields, and its CREATOR rebuilds a PersonalOfferDetailed through the
 * same constructor chain. Equality and hashing are inherited, so only id and typeKey are compared
 * and none of the detail fields count.
 */
package ru.ralrovik.mlk.model.offers;

import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PersonalOfferDetailed extends PersonalOffer {

    @SerializedName("banner_url")
    @Nullable
    private String bannerUrl;
    @SerializedName("feedback_url")
    @Nullable
    private String feedbackUrl;
    @SerializedName("sub_title")
    @Nullable
    private String subTitle;
    @SerializedName("description")
    @Nullable
    private String description;
    @SerializedName("payment_amount")
    @Nullable
    private BigDecimal paymentAamount;
    @SerializedName("special_offer_url")
    @Nullable
    private String specialOfferUrl;
    @SerializedName("text_sms")
    @Nullable
    private String textSms;
    @SerializedName("billing_service_id")
    @Nullable
    private String billingServiceId;
    @SerializedName("group_id")
    @Nullable
    private String groupId;

    public PersonalOfferDetailed() {
    }

    /**
     * super(in) must run first because the base fields sit at the front of the parcel; the reads
     * that follow mirror, one for one, the writes after super.writeToParcel.
     */
    protected PersonalOfferDetailed(Parcel in) {
        super(in);
        bannerUrl = in.readString();
        feedbackUrl = in.readString();
        subTitle = in.readString();
        description = in.readString();
        paymentAamount = (BigDecimal) in.readSerializable();
        specialOfferUrl = in.readString();
        textSms = in.readString();
        billingServiceId = in.readString();
        groupId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so the layout matches the reading constructor, which calls
        // super(in) before reading its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(bannerUrl);
        dest.writeString(feedbackUrl);
        dest.writeString(subTitle);
        dest.writeString(description);
        dest.writeSerializable(paymentAamount);
        dest.writeString(specialOfferUrl);
        dest.writeString(textSms);
        dest.writeString(billingServiceId);
        dest.writeString(groupId);
    }

    /**
     * Hides the base CREATOR, so a parcel read through this class yields a PersonalOfferDetailed;
     * newArray likewise builds a PersonalOfferDetailed array while typed as PersonalOffer[].
     */
    public static final Creator<PersonalOffer> CREATOR = new Creator<PersonalOffer>() {
        @Override
        public PersonalOffer createFromParcel(Parcel in) {
            return new PersonalOfferDetailed(in);
        }

        @Override
        public PersonalOffer[] newArray(int size) {
            return new PersonalOfferDetailed[size];
        }
    };

    @Nullable
    public String getBannerUrl() {
        return bannerUrl;
    }

    @Nullable
    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    @Nullable
    public String getSubTitle() {
        return subTitle;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    /**
     * Falls back to BigDecimal.ZERO when the amount is absent, so callers never get null and can
     * do arithmetic without a check.
     */
    @NonNull
    public BigDecimal getPaymentAmount() {
        return paymentAamount == null ? BigDecimal.ZERO : paymentAamount;
    }

    @Nullable
    public String getSpecialOfferUrl() {
        return specialOfferUrl;
    }

    @Nullable
    public String getTextSms() {
        return textSms;
    }

    @Nullable
    public String getBillingServiceId() {
        return billingServiceId;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String toString() {
        // Lists only this class's fields; base fields such as id, typeKey and title do not appear
        // in the text.
        return "PersonalOfferDetailed{" +
                "bannerUrl='" + bannerUrl + '\'' +
                ", feedbackUrl='" + feedbackUrl + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", description='" + description + '\'' +
                ", paymentAamount=" + paymentAamount +
                ", specialOfferUrl='" + specialOfferUrl + '\'' +
                ", textSms='" + textSms + '\'' +
                ", billingServiceId='" + billingServiceId + '\'' +
                ", groupId='" + groupId + '\'' +
                '}';
    }
}
