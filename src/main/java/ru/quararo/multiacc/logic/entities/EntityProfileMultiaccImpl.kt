/*
 * Adapts a stored DataEntityMultiaccProfile into an EntityProfile by copying its fields once at
 * construction, so later reassignments on the source are not seen here. Nested segment and status
 * data are rewrapped into this module's own implementations, and the status id is parsed from text
 * into an integer. Some fields are read-only copies, while others have setters and can be
 * overwritten afterwards. The phone object is never taken from the source: it stays null until
 * setPhone is called, which is what isOk checks.
 */
package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.quararo.profile.api.logic.entities.EntityProfileSegment
import ru.quararo.profile.api.logic.entities.EntityProfileStatus

class EntityProfileMultiaccImpl(source: DataEntityMultiaccProfile) : Entity,
    EntityProfile {

    /**
     * Starts null and is kept separate from phoneNumber, which holds the source's phone string.
     */
    private var phone: EntityMsisdn? = null
    private var refreshToken: String? = source.refreshToken
    private var widgetKey: String?  = source.widgetKey
    private var clientClass: String? = source.clientClass
    private val phoneNumber: String? = source.phone
    /**
     * A null source segment leaves this null, so hasSegment is false; otherwise type and ff are
     * copied into a new EntityProfileSegmentMultiaccImpl.
     */
    private var segment: EntityProfileSegment? = source.segment?.let { EntityProfileSegmentMultiaccImpl(it.type, it.ff) }
    private var profileId: String? = source.profileId
    private val billingType: String? = source.billingType
    private val msisdn: String? = source.msisdn
    private var name: String? = source.name
    private val helloName: String? = source.helloName
    private val accessToken: String? = source.accessToken
    private val accessLevel: String? = source.accessLevel
    private val authenticated: Boolean? = source.authenticated
    /**
     * Read through the needActivation() call instead of a property, and evaluated only once, here.
     */
    private val needActivation: Boolean? = source.needActivation()
    private val operCode: String? = source.operCode
    private val operKey: String? = source.operKey
    /**
     * toIntOrNull turns an absent or non-numeric id into null instead of throwing: an id of "12"
     * gives 12, while "abc" gives null.
     */
    private val status: EntityProfileStatus? = source.status?.let { EntityProfileStatusMultiaccImpl(it.id?.toIntOrNull(), it.text) }
    private var jwtToken: String? = source.jwtToken

    override fun getPhone() = phone
    override fun getRefreshToken() = refreshToken
    override fun getWidgetKey() = widgetKey
    override fun getClientClass() = clientClass
    override fun getPhoneNumber() = phoneNumber
    override fun getSegment() = segment
    override fun getProfileId() = profileId
    override fun getBillingType() = billingType
    override fun getMsisdn() = msisdn
    override fun getName() = name
    override fun getHelloName() = helloName
    override fun getAccessToken() = accessToken
    override fun getAccessLevel() = accessLevel
    override fun getAuthenticated() = authenticated
    override fun getNeedActivation() = needActivation
    override fun getOperCode() = operCode
    override fun getOperKey() = operKey
    override fun getStatus() = status
    override fun getJwtToken() = jwtToken

    /**
     * Only these eight fields can change after construction; every other field keeps the value
     * copied from the source.
     */
    override fun setPhone(phone: EntityMsisdn?) { this.phone = phone }
    override fun setRefreshToken(refreshToken: String?) { this.refreshToken = refreshToken }
    override fun setWidgetKey(widgetKey: String?) { this.widgetKey = widgetKey }
    override fun setClientClass(ltClass: String?) { clientClass = ltClass }
    override fun setSegment(value: EntityProfileSegment?) { segment = value }
    override fun setProfileId(active: String?) { profileId = active }
    override fun setName(name: String?) { this.name = name }
    override fun setJwtToken(jwtToken: String?) { this.jwtToken = jwtToken }

    override fun hasClientClass() = hasStringValue(clientClass)

    override fun hasMsisdn() = hasStringValue(msisdn)

    override fun hasName() = hasStringValue(name)

    override fun hasPhone() = phone != null

    override fun hasPhoneNumber() = hasStringValue(phoneNumber)

    override fun hasProfileId() = hasStringValue(profileId)

    override fun hasRefreshToken() = hasStringValue(refreshToken)

    override fun hasSegment() = segment != null

    override fun hasStatus() = status != null

    override fun hasWidgetKey() = hasStringValue(widgetKey)

    /**
     * True only after setPhone has been given a non-null value, because the constructor never
     * fills phone.
     */
    fun isOk() = hasPhone()
}
