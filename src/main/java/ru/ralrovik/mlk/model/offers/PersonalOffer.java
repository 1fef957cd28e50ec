/*
 * Holds one personal offer, parsed from JSON keys and passed between Android components as a
 * Parcelable. The raw type string stays in typeKey, and the first call to getOfferType turns it
 * into an OfferType and caches it. Writing to and reading from a parcel walk the fields in one
 * fixed order, and equality rests on id and typeKey alone.
 */
package ru.ralrovik.mlk.model.offers;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;

public class PersonalOffer extends Model implements Parcelable{

    @Nullable
    private BigDecimal id;
    @SerializedName("type")
    @Nullable
    private String typeKey;
    /**
     * Has no SerializedName and is filled lazily by getOfferType, so it may still be null when
     * written to a parcel; the getter then derives it again after reading.
     */
    private OfferType offerType;

    @Nullable
    private String title;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("small_banner_url")
    @Nullable
    private String smallBannerUrl;
    @SerializedName("button_text")
    @Nullable
    private String buttonText;
    @SerializedName("end_date")
    @Nullable
    private String endDate;
    @SerializedName("start_date")
    @Nullable
    private String startDate;

    public PersonalOffer() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field.
     */
    protected PersonalOffer(Parcel in) {
        id = (BigDecimal) in.readSerializable();
        typeKey = in.readString();
        offerType = (OfferType) in.readSerializable();
        title = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false.
        isNew = in.readByte() != 0;
        smallBannerUrl = in.readString();
        buttonText = in.readString();
        endDate = in.readString();
        startDate = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(id);
        dest.writeString(typeKey);
        dest.writeSerializable(offerType);
        dest.writeString(title);
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeString(smallBannerUrl);
        dest.writeString(buttonText);
        dest.writeString(endDate);
        dest.writeString(startDate);
    }

    public static final Creator<PersonalOffer> CREATOR = new Creator<PersonalOffer>() {
        @Override
        public PersonalOffer createFromParcel(Parcel in) {
            return new PersonalOffer(in);
        }

        @Override
        public PersonalOffer[] newArray(int size) {
            return new PersonalOffer[size];
        }
    };

    @Nullable
    public BigDecimal getId() {
        return id;
    }

    public OfferType getOfferType() {
        // Caches the parsed type so later calls skip the lookup; a null or unmatched typeKey
        // yields UNKNOWN, so the result is never null.
        if(offerType == null){
            offerType = OfferType.parse(typeKey);
        }
        return offerType;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public boolean isNew() {
        return isNew;
    }

    @Nullable
    public String getSmallBannerUrl() {
        return smallBannerUrl;
    }

    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    @Nullable
    public String getEndDate() {
        return endDate;
    }

    @Nullable
    public String getStartDate() {
        return startDate;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PersonalOffer that = (PersonalOffer) o;

        // Two offers with the same id and type but different titles are equal; BigDecimal.equals
        // also compares scale, so ids 5 and 5.0 differ. The getClass check keeps a PersonalOffer
        // from equalling a PersonalOfferDetailed.
        return (id != null ? id.equals(that.id) : that.id == null) &&
                (typeKey != null ? typeKey.equals(that.typeKey) : that.typeKey == null);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, as 31 * id.hashCode() + typeKey.hashCode(), with 0
        // in place of a null field.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (typeKey != null ? typeKey.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PersonalOffer{" +
                "id=" + id +
                ", typeKey='" + typeKey + '\'' +
                ", offerType=" + offerType +
                ", title='" + title + '\'' +
                ", isNew=" + isNew +
                ", smallBannerUrl='" + smallBannerUrl + '\'' +
                ", buttonText='" + buttonText + '\'' +
                ", endDate='" + endDate + '\'' +
                ", startDate='" + startDate + '\'' +
                '}';
    }

    public enum OfferType {
        TOP_UP_BILL("TOP_UP_BILL"),
        ACTIVATE_SERVICE_PUBLIC("ACTIVATE_SERVICE_PUBLIC"),
        UNKNOWN("");

        private String key;

        OfferType(String key) {
            this.key = key;
        }

        public static OfferType parse(String key){
            // Matching ignores case, so "top_up_bill" gives TOP_UP_BILL; null, empty and unlisted
            // keys such as "OTHER" all give UNKNOWN, whose empty key never matches because empty
            // input is turned away first.
            if(!TextUtils.isEmpty(key)){
                for(OfferType type: OfferType.values()){
                    if(type.key.equalsIgnoreCase(key)){
                        return type;
                    }
                }
                return UNKNOWN;
            }else{
                return UNKNOWN;
            }
        }
    }
}
