/*
 * Holds a tariff summary filled by the base Model parse, with its description trimmed and its line
 * breaks collapsed, and passes it between Android components as a Parcelable. The status checks
 * compare the status string without regard to case, and the family badge check scans the site
 * badges.
 */
package ru.ralrovik.mlk.model.tariff;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

import org.json.JSONException;
import org.json.JSONObject;

public class TariffModel extends Model implements Parcelable {

    @Nullable public Integer id;
    @Nullable public String startDate;
    @Nullable public String status;
    @Nullable public String name;
    @Nullable public String groupName;
    @Nullable public String descr;
    @Nullable public String[] siteBadges;

    public boolean isCurrent() {
        return "current".equalsIgnoreCase(status);
    }

    public boolean isFuture() {
        return "future".equalsIgnoreCase(status);
    }

    public boolean isAvailable() {
        return "available".equalsIgnoreCase(status);
    }

    /**
     * Looks for the family badge text ignoring case; a null array gives false, but a null element
     * inside the array throws NullPointerException.
     */
    public boolean withFamilyBadge() {
        if (siteBadges != null) {
            for (int i = 0; i < siteBadges.length; ++i) {
                if (siteBadges[i].equalsIgnoreCase("семья")) return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "TariffModel{" +
                "id=" + id +
                ", startDate='" + startDate + '\'' +
                ", status='" + status + '\'' +
                ", name='" + name + '\'' +
                ", groupName='" + groupName + '\'' +
                ", descr='" + descr + '\'' +
                '}';
    }

    @Override
    public TariffModel parse(JSONObject jsonObject) throws JSONException {
        // The cleanup works on this instance and returns it, whatever the base parse returned;
        // "a\n\n  b" ends up as "a\nb".
        super.parse(jsonObject);
        if (descr != null){
            descr = descr.trim();
            descr = descr.replaceAll("\\n+ *", "\n");
        }
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the private Parcel constructor field by field; writeValue keeps a
     * null id distinct from any number.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.startDate);
        dest.writeString(this.status);
        dest.writeString(this.name);
        dest.writeString(this.groupName);
        dest.writeString(this.descr);
        dest.writeStringArray(this.siteBadges);
    }

    public TariffModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every value that follows.
     */
    private TariffModel(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startDate = in.readString();
        this.status = in.readString();
        this.name = in.readString();
        this.groupName = in.readString();
        this.descr = in.readString();
        // A badge array that was written as null comes back as null.
        this.siteBadges = in.createStringArray();
    }

    public static final Parcelable.Creator<TariffModel> CREATOR = new Parcelable.Creator<TariffModel>() {
        @Override
        public TariffModel createFromParcel(Parcel source) {
            return new TariffModel(source);
        }

        @Override
        public TariffModel[] newArray(int size) {
            return new TariffModel[size];
        }
    };
}
