package ru.quararo.multiacc.logic.entities

import ru.quararo.components.logic.entities.Entity
import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.multiacc.storage.data.entities.DataEntityMultiaccProfile
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.quararo.profile.api.logic.entities.EntityProfileSegment
import ru.quararo.profile.api.logic.entities.EntityProfileStatus

/**
 * Source values are read once at construction, so later changes to source are not reflected.
 */
class EntityProfileMultiaccImpl(source: DataEntityMultiaccProfile) : Entity,
    EntityProfile {

    /**
     * Never filled from source, so it stays null and isOk() returns false until a caller assigns
     * it.
     */
    override var phone: EntityMsisdn? = null
    override var refreshToken: String? = source.refreshToken
    override var widgetKey: String?  = source.widgetKey
    override var clientClass: String? = source.clientClass
    override val phoneNumber: String? = source.phone
    /**
     * Segment and status are wrapped in this module's own implementations only when source has
     * them; otherwise they stay null.
     */
    override var segment: EntityProfileSegment? = source.segment?.let { EntityProfileSegmentMultiaccImpl(it.type, it.ff) }
    override var profileId: String? = source.profileId
    override val billingType: String? = source.billingType
    override val msisdn: String? = source.msisdn
    override var name: String? = source.name
    override val helloName: String? = source.helloName
    override val accessToken: String? = source.accessToken
    override val accessLevel: String? = source.accessLevel
    override val authenticated: Boolean? = source.authenticated
    override val needActivation: Boolean? = source.needActivation()
    override val operCode: String? = source.operCode
    override val operKey: String? = source.operKey
    override val status: EntityProfileStatus? = source.status?.let { EntityProfileStatusMultiaccImpl(it.id, it.text) }
    override var jwtToken: String? = source.jwtToken

    override fun hasClientClass() = hasStringValue(clientClass)

    /**
     * Checks the msisdn string copied from source, not phone.
     */
    override fun hasMsisdn() = hasStringValue(msisdn)

    override fun hasName() = hasStringValue(name)

    override fun hasPhone() = phone != null

    override fun hasPhoneNumber() = hasStringValue(phoneNumber)

    override fun hasProfileId() = hasStringValue(profileId)

    override fun hasRefreshToken() = hasStringValue(refreshToken)

    override fun hasSegment() = segment != null

    override fun hasStatus() = status != null

    override fun hasWidgetKey() = hasStringValue(widgetKey)

    fun isOk() = hasPhone()
}
