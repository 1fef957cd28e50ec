/*
 * Formats a profile's display phone in place and returns the same object. A phone is picked from
 * the msisdn and phoneNumber fields through KitUtilText.notEmpty, and `phone` is left untouched
 * when no value comes back.
 */
package ru.quararo.multiacc.logic.formatters

import ru.quararo.components.logic.formatters.FormatterPhone
import ru.quararo.profile.api.logic.entities.EntityProfile
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText

class FormatterMultiaccProfile {
    private val formatterPhone: FormatterPhone = FormatterPhone()

    fun format(entity: EntityProfile): EntityProfile {
        if (entity.hasPhoneNumber() || entity.hasMsisdn()) {
            val sPhone: String? = KitUtilText.notEmpty(entity.msisdn, entity.phoneNumber)
            if (sPhone != null) {
                entity.phone = formatterPhone.format(sPhone)
            }
        }

        return entity
    }
}
