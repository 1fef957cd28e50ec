package ru.quararo.auth.logic.entities

import ru.quararo.auth.storage.data.entities.DataEntityAuthProfile
import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.quararo.profile.api.logic.entities.EntityProfileSegment
import ru.quararo.profile.api.logic.entities.EntityProfileStatus

/**
 * Maps a stored auth profile onto EntityProfile. Segment and status are wrapped in auth-side
 * types, and every other field is copied as-is, nulls included.
 */
class EntityProfileAuthImpl constructor(source: DataEntityAuthProfile) : Entity, EntityProfile {

    override var refreshToken: String? = null
    override var profileId: String? = null
    override var clientClass: String? = null
    override val billingType: String?
    override val msisdn: String?
    override var name: String?
    override val helloName: String?
    override val phoneNumber: String?
    override var phone: EntityMsisdn? = null
    override var segment: EntityProfileSegment? = null
    override val status: EntityProfileStatus?
    override val accessToken: String?
    override val accessLevel: String?
    override var widgetKey: String? = null
    override val authenticated: Boolean?
    override val needActivation: Boolean?
    override val operCode: String?
    override val operKey: String?
    override var jwtToken: String? = null

    init {
        refreshToken = source.refreshToken
        widgetKey = source.widgetKey
        clientClass = source.clientClass
        phoneNumber = source.phone

        // A missing segment stays null, so hasSegment() returns false.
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

        status = source.status?.let { EntityProfileStatusAuthImpl(it.id, it.text) }

        jwtToken = source.jwtToken
    }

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
     * Because init never sets phone, this is false for a freshly built profile until phone is
     * assigned.
     */
    fun isOk() = hasPhone()
}
