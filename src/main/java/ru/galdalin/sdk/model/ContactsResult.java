package ru.galdalin.sdk.model;

import java.util.ArrayList;

/**
 * Pairs an ArrayList of numeric msisdns with an md5 string; the fields are public and final, but
 * the list contents can still be changed.
 */
public class ContactsResult {
	public final ArrayList<Long> msisdns;
	public final String md5;

	public ContactsResult(ArrayList<Long> msisdns, String md5) {
		this.msisdns = msisdns;
		this.md5 = md5;
	}
}
