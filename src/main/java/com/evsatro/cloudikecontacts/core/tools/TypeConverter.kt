/*
 * Translates contact field types between integer native codes and string card type names, for one
 * kind of field at a time. Each Scope selects one private Int-to-name table. cardType looks a code
 * up in that table and falls back to the caller's label. nativeType searches the table in reverse
 * and, when no entry matches, returns the caller's string as a custom label. The enums only supply
 * the name strings the tables hold, so renaming an enum constant changes the strings these
 * functions produce and accept.
 */
package com.evsatro.cloudikecontacts.core.tools

internal object TypeConverter {

    /**
     * Chooses which lookup table both public conversion functions use.
     */
    enum class Scope {
        phone, email, url, event, relation, address, ImType, ImProtocol, sip
    }

    enum class CardMainType {
        home, work, other
    }

    enum class CardPhoneType {
        mobile,
        mobile_work,
        pager_work,
        fax_work,
        fax_home,
        fax_other,
        pager,
        callback,
        car,
        company_main,
        assistant,
        radio,
        telex,
        tty_tdd,
        mms,
        main,
        isdn
    }

    enum class CardEventType {
        birthday, anniversary
    }

    enum class CardUrlType {
        homepage, blog, profile, ftp
    }

    enum class CardRelationType {
        assistant, brother, child, domestic_partner, father, friend, manager, mother, parent, partner,
        referred_by, relative, sister, spouse
    }

    enum class CardIMType {
        aim, msn, yahoo, skype, tencent_qq, google_talk, icq, jabber, netmeeting
    }

    // Native type codes mapped to card type names
    private val phoneTypesMap = mapOf(
        1 to CardMainType.home.name,
        3 to CardMainType.work.name,
        7 to CardMainType.other.name,
        2 to CardPhoneType.mobile.name,
        4 to CardPhoneType.fax_work.name,
        5 to CardPhoneType.fax_home.name,
        6 to CardPhoneType.pager.name,
        8 to CardPhoneType.callback.name,
        9 to CardPhoneType.car.name,
        10 to CardPhoneType.company_main.name,
        11 to CardPhoneType.isdn.name,
        12 to CardPhoneType.main.name,
        13 to CardPhoneType.fax_other.name,
        14 to CardPhoneType.radio.name,
        15 to CardPhoneType.telex.name,
        16 to CardPhoneType.tty_tdd.name,
        17 to CardPhoneType.mobile_work.name,
        18 to CardPhoneType.pager_work.name,
        19 to CardPhoneType.assistant.name,
        20 to CardPhoneType.mms.name,
    )

    /**
     * Code 4 maps to the name of CardPhoneType.mobile, so an email type of "mobile" converts to 4
     * and back.
     */
    private val emailTypesMap = mapOf(
        1 to CardMainType.home.name,
        2 to CardMainType.work.name,
        3 to CardMainType.other.name,
        4 to CardPhoneType.mobile.name,
    )

    private val addressTypesMap = mapOf(
        1 to CardMainType.home.name,
        2 to CardMainType.work.name,
        3 to CardMainType.other.name,
    )

    private val eventTypesMap = mapOf(
        2 to CardMainType.other.name,
        1 to CardEventType.anniversary.name,
        3 to CardEventType.birthday.name,
    )

    /**
     * Within every table each name belongs to one key only, so nativeType finds a single code. A
     * duplicate name would make it return whichever key was inserted first.
     */
    private val urlTypesMap = mapOf(
        4 to CardMainType.home.name,
        5 to CardMainType.work.name,
        7 to CardMainType.other.name,
        1 to CardUrlType.homepage.name,
        2 to CardUrlType.blog.name,
        6 to CardUrlType.ftp.name,
        3 to CardUrlType.profile.name,
    )

