/*
 * Drives re-authentication by PIN. On construction it injects the PIN interactor and profile API
 * through a component built from the provider and disposer. It then registers an interactor
 * callback and wires the PIN entry block. Successful checks finish with the interactor's reset
 * flag, and logouts finish with or without a message. Wrong codes and errors are shown on the PIN
 * block, and running out of attempts leads to a logout dialog. Showing and hiding the block
 * enables, disables and resets PIN entry.
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes

import javax.inject.Inject

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.blocks.BlockReauthPinComponent
import ru.quararo.auth.di.ui.blocks.BlockReauthPinDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuthPincode
import ru.quararo.components.features.internal.ProfileApi
import ru.quararo.components.features.internal.TrackerApi
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.blocks.common.BlockPincode
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.feature.biometry.FeatureBiometry
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit.interfaces.IEventListener
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText

class BlockReauthPin(
    activity: Activity,
    blockOrParent: View,
    group: Group,
    provider: BlockReauthPinDependencyProvider,
) : BlockReauthBase(
    activity = activity,
    blockOrParent = blockOrParent,
    group = group,
    tracker = provider.trackerApi()
) {

    @Inject
    lateinit var interactor: InteractorAuthPincode

    @Inject
    lateinit var profileApi: FeatureProfileDataApi

    /**
     * Created on first access, which happens in init after injection, because it reads the
     * injected profileApi. The base tracker and biometry creator are cast to the types the PIN
     * block takes.
     */
    private val blockPincode: BlockPincode by lazy {
        BlockPincode(
            activity,
            view,
            group,
            tracker as TrackerApi,
            getBiometryCreator() as FeatureBiometry.IBiometryCreator,
            profileApi as ProfileApi,
        )
    }

    init {
        // Must come before init(), because the callback uses interactor and the first blockPincode
        // access needs profileApi.
        BlockReauthPinComponent
            .create(provider, disposer)
            .inject(this)

        init()
    }

    private fun init() {
        interactor.init(object : InteractorAuthPincode.Callback {
            override fun checkOk(reset: Boolean) {
                finishSuccess(reset)
            }

            override fun logoutOk() {
                finishLogout(null)
            }

            override fun logout(message: EntityString) {
                finishLogout(message)
            }

            override fun waitCheck() {
            }

            // The message is not shown; only the error animation plays, with no follow-up action.
            override fun expiredCode(message: String?) {
                blockPincode.errorAnimate(null)
            }

            override fun error(msg: String?) {
                blockPincode.errorShow(msg)
            }

            override fun logoutError() {
                blockPincode.errorShow(null)
            }

            // The PIN error text is built with the attempts count, formatted by
            // KitUtilFormatText.getWord.
            override fun invalidCode(attempts: Int) {
                blockPincode.errorShow(
                    getResString(
                        R.string.components_error_pin_enter,
                        KitUtilFormatText.getWord("попыт", "ок", attempts)
                    )
                )
            }

            // The error animation gets a follow-up that opens a dialog, and its OK button logs out
            // with no message.
            override fun invalidCodeFinish() {
                blockPincode.errorAnimate {
                    DialogMessage(activity, group)
                        .apply {
                            setText(R.string.auth_error_pin_enter_finish)
                            setButtonOk {
                                finishLogout(null)
                            }
                        }
                        .show()
                }
            }

            override fun exception() {
                blockPincode.errorShow(null)
            }
        }
        )
        // The PIN block uses the same interactor. Key-mode biometry success finishes like a PIN
        // check, and captcha requests go to the base showCaptcha.
        blockPincode
            .apply {
                setInteractor(this@BlockReauthPin.interactor)
                setBiometryListener(BlockPincode.FINGER_MODE.KEY) { reset -> finishSuccess(reset) }
                setCaptchaListener { captcha -> this@BlockReauthPin.showCaptcha(captcha) }
            }
    }

    override fun getRootViewId(): Int {
        return R.id.pincode
    }

    /**
     * Only a visible block is disabled and cleared, so a repeated hide skips the reset and the
     * next show starts with empty entry.
     */
    override fun gone(view: View?): View? {
        if (isVisible) {
            blockPincode.enable(false)
            blockPincode.reset()
        }

        return super.gone(view)
    }

    override fun hideBiometry() {
        blockPincode.hideBiometry()
    }

    /**
     * Exit handling belongs to the PIN block and is passed straight to it.
     */
    fun setButtonExit(listener: KitClickListener) {
        blockPincode.setButtonExit(listener)
    }

    /**
     * The click is tracked with the button label and the PIN ids before the listener fires. No
     * screen lock is used here, unlike the OTP block.
     */
    override fun setButtonNavigation(@StringRes text: Int, listener: IEventListener) {
        blockPincode.setButton(text) {
            trackClick(
                getResString(text),
                getResString(R.string.auth_tracker_entity_id_pin),
                getResString(R.string.auth_tracker_entity_name_modal_pin),
                getResString(R.string.auth_tracker_entity_type_modal)
            )

            listener.event()
        }
    }

    /**
     * The captcha goes to the PIN block, not to the interactor.
     */
    override fun setCaptchaValue(captcha: String) {
        blockPincode.setCaptchaValue(captcha)
    }

    /**
     * Entry is enabled only when the block goes from hidden to visible, matching the check in
     * gone().
     */
    override fun visible(view: View?): View? {
        if (!isVisible) blockPincode.enable(true)

        return super.visible(view)
    }
}
