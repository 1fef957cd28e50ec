/*
 * Reads and writes two activation values through Sp.common(): a contacts object and a
 * one-line-address boolean, each under its own key.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityActivationContacts;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpActivation {

	public static SpEntityActivationContacts getActivationContacts() {
		// The getter and the saver must use the same key string, or saved contacts are never read
		// back.
		return Sp.common().getObject("activation_contacts", SpEntityActivationContacts.class);
	}

	public static boolean isAddressOneLine() {
		return Sp.common().getBool("activation_address_oneline");
	}

	public static void saveActivationContacts(SpEntityActivationContacts activationContacts) {
		Sp.common().setObject("activation_contacts", activationContacts);
	}

	public static void saveAddressOneLine(boolean oneLineAddress) {
		Sp.common().setBool("activation_address_oneline", oneLineAddress);
	}
}
