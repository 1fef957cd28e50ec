/*
 * Stores, per account, whether a remainder is enabled, as a row of MLK_Reminder_settings mapped by
 * the column annotations. create copies a Remainder's name, option id, option name and group name
 * into a new row, and isEqualFor later matches a stored row back against live remainders. The same
 * fields also travel as a Parcelable, and getHead uses the option name as this item's heading.
 */
package ru.ralrovik.mlk.model.megawidget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.sorm.annotations.Column;
import eu.branebex.labs.android.sorm.annotations.Entity;
import eu.branebex.labs.android.sorm.annotations.Id;

import ru.ralrovik.mlk.adapter.HeadedLists;
import ru.ralrovik.mlk.model.reminders.Remainder;

@Entity(table = "MLK_Reminder_settings")
public class RemainderSettings extends Model implements Parcelable, HeadedLists.IHeaded {
	public static final String COLUMN_ACCOUNT = "COLUMN_SETTINGS_ACCOUNT";
	public static final String COLUMN_ENABLED = "COLUMN_ENABLED";
	public static final String COLUMN_SETTINGS_NAME = "COLUMN_SETTINGS_NAME";
	public static final String COLUMN_SETTINGS_OPTION_ID = "COLUMN_SETTINGS_OPTION_ID";

	@Column(name = "_ID")
	@Id
	private long _ID;

	@Column(name = COLUMN_ACCOUNT)
	private String account;

	@Column(name = COLUMN_SETTINGS_NAME)
	private String name;

	@Column(name = COLUMN_SETTINGS_OPTION_ID)
	private String optionId;

	@Column(name = COLUMN_ENABLED)
	private boolean enabled;

	@Column(name = "COLUMN_GROUP_NAME")
	private String optionName;

	@Column(name = "COLUMN_GROUP_TYPE_NAME")
	private String groupName;

	public RemainderSettings() {
		super();
	}

	/**
	 * Builds an unsaved row, with _ID left at 0, from the remainder's fields; remainder must not
	 * be null.
	 */
	public static RemainderSettings create(String account, Remainder remainder, boolean enabled) {
		RemainderSettings settings = new RemainderSettings();
		settings.setAccount(account);
		settings.setName(remainder.getName());
		settings.setOptionId(remainder.getOptionId());
		settings.setOptionName(remainder.getOptionName());
		settings.setEnabled(enabled);
		settings.setGroupName(remainder.getGroupName());
		return settings;
	}

	/****************************************
	 * PARCELABLE
	 *******************************************/
	public static final Parcelable.Creator<RemainderSettings> CREATOR
			= new Parcelable.Creator<RemainderSettings>() {

		@Override
		public RemainderSettings createFromParcel(Parcel source) {
			return new RemainderSettings(source);
		}

		@Override
		public RemainderSettings[] newArray(int size) {
			return new RemainderSettings[size];
		}
	};

	/**
	 * Fields are read in the order writeToParcel writes them. enabled travels as the string "true"
	 * or "false", and Boolean.valueOf turns anything else, including null, into false.
	 */
	public RemainderSettings(Parcel source) {
		_ID = source.readLong();
		account = source.readString();
		name = source.readString();
		optionId = source.readString();
		enabled = Boolean.valueOf(source.readString());
		optionName = source.readString();
		groupName = source.readString();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(_ID);
		dest.writeString(account);
		dest.writeString(name);
		dest.writeString(optionId);
		// The flag is written as text rather than as a number, so the Parcel constructor must
		// parse it back with Boolean.valueOf.
		dest.writeString(Boolean.toString(enabled));
		dest.writeString(optionName);
		dest.writeString(groupName);
	}

	public String getOptionId() {
		return optionId;
	}

	public void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	@Override
	public String getHead() {
		return getOptionName();
	}

	@Override
	public String getOrder() {
		return null;
	}

	@Override
	public int compareTo(HeadedLists.IHeaded another) {
		return 0;
	}

	// Empty option id or group name in the settings matches any remainder
	public boolean isEqualFor(Remainder remainder) {
		// Both names must be non-empty and equal ignoring case, and a null remainder never
		// matches. For example, a row with optionId "", groupName "sms" and name "Minutes" matches
		// a remainder with any option id, group "SMS" and name "MINUTES".
		return remainder != null
				&& (TextUtils.isEmpty(optionId) ||
				optionId.equalsIgnoreCase(remainder.getOptionId()))
				&& (TextUtils.isEmpty(groupName) ||
				groupName.equalsIgnoreCase(remainder.getGroupName()))
				&& !TextUtils.isEmpty(name) && !TextUtils.isEmpty(remainder.getName())
				&& name.equalsIgnoreCase(remainder.getName());
	}

	public String getOptionName() {
		return optionName;
	}

	public void setOptionName(String optionName) {
		this.optionName = optionName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
}
