/*
 * Turns a persisted multi-account summary into an EntityMultiAccountImpl. adapt first converts the
 * summary with EntityMultiaccAdapter and decides whether the original phone is the current one. It
 * then builds the original number, the masters, the slaves with the current slave's index, the
 * current number and the ordered numbers list, in that order because later steps read earlier
 * results. Each number gets avatar text from its name, and when a ContentResolver is present, it
 * also gets the contact image, avatar text and name. A result is returned only when both an
 * original and a current number exist.
 */
package ru.quararo.multiacc.logic.entities.adapters

import android.content.ContentResolver
import android.util.Pair
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.logic.formatters.FormatterAvatar
import ru.quararo.components.logic.formatters.FormatterName
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber
import ru.quararo.multiacc.logic.entities.EntityMultiAccountImpl
import ru.quararo.multiacc.logic.entities.EntityMultiAccountImpl.Builder.Companion.anEntityMultiAccount
import ru.quararo.multiacc.logic.entities.EntityMultiAccountNumberImpl
import ru.quararo.multiacc.logic.entities.EntityMultiacc
import ru.quararo.multiacc.logic.entities.EntityMultiaccContact
import ru.quararo.multiacc.storage.repository.db.entities.IMultiAccountSummaryPersistenceEntity
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts

/**
 * contactsResolver may be null; then no contact lookup happens and numbers keep only the
 * name-based avatar text built here.
 */
