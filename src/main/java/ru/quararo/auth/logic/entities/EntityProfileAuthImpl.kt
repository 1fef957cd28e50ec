/*
 * Copies an auth storage record into a profile entity, turning its nested segment and status
 * records into EntityProfileSegmentAuthImpl and EntityProfileStatusAuthImpl objects. Fields
 * declared val are fixed at construction, while the tokens, profile id, client class, name, phone,
 * segment and widget key can be replaced later through the setters. The has checks use
 * hasStringValue from Entity for strings and a plain null test for object fields.
 */
package ru.quararo.auth.logic.entities

import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.quararo.profile.api.logic.entities.EntityProfileSegment
import ru.quararo.profile.api.logic.entities.EntityProfileStatus

class EntityProfileAuthImpl constructor(source: DataEntityAuthProfile) : Entity, EntityProfile {

    private var refreshToken: String? = null
    private var profileId: String? = null
    private var clientClass: String? = null
    private val billingType: String?
    private val msisdn: String?
    private var name: String?
    private val helloName: String?
    private val phoneNumber: String?
    private var phone: EntityMsisdn? = null
    private var segment: EntityProfileSegment? = null
    private val status: EntityProfileStatus?
    private val accessToken: String?
    private val accessLevel: String?
    private var widgetKey: String? = null
    private val authenticated: Boolean?
    private val needActivation: Boolean?
    private val operCode: String?
    private val operKey: String?
    private var jwtToken: String? = null

    init {
        refreshToken = source.refreshToken
        widgetKey = source.widgetKey
        clientClass = source.clientClass
        // The source's phone string lands in phoneNumber, which is separate from the phone object
        // above.
        phoneNumber = source.phone

        // Built only when the source has a segment; otherwise segment stays null and hasSegment is
        // false.
        segment = source.segment?.let { EntityProfileSegmentAuthImpl(it.type, it.ff) }

        profileId = source.profileId
        billingType = source.billingType
        msisdn = source.msisdn
        name = source.name
        helloName = source.helloName
        accessToken = source.accessToken
        accessLevel = source.accessLevel
        authenticated = source.authenticated
        needActivation = source.needActivation
        operCode = source.operCode
        operKey = source.operKey

        // The status id is parsed leniently: "12" becomes 12, while a non-numeric or missing id
        // becomes null but still yields a status object carrying the text.
        status = source.status?.let { EntityProfileStatusAuthImpl(it.id?.toIntOrNull(), it.text) }

        jwtToken = source.jwtToken
    }

    override fun getRefreshToken() = refreshToken
    override fun getProfileId() = profileId
    override fun getClientClass() = clientClass
    override fun getBillingType() = billingType
    override fun getMsisdn() = msisdn
    override fun getName() = name
    override fun getHelloName() = helloName
    override fun getPhoneNumber() = phoneNumber
    override fun getPhone() = phone
    override fun getSegment() = segment
    override fun getStatus() = status
    override fun getAccessToken() = accessToken
    override fun getAccessLevel() = accessLevel
    override fun getWidgetKey() = widgetKey
    override fun getAuthenticated() = authenticated
    override fun getNeedActivation() = needActivation
    override fun getOperCode() = operCode
    override fun getOperKey() = operKey
    override fun getJwtToken() = jwtToken

    override fun setRefreshToken(refreshToken: String?) { this.refreshToken = refreshToken }
    override fun setProfileId(active: String?) { profileId = active }
    override fun setClientClass(ltClass: String?) { clientClass = ltClass }
    override fun setName(name: String?) { this.name = name }
    override fun setPhone(phone: EntityMsisdn?) { this.phone = phone }
    override fun setSegment(value: EntityProfileSegment?) { segment = value }
    override fun setWidgetKey(widgetKey: String?) { this.widgetKey = widgetKey }
    override fun setJwtToken(jwtToken: String?) { this.jwtToken = jwtToken }

    override fun hasClientClass() = hasStringValue(clientClass)

    override fun hasMsisdn() = hasStringValue(msisdn)

    override fun hasName() = hasStringValue(name)

    /**
     * Phone and segment are objects, so a null test stands in for hasStringValue here.
     */
    override fun hasPhone() = phone != null

    override fun hasPhoneNumber() = hasStringValue(phoneNumber)

    override fun hasProfileId() = hasStringValue(profileId)

    override fun hasRefreshToken() = hasStringValue(refreshToken)

    override fun hasSegment() = segment != null

    override fun hasStatus() = status != null

    override fun hasWidgetKey() = hasStringValue(widgetKey)

    /**
     * Because phone is never set from the source, this is false right after construction and true
     * only after setPhone receives a non-null value.
     */
    fun isOk() = hasPhone()
}
