/*
 * Keeps seven records through Sp.profile(), each under its own balance_insufficient key. Every
 * setter builds an entity from its arguments plus System.currentTimeMillis() taken at the moment
 * of saving, so each record carries the time it was written. Getters read the keys back as typed
 * objects, and clear deletes all seven.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientItem;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientRoamingOption;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientService;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientServiceOffer;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityBalanceInsufficientTariff;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpBalanceInsufficient {

	/**
	 * Removes these seven keys from the profile store, one at a time.
	 */
	public static void clear() {
		// Any new balance_insufficient key added to this class must also be listed here, or clear
		// leaves it behind.
		Sp.profile().remove("balance_insufficient_tariff");
		Sp.profile().remove("balance_insufficient_service");
		Sp.profile().remove("balance_insufficient_service_offer");
		Sp.profile().remove("balance_insufficient_offer");
		Sp.profile().remove("balance_insufficient_additional_numbers_screen_type");
		Sp.profile().remove("balance_insufficient_privileges");
		Sp.profile().remove("balance_insufficient_roaming_option");
	}

	public static SpEntityBalanceInsufficientItem getAdditionalNumbersScreenType() {
		return Sp.profile().getObject("balance_insufficient_additional_numbers_screen_type", SpEntityBalanceInsufficientItem.class);
	}

	public static SpEntityBalanceInsufficientServiceOffer getOffer() {
		return Sp.profile().getObject("balance_insufficient_offer", SpEntityBalanceInsufficientServiceOffer.class);
	}

	public static SpEntityBalanceInsufficientItem getPrivileges() {
		return Sp.profile().getObject("balance_insufficient_privileges", SpEntityBalanceInsufficientItem.class);
	}

	public static SpEntityBalanceInsufficientRoamingOption getRoamingOption() {
		return Sp.profile().getObject("balance_insufficient_roaming_option", SpEntityBalanceInsufficientRoamingOption.class);
	}

	public static SpEntityBalanceInsufficientService getService() {
		return Sp.profile().getObject("balance_insufficient_service", SpEntityBalanceInsufficientService.class);
	}

	public static SpEntityBalanceInsufficientServiceOffer getServiceOffer() {
		return Sp.profile().getObject("balance_insufficient_service_offer", SpEntityBalanceInsufficientServiceOffer.class);
	}

	public static SpEntityBalanceInsufficientTariff getTariff() {
		return Sp.profile().getObject("balance_insufficient_tariff", SpEntityBalanceInsufficientTariff.class);
	}

	public static void setAdditionalNumberScreenType(String additionalNumberScreenType) {
		// The timestamp is the save time in milliseconds, passed as the item's second constructor
		// argument after the string value.
		Sp.profile().setObject("balance_insufficient_additional_numbers_screen_type", new SpEntityBalanceInsufficientItem(additionalNumberScreenType, System.currentTimeMillis()));
	}

	public static void setOffer(String offerId) {
		Sp.profile().setObject("balance_insufficient_offer", new SpEntityBalanceInsufficientItem(offerId, System.currentTimeMillis()));
	}

	public static void setPrivileges() {
		// Privileges store no id: the item holds null plus the save time, so the record only marks
		// when it was set.
		Sp.profile().setObject("balance_insufficient_privileges", new SpEntityBalanceInsufficientItem(null, System.currentTimeMillis()));
	}

	public static void setRoamingOption(String optionId, String country, String phone, boolean payed) {
		// Besides the id and timestamp, the roaming record keeps country, phone and the payed flag
		// as given.
		Sp.profile().setObject("balance_insufficient_roaming_option", new SpEntityBalanceInsufficientRoamingOption(optionId, System.currentTimeMillis(), country, phone, payed));
	}

	public static void setService(String serviceId, boolean currentRelations) {
		// currentRelations is stored after the id and timestamp, unchanged.
		Sp.profile().setObject("balance_insufficient_service", new SpEntityBalanceInsufficientService(serviceId, System.currentTimeMillis(), currentRelations));
	}

	public static void setServiceOffer(String serviceOfferId, String tag) {
		// Argument order here is id, tag, then time, unlike the item type, where time comes
		// second.
		Sp.profile().setObject("balance_insufficient_service_offer", new SpEntityBalanceInsufficientServiceOffer(serviceOfferId, tag, System.currentTimeMillis()));
	}

	public static void setTariff(String tariffId, String tag) {
		Sp.profile().setObject("balance_insufficient_tariff", new SpEntityBalanceInsufficientTariff(tariffId, tag, System.currentTimeMillis()));
	}
}
