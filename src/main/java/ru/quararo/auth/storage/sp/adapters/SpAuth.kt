/*
 * Keeps two phone histories, one for OTP and one general, as JSON string lists in the common
 * preference storage, with the most recent phone first. The public methods choose the SpAuthFields
 * key and delegate to private helpers. Those helpers read the whole list, change it and write it
 * back, so each call does a full load and save.
 */
package ru.quararo.auth.storage.sp.adapters

import javax.inject.Inject

import ru.quararo.auth.storage.sp.config.SpAuthFields
import ru.quararo.components.storage.sp.SpStorageApi
import ru.zenbeno.utils.json.UtilJson

class SpAuth @Inject constructor(private val spStorage: SpStorageApi) {

	/**
	 * A null source leaves storage untouched. Otherwise any existing copy is removed and the phone
	 * goes to the front, then the list is cut to maxCount. With maxCount 3 and [b,c,d], adding c
	 * gives [c,b,d] and adding a gives [a,b,c].
	 */
	private fun addHistoryPhone(source: String?, maxCount: Int, type: String) {
		source?.let {
			val list = loadHistoryPhones(type)

			list.remove(source)
			list.add(0, source)

			saveHistoryPhones(type, if (list.size > maxCount) list.subList(0, maxCount) else list)
		}
	}

	/**
	 * Returns the loaded list whether or not anything changed. Removing the last entry drops the
	 * key rather than saving an empty list.
	 */
	private fun deleteHistoryPhone(source: String?, type: String): MutableList<String> {
		val list = loadHistoryPhones(type)

		source?.let {
			if (list.contains(source)) {
				list.remove(source)
				if (list.isNotEmpty()) {
					saveHistoryPhones(type, list)
				} else {
					spStorage.common().remove(type)
				}
			}
		}

		return list
	}

	@Suppress("UNCHECKED_CAST")
	private fun loadHistoryPhones(type: String): MutableList<String> {
		// A missing key yields a new empty ArrayList, so the add and delete helpers can always
		// mutate the result.
		return spStorage.common().getObject(type, UtilJson.getListType(String::class.java)) as MutableList<String>? ?: ArrayList()
	}

	private fun saveHistoryPhones(type: String, history: List<String>) {
		spStorage.common().setObject(type, history)
	}

	fun addHistoryOtpPhone(phone: String?, maxCount: Int) = addHistoryPhone(phone, maxCount, SpAuthFields.PROFILE_HISTORY_PHONES_OTP)
	fun addHistoryPhone(phone: String, maxCount: Int) = addHistoryPhone(phone, maxCount, SpAuthFields.PROFILE_HISTORY_PHONES)
	fun deleteHistoryOtpPhone(phone: String?) = deleteHistoryPhone(phone, SpAuthFields.PROFILE_HISTORY_PHONES_OTP)
	fun deleteHistoryPhone(phone: String?) = deleteHistoryPhone(phone, SpAuthFields.PROFILE_HISTORY_PHONES)
	fun loadHistoryOtpPhones(): List<String> = loadHistoryPhones(SpAuthFields.PROFILE_HISTORY_PHONES_OTP)
	fun loadHistoryPhones(): List<String> = loadHistoryPhones(SpAuthFields.PROFILE_HISTORY_PHONES)
}
