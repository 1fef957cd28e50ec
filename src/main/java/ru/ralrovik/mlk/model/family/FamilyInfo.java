/*
 * Parcelable summary of a family-plan membership: description, a status string, an amount and a
 * daily charge, and blocked and enabled flags. The status string is matched against the nested
 * Status enum to answer isInvited, isOrganizer and isParticipant. The two formatters append string
 * resources to the numbers for display.
 */
package ru.ralrovik.mlk.model.family;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import ru.ralrovik.mlk.R;

public class FamilyInfo extends Model implements Parcelable {

    @Nullable
    private String description;
    @Nullable
    private String status;
    private int amount;
    private int charge;
    private boolean blocked;

    @Nullable
    private String blockDescription;

    private boolean enabled;

    /**
     * Reads the fields in the exact order writeToParcel writes them; each boolean travels as one
     * byte, and any nonzero byte means true.
     */
    protected FamilyInfo(Parcel in) {
        description = in.readString();
        status = in.readString();
        amount = in.readInt();
        charge = in.readInt();
        blocked = in.readByte() != 0;
        enabled = in.readByte() != 0;
    }

    public FamilyInfo() {
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Joins the number and the rub string resource with a space; an amount of 150 gives 150, a
     * space, then that resource text.
     */
    public String getFormattedAmount(Context context) {
        return String.format("%s %s", String.valueOf(amount), context.getString(R.string.rub));
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCharge() {
        return charge;
    }

    /**
     * Same as the amount format with the per_day resource appended; a charge of 5 gives 5, the rub
     * text and the per_day text, separated by spaces.
     */
    public String getFormattedCharge(Context context) {
        return String.format("%s %s %s", String.valueOf(charge), context.getString(R.string.rub), context.getString(R.string.per_day));
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public boolean isBlocked() {
        return blocked;
    }

    @Nullable
    public String getBlockDescription() {
        return blockDescription;
    }

    public void setBlockDescription(@Nullable String blockDescription) {
        this.blockDescription = blockDescription;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * A null or unrecognised status maps to UNKNOW, so this returns false rather than throwing.
     */
    public boolean isInvited() {
        return Status.from(status).equals(Status.INVITED);
    }

    public boolean isOrganizer() {
        return Status.from(status).equals(Status.ORGANAIZER);
    }

    public boolean isParticipant() {
        return Status.from(status).equals(Status.PARTICIPANT);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<FamilyInfo> CREATOR = new Creator<FamilyInfo>() {
        @Override
        public FamilyInfo createFromParcel(Parcel in) {
            return new FamilyInfo(in);
        }

        @Override
        public FamilyInfo[] newArray(int size) {
            return new FamilyInfo[size];
        }
    };

    @Override
    public String toString() {
        return "FamilyInfo{" +
                "description='" + description + '\'' +
                ", status='" + status + '\'' +
                ", amount=" + amount +
                ", charge=" + charge +
                ", blocked=" + blocked +
                ", enabled=" + enabled +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public enum Status {
        ORGANAIZER("organizer"), PARTICIPANT("participant"), INVITED("invited"), UNKNOW("");

        private String status;

        Status(String type) {
            status = type;
        }

        /**
         * Linear scan comparing each constant's string with the input. A null input matches
         * nothing and yields UNKNOW, while an empty string matches UNKNOW itself. Matching is
         * case-sensitive, so Organizer with a capital letter also gives UNKNOW.
         */
        public static Status from(String status) {
            for (Status v : values()) {
                if (v.status.equals(status)) return v;
            }
            return UNKNOW;
        }
    }

    /**
     * The write order must stay description, status, amount, charge, blocked, enabled to match the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(description);
        parcel.writeString(status);
        parcel.writeInt(amount);
        parcel.writeInt(charge);
        parcel.writeByte(((byte) (blocked ? 1 : 0)));
        parcel.writeByte(((byte) (enabled ? 1 : 0)));
    }
}