    private val relationTypesMap = mapOf(
        1 to CardRelationType.assistant.name,
        2 to CardRelationType.brother.name,
        3 to CardRelationType.child.name,
        4 to CardRelationType.domestic_partner.name,
        5 to CardRelationType.father.name,
        6 to CardRelationType.friend.name,
        7 to CardRelationType.manager.name,
        8 to CardRelationType.mother.name,
        9 to CardRelationType.parent.name,
        10 to CardRelationType.partner.name,
        11 to CardRelationType.referred_by.name,
        12 to CardRelationType.relative.name,
        13 to CardRelationType.sister.name,
        14 to CardRelationType.spouse.name,
    )

    /**
     * Unlike the other tables this one starts at 0, so 0 cannot mark a custom protocol here;
     * nativeType passes -1 for this scope instead.
     */
    private val IMProtocolsMap = mapOf(
        0 to CardIMType.aim.name,
        1 to CardIMType.msn.name,
        2 to CardIMType.yahoo.name,
        3 to CardIMType.skype.name,
        4 to CardIMType.tencent_qq.name,
        5 to CardIMType.google_talk.name,
        6 to CardIMType.icq.name,
        7 to CardIMType.jabber.name,
        8 to CardIMType.netmeeting.name,
    )

    private val IMTypesMap = mapOf(
        1 to CardMainType.home.name,
        2 to CardMainType.work.name,
        3 to CardMainType.other.name,
    )

    private val sipTypesMap = mapOf(
        1 to CardMainType.home.name,
        2 to CardMainType.work.name,
        3 to CardMainType.other.name,
    )

    /**
     * For example, cardType(2, null, Scope.url) returns "blog", while cardType(99, "Gym",
     * Scope.phone) returns "Gym" because 99 has no phone entry.
     */
    internal fun cardType(nativeType: Int, label: String?, scope: Scope) = when(scope) {
        Scope.phone -> cardType(nativeType, label, phoneTypesMap)
        Scope.email -> cardType(nativeType, label, emailTypesMap)
        Scope.address -> cardType(nativeType, label, addressTypesMap)
        Scope.event -> cardType(nativeType, label, eventTypesMap)
        Scope.url -> cardType(nativeType, label, urlTypesMap)
        Scope.relation -> cardType(nativeType, label, relationTypesMap)
        Scope.ImType -> cardType(nativeType, label, IMTypesMap)
        Scope.ImProtocol -> cardType(nativeType, label, IMProtocolsMap)
        Scope.sip -> cardType(nativeType, label, sipTypesMap)
    }

    /**
     * Returns the code paired with a null label on a match, or a custom code paired with the given
     * string. Only Scope.ImProtocol uses -1 as that custom code; every other scope uses 0.
     */
    internal fun nativeType(cardType: String, scope: Scope): Pair<Int, String?> = when(scope) {
        Scope.phone -> nativeType(cardType, phoneTypesMap)
        Scope.email -> nativeType(cardType, emailTypesMap)
        Scope.address -> nativeType(cardType, addressTypesMap)
        Scope.event -> nativeType(cardType, eventTypesMap)
        Scope.url -> nativeType(cardType, urlTypesMap)
        Scope.relation -> nativeType(cardType, relationTypesMap)
        Scope.ImType -> nativeType(cardType, IMTypesMap)
        Scope.ImProtocol -> nativeType(cardType, IMProtocolsMap, -1)
        Scope.sip -> nativeType(cardType, sipTypesMap)
    }

    private fun cardType(nativeType: Int, label: String?, map: Map<Int, String>): String {
        // A table entry takes precedence over the label; with neither, the result is the empty
        // string rather than null.
        return map[nativeType] ?: label ?: ""
    }

    /**
     * For example, nativeType("blog", urlTypesMap) gives 2 to null, and nativeType("Gym",
     * phoneTypesMap) gives 0 to "Gym". Passing that pair back to cardType yields "Gym" again,
     * since 0 is not a phone key.
     */
    private fun nativeType(cardType: String, map: Map<Int, String>, customType: Int = 0): Pair<Int, String?> {
        // The comparison is exact and case-sensitive, so "Home" does not match "home"; any
        // unmatched string becomes a custom label.
        val nativeType = map.filterValues { it == cardType }.keys.firstOrNull()
        return if (nativeType == null) {
            customType to cardType
        } else {
            nativeType to null
        }
    }
}