class EntityMultiAccountAdapter(
    private val contactsResolver: ContentResolver?
) {

    private val formatterAvatar = FormatterAvatar()
    private val formatterName = FormatterName()

    /**
     * Mutates and returns the same number; with no resolver or no contact found it comes back
     * unchanged. A found contact overwrites avatar image and text, but replaces the name only when
     * the contact has one.
     */
    private fun fillContactParams(number: EntityMultiAccountNumberImpl): EntityMultiAccountNumberImpl =
        contactsResolver?.let {
            getContactInfo(number.msisdn, it)?.let {
                number.avatarImage = it.avatarImage
                number.avatarText = it.avatarText
                it.name?.let { name -> number.name = name }
            }
            number
        } ?: number

    /**
     * Returns null without a current phone. The name is the matching slave's name, or null if no
     * slave matched.
     */
    private fun getCurrentMultiAccountNumber(
        currPhone: EntityMsisdn?,
        originalIsCurrent: Boolean,
        original: EntityMultiAccountNumberImpl?,
        slaves: List<EntityMultiAccountNumber>,
        currentSlaveIndex: Int
    ): EntityMultiAccountNumberImpl? =
        currPhone?.let { phone ->
            val name = if (currentSlaveIndex >= 0) slaves[currentSlaveIndex].name else null
            EntityMultiAccountNumberImpl(name, phone, true).also {
                setAvatarFromName(it)
                // When the original is current, the number is marked original, copies the
                // original's avatar image and contact data, and finally takes the original's name
                // so it wins over a contact name.
                if (original != null && originalIsCurrent) {
                    it.setOriginal()
                    it.avatarImage = original.avatarImage
                    fillContactParams(it)
                    it.name = original.name
                }
            }
        }

    /**
     * Slaves come from the original's slave list only; those without a phone are skipped. For
     * example, slaves A (no phone), B and C with C current give [B, C] and index 1. With no match
     * the index stays -1.
     */
    private fun getCurrentSlaves(
        entityAccount: EntityMultiacc,
        currPhone: EntityMsisdn?
    ): Pair<List<EntityMultiAccountNumber>, Int> {
        val slaves = mutableListOf<EntityMultiAccountNumber>()
        var currentSlaveIndex = -1
        entityAccount.original?.slaves?.forEach { s ->
            val currentSlave = currPhone != null && currPhone.original() == s.phone?.original()
            if (s.hasPhone()) {
                EntityMultiAccountNumberImpl(s.name, s.phone, currentSlave).let {
                    setAvatarFromName(it)
                    fillContactParams(it)
                    slaves.add(it)
                    // index in the filtered list, as it is used to look up slaves and numbers
                    if (currentSlave) currentSlaveIndex = slaves.lastIndex
                }
            }
        }

        return Pair(slaves, currentSlaveIndex)
    }

    /**
     * Empty numbers, masters or slaves lists are not passed to the builder, so those fields keep
     * the builder's own defaults.
     */
    private fun getEntityMultiAccount(
        original: EntityMultiAccountNumberImpl,
        masters: List<EntityMultiAccountNumber>,
        slaves: List<EntityMultiAccountNumber>,
        current: EntityMultiAccountNumberImpl,
        numbers: List<EntityMultiAccountNumber>
    ): EntityMultiAccountImpl {

        val builder = anEntityMultiAccount()
            .current(current)
            .original(original)

        if (numbers.isNotEmpty()) {
            builder.numbers(numbers)
        }

        if (masters.isNotEmpty()) {
            builder.masters(masters)
        }

        if (slaves.isNotEmpty()) {
            builder.slaves(slaves)
        }

        return builder.build()
    }

    /**
     * Null without an original phone. The name is assigned after the contact lookup, so
     * myNumberName replaces any contact name.
     */
    private fun getEntityMultiAccountNumber(
        myNumberName: String,
        origPhone: EntityMsisdn?,
        originalIsCurrent: Boolean
    ): EntityMultiAccountNumberImpl? =
        origPhone?.let { phone ->
            EntityMultiAccountNumberImpl(phone, originalIsCurrent).apply {
                setOriginal()
                setAvatarFromName(this)
                fillContactParams(this)
                name = myNumberName
            }
        }

    /**
     * When the original is current, masters come from the current entry, and only if hasCurrent()
     * is true; otherwise they come from the caller's originalMasters. A null source gives an empty
     * list, and no master is marked current.
     */
    private fun getMasters(
        originalMasters: List<EntityMsisdn>?,
        entityAccount: EntityMultiacc,
        originalIsCurrent: Boolean
    ) =
        (if (originalIsCurrent) {
            if (entityAccount.hasCurrent()) entityAccount.current?.masters else null
        } else {
            originalMasters
        })?.map {
            fillContactParams(EntityMultiAccountNumberImpl(it, false))
        } ?: emptyList<EntityMultiAccountNumberImpl>()

    /**
     * Example: with slaves [B, C], index 1 and currentFirst true, C is removed, original O is
     * inserted at 0, then C at 0, giving [C, O, B]. With currentFirst false or index -1 the result
     * is [O, B, C]. A null original is simply not added.
     */
    private fun getNumbers(
        currentFirst: Boolean,
        original: EntityMultiAccountNumberImpl?,
        currentSlaveIndex: Int,
        slaves: List<EntityMultiAccountNumber>
    ): MutableList<EntityMultiAccountNumber> {
        val numbers = slaves.toMutableList()

        val current = if (currentFirst && currentSlaveIndex >= 0) {
            numbers.removeAt(currentSlaveIndex)
        } else {
            null
        }

        original?.let {
            numbers.add(0, it)
        }
        current?.let {
            numbers.add(0, it)
        }

        return numbers
    }

    /**
     * Leaves avatarText untouched when the number has no name.
     */
    private fun setAvatarFromName(number: EntityMultiAccountNumberImpl): EntityMultiAccountNumberImpl {
        if (number.hasName()) {
            number.avatarText = formatterAvatar.formatAvatarText(number.name)
        }
        return number
    }

    /**
     * currentFirst only affects the order of the numbers list; see getNumbers.
     */
    fun adapt(
        account: IMultiAccountSummaryPersistenceEntity,
        originalMasters: List<EntityMsisdn>?,
        myNumberName: String,
        currentFirst: Boolean,
    ): EntityMultiAccountImpl? {
        val entityAccount = EntityMultiaccAdapter().adapt(account)
        val originalMsisdn = entityAccount.original?.phone
        val currPhone = entityAccount.current?.phone
        // without a current or an original phone the original number is treated as current
        val originalIsCurrent = currPhone?.original() == originalMsisdn?.original()
            || currPhone == null || originalMsisdn == null

        // original must exist before current, which may copy its avatar and name; the slave index
        // must exist before both current and numbers.
        val original = getEntityMultiAccountNumber(myNumberName, originalMsisdn, originalIsCurrent)
        val masters = getMasters(originalMasters, entityAccount, originalIsCurrent)
        val currentSlavesPair = getCurrentSlaves(entityAccount, currPhone)
        val slaves = currentSlavesPair.first
        val currentSlaveIndex = currentSlavesPair.second
        val current = getCurrentMultiAccountNumber(currPhone, originalIsCurrent, original, slaves, currentSlaveIndex)
        val numbers = getNumbers(currentFirst, original, currentSlaveIndex, slaves)

        // Null when the original phone or the current phone is absent.
        return if (original != null && current != null) {
            getEntityMultiAccount(original, masters, slaves, current, numbers)
        } else {
            null
        }
    }


    /**
     * Looks up the device contact by the fully formatted phone. Returns null when nothing is
     * found; otherwise it returns the image, avatar text and formatted name built from name and
     * surname.
     */
    fun getContactInfo(phone: EntityMsisdn?, resolver: ContentResolver): EntityMultiaccContact? {
        val contactInfo = KitUtilIntentContacts.getContactInfo(phone?.formattedFull(), resolver)

        return contactInfo?.let {
            EntityMultiaccContact(
                it.image,
                formatterAvatar.text(it.name, it.surname),
                formatterName.formatName(it.name, it.surname)
            )
        }
    }
}
