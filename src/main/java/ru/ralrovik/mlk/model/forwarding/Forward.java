/*
 * Models one call forwarding entry as raw strings (the number, its state, num and sec) and carries
 * it between components as a Parcelable. isEnable and getType parse those strings only when
 * called, so a malformed value fails there.
 */
package ru.ralrovik.mlk.model.forwarding;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

public class Forward extends Model implements Parcelable {

	public static final int UNCONDITIONAL = 1;
	public static final int BUSY = 2;
	public static final int OUT_OF_REACH = 3;
	public static final int NO_ANSWER = 4;

	public static final int STATE_ENABLE = 1;

	public String msisdn;
	public String state;
	public String num;
	public String sec;

	public Forward() {
	}

	/**
	 * A null or empty state counts as disabled, "1" gives true, any other number gives false, and
	 * non-numeric text makes parseInt throw NumberFormatException.
	 */
	public boolean isEnable() {
		return !TextUtils.isEmpty(state) ? Integer.parseInt(state) == STATE_ENABLE : false;
	}

	// Strips the leading country code "7"
	public String getMsisdn() {
		// For example "7123" becomes "123"; null or empty values come back unchanged.
		return !TextUtils.isEmpty(msisdn) && msisdn.startsWith("7")
				? msisdn.substring(1)
				: msisdn;
	}

	/**
	 * The parsed num can be compared with UNCONDITIONAL, BUSY, OUT_OF_REACH or NO_ANSWER; a null
	 * or non-numeric num throws NumberFormatException.
	 */
	public int getType() {
		return Integer.parseInt(num);
	}

	/***********************************************/
	/****************PARCEABLE**********************/
	protected Forward(Parcel source) {
		msisdn = source.readString();
		state = source.readString();
		num = source.readString();
		sec = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(msisdn);
		dest.writeString(state);
		dest.writeString(num);
		dest.writeString(sec);
	}

	public static final Creator<Forward> CREATOR
			= new Creator<Forward>() {

		@Override
		public Forward createFromParcel(Parcel source) {
			return new Forward(source);
		}

		@Override
		public Forward[] newArray(int size) {
			return new Forward[size];
		}
	};
	/***********************************************/

	@Override
	public String toString() {
		return "Forward{" +
				"msisdn='" + msisdn + '\'' +
				", state='" + state + '\'' +
				", num='" + num + '\'' +
				", sec='" + sec + '\'' +
				'}';
	}
}
