/*
 * Holds one FAQ category's id, order, name and operKey as read-only strings, and passes them
 * between components as a Parcelable: writeToParcel writes the four strings and the Parcel
 * constructor reads them back in the same order.
 */
package ru.ralrovik.mlk.model.faq;

import android.os.Parcel;
import android.os.Parcelable;

import eu.branebex.labs.android.robotools.content.Model;

public class FaqCategory extends Model implements Parcelable {

	private String id;
	private String order;
	private String name;
	private String operKey;

	public FaqCategory() {
		super();
	}

	public String getId() {
		return id;
	}

	public String getOrder() {
		return order;
	}

	public String getName() {
		return name;
	}

	public String getOperKey() {
		return operKey;
	}

	/***********************************/
	/********** PARCELABLE *************/
	protected FaqCategory(Parcel source) {
		id = source.readString();
		order = source.readString();
		name = source.readString();
		operKey = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(order);
		dest.writeString(name);
		dest.writeString(operKey);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<FaqCategory> CREATOR
			= new Creator<FaqCategory>() {

		@Override
		public FaqCategory createFromParcel(Parcel source) {
			return new FaqCategory(source);
		}

		@Override
		public FaqCategory[] newArray(int size) {
			return new FaqCategory[size];
		}
	};
}
