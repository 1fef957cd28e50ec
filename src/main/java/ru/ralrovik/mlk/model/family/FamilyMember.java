/*
 * Parcelable record of one family-plan member: number, avatar id, name, three usage counters each
 * paired with a unit string, and a status string. Status checks reuse FamilyInfo.Status, so
 * members and the family summary share the same status values and the same UNKNOW fallback.
 */
package ru.ralrovik.mlk.model.family;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

public class FamilyMember extends Model implements Parcelable {
    private String msisdn;
    private String avatarId;
    private String name;
    /**
     * Each Spent count is paired with the string in the MU field declared right after it.
     */
    private int trafficSpent;
    private String trafficSpentMU;
    private int voiceSpent;
    private String voiceSpentMU;
    private int smsSpent;
    private String smsSpentMU;

    /**
     * Matched by FamilyInfo.Status.from; any value other than organizer, participant or invited
     * counts as UNKNOW.
     */
    private String status;

    /**
     * Reads the ten fields in the same order writeToParcel writes them; strings that were written
     * as null come back null.
     */
    protected FamilyMember(Parcel in) {
        msisdn = in.readString();
        avatarId = in.readString();
        name = in.readString();
        trafficSpent = in.readInt();
        trafficSpentMU = in.readString();
        voiceSpent = in.readInt();
        voiceSpentMU = in.readString();
        smsSpent = in.readInt();
        smsSpentMU = in.readString();
        status = in.readString();
    }

    /**
     * Leaves all strings null and all counters zero until the setters run.
     */
    public FamilyMember() {
    }

    /**
     * Parcel factory that Android uses to rebuild single members and arrays of them.
     */
    public static final Creator<FamilyMember> CREATOR = new Creator<FamilyMember>() {
        @Override
        public FamilyMember createFromParcel(Parcel in) {
            return new FamilyMember(in);
        }

        @Override
        public FamilyMember[] newArray(int size) {
            return new FamilyMember[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the wire format: adding or moving a field means changing the Parcel
     * constructor the same way, or every later field is read misaligned.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(msisdn);
        parcel.writeString(avatarId);
        parcel.writeString(name);
        parcel.writeInt(trafficSpent);
        parcel.writeString(trafficSpentMU);
        parcel.writeInt(voiceSpent);
        parcel.writeString(voiceSpentMU);
        parcel.writeInt(smsSpent);
        parcel.writeString(smsSpentMU);
        parcel.writeString(status);
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTrafficSpent() {
        return trafficSpent;
    }

    public void setTrafficSpent(int trafficSpent) {
        this.trafficSpent = trafficSpent;
    }

    public String getTrafficSpentMU() {
        return trafficSpentMU;
    }

    public void setTrafficSpentMU(String trafficSpentMU) {
        this.trafficSpentMU = trafficSpentMU;
    }

    public int getVoiceSpent() {
        return voiceSpent;
    }

    public void setVoiceSpent(int voiceSpent) {
        this.voiceSpent = voiceSpent;
    }

    public String getVoiceSpentMU() {
        return voiceSpentMU;
    }

    public void setVoiceSpentMU(String voiceSpentMU) {
        this.voiceSpentMU = voiceSpentMU;
    }

    public int getSmsSpent() {
        return smsSpent;
    }

    public void setSmsSpent(int smsSpent) {
        this.smsSpent = smsSpent;
    }

    public String getSmsSpentMU() {
        return smsSpentMU;
    }

    public void setSmsSpentMU(String smsSpentMU) {
        this.smsSpentMU = smsSpentMU;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A null status maps to UNKNOW, so this check and the two below it return false rather than
     * throwing.
     */
    public boolean isInvited() {
        return FamilyInfo.Status.from(status).equals(FamilyInfo.Status.INVITED);
    }

    public boolean isOrganizer() {
        return FamilyInfo.Status.from(status).equals(FamilyInfo.Status.ORGANAIZER);
    }

    public boolean isParticipant() {
        return FamilyInfo.Status.from(status).equals(FamilyInfo.Status.PARTICIPANT);
    }

    /**
     * Prints all ten fields under the label CommunityMember.
     */
    @Override
    public String toString() {
        return "CommunityMember{" +
                "msisdn='" + msisdn + '\'' +
                ", avatarId='" + avatarId + '\'' +
                ", name='" + name + '\'' +
                ", trafficSpent=" + trafficSpent +
                ", trafficSpentMU='" + trafficSpentMU + '\'' +
                ", voiceSpent=" + voiceSpent +
                ", voiceSpentMU='" + voiceSpentMU + '\'' +
                ", smsSpent=" + smsSpent +
                ", smsSpentMU='" + smsSpentMU + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
