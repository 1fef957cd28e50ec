/*
 * Caches one account's widget data: balance, bonus balance and last update time are persisted in
 * MLK_Widget_Info, while the option remainders live only in memory and in the Parcel.
 * buildOptionsReminders fills that list once from a remainders response, getRemindersToDisplay
 * filters it through stored RemainderSettings, and hasReminder checks it for a given option and
 * name. Those two readers expect the list to be set first, by buildOptionsReminders,
 * setRemaindersList or unparcelling.
 */
package ru.ralrovik.mlk.model.megawidget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;
import eu.branebex.labs.android.sorm.annotations.Column;
import eu.branebex.labs.android.sorm.annotations.Entity;
import eu.branebex.labs.android.sorm.annotations.Id;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.ralrovik.mlk.model.reminders.Remainder;
import ru.ralrovik.mlk.model.reminders.RemaindersModel;

@Entity(table = "MLK_Widget_Info")
public class WidgetInfo extends Model implements Parcelable {
	public static final String COLUMN_ACCOUNT = "COLUMN_WIDGET_ACCOUNT";

	@Column(name = "_ID")
	@Id
	private long _ID;

	@Column(name = COLUMN_ACCOUNT)
	private String account;

	@Column(name = "COLUMN_BALANCE")
	private double balance;

	@Column(name = "COLUMN_BONUS_BALANCE")
	private double bonusBalance;

	@Column(name = "COLUMN_LAST_UPDATE_TIME")
	private java.util.Date lastUpdateTime;

	//Not writed to db
	private List<Remainder> optionRemainders;

	public WidgetInfo() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Fields are read in writeToParcel's order. The remainder list is created fresh here because
	 * readTypedList fills an existing list rather than returning one.
	 */
	public WidgetInfo(Parcel source) {
		_ID = source.readLong();
		account = source.readString();
		balance = source.readDouble();
		bonusBalance = source.readDouble();
		lastUpdateTime = (Date) source.readSerializable();
		if (optionRemainders == null) {
			optionRemainders = new ArrayList<>();
		}
		source.readTypedList(optionRemainders, Remainder.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(_ID);
		dest.writeString(account);
		dest.writeDouble(balance);
		dest.writeDouble(bonusBalance);
		dest.writeSerializable(lastUpdateTime);
		dest.writeTypedList(optionRemainders);
	}


	public static final Parcelable.Creator<WidgetInfo> CREATOR
			= new Parcelable.Creator<WidgetInfo>() {

		@Override
		public WidgetInfo createFromParcel(Parcel source) {
			return new WidgetInfo(source);
		}

		@Override
		public WidgetInfo[] newArray(int size) {

			return new WidgetInfo[size];
		}
	};

	public List<Remainder> getRemaindersList() {
		return optionRemainders;
	}

	public void setRemaindersList(List<Remainder> optionRemainders) {
		this.optionRemainders = optionRemainders;
	}

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getBonusBalance() {
		return bonusBalance;
	}

	public void setBonusBalance(double bonusBalance) {
		this.bonusBalance = bonusBalance;
	}

	public boolean hasOptionsReminders() {
		return optionRemainders != null && !optionRemainders.isEmpty();
	}

	public List<Remainder> buildOptionsReminders(List<RemaindersModel> remaindersResponse) {
		// The list is built only while it is still null and the response has items. Once built,
		// later calls return the same list unchanged, and with nothing to build the method returns
		// null. A remainder needs a non-empty total and available, is skipped if an equal one is
		// already in the list, and gets its RemaindersModel's name as option name, which changes
		// the passed-in object.
		if (optionRemainders == null
				&& remaindersResponse != null && !remaindersResponse.isEmpty()) {
			optionRemainders = new ArrayList<>();
			for (RemaindersModel so : remaindersResponse) {
				if (so.getRemainders() != null) {
					for (Remainder rem : so.getRemainders()) {
						if (!TextUtils.isEmpty(rem.getTotal()) && !TextUtils.isEmpty(rem.getAvailable())
								&& !optionRemainders.contains(rem)) {
							rem.setOptionName(so.getName());
							optionRemainders.add(rem);
						}
					}
				}
			}
		}
		return optionRemainders;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * Empty settings give an immutable empty list. Otherwise remainders are gathered setting by
	 * setting, only for enabled settings, in settings order, with each remainder added at most
	 * once; settings must not be null.
	 */
	public List<Remainder> getRemindersToDisplay(List<RemainderSettings> settings) {
		List<Remainder> rems;
		if (!settings.isEmpty()) {
			rems = new ArrayList<>();
			for (RemainderSettings remSetting : settings) {
				if (remSetting.isEnabled()) {
					for (Remainder remainder : getRemaindersList()) {
						if (remSetting.isEqualFor(remainder)
								&& !rems.contains(remainder)) {
							rems.add(remainder);
						}
					}
				}
			}
		} else {
			rems = Collections.emptyList();
		}
		return rems;
	}

	/**
	 * Returns true at the first valid remainder whose name equals name ignoring case and whose
	 * option id is empty or equals optionId ignoring case, so a remainder with no option id
	 * matches any optionId.
	 */
	public boolean hasReminder(String optionId, String name) {
		for (Remainder remainder : getRemaindersList()) {
			if (remainder.isValid()
					&& remainder.getName().equalsIgnoreCase(name)
					&& (TextUtils.isEmpty(remainder.getOptionId())
					|| remainder.getOptionId().equalsIgnoreCase(optionId))) {
				return true;
			}
		}

		return false;
	}

	@Override
	public String toString() {
		return "WidgetInfo{" +
				"_ID=" + _ID +
				", account='" + account + '\'' +
				", balance=" + balance +
				", bonusBalance=" + bonusBalance +
				", lastUpdateTime=" + lastUpdateTime +
				", optionRemainders=" + optionRemainders +
				'}';
	}
}
