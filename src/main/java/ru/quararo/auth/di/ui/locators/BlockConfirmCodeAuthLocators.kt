/*
 * Maps the BlockConfirmCode block's Locators lookups for its code field, resend button and confirm
 * button to this auth screen's resource ids.
 */
package ru.quararo.auth.di.ui.locators

import ru.quararo.auth.R
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode

class BlockConfirmCodeAuthLocators : BlockConfirmCode.Locators {
    override fun idEdit(): Int = R.id.locator_auth_screen_otp_edit_code
    override fun idButtonResend(): Int = R.id.locator_auth_screen_otp_button_resend
    override fun idButtonConfirm(): Int = R.id.locator_auth_screen_otp_button_continiue
}
