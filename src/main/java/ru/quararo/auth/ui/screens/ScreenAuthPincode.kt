/*
 * Runs the login PIN screen, which either checks an existing code or sets up a new one, depending
 * on interactor.isNewCode. It builds on ScreenPincode, supplying titles, the setup interactor, a
 * biometry creator and tracking levels. setDependencyProvider must run before anything reads the
 * injected lateinit fields. Outcomes from the interactor arrive through an anonymous Callback.
 * Success goes to navigation.next and recoverable errors go to errorShow. Terminal failures open a
 * dialog whose OK button starts logout, and the logout result then reaches navigation.logout.
 */
package ru.quararo.auth.ui.screens

import javax.inject.Inject

import androidx.annotation.StringRes

import ru.quararo.auth.R
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryCreator
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeComponent
import ru.quararo.auth.di.ui.screens.pincode.ScreenAuthPincodeDependencyProvider
import ru.quararo.auth.logic.interactors.InteractorAuthPincode
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.logic.interactors.InteractorPincodeSetup
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.feature.biometry.FeatureBiometry
import ru.quararo.components.ui.screens.common.ScreenPincode
import ru.quararo.tracker.api.config.TrackerConfigProvider
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.architecture.ui.StatusBarColorController
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText

class ScreenAuthPincode : ScreenPincode<ScreenAuthPincode.Navigation>() {

    @Inject
    lateinit var biometryDependencyProvider: FeatureAuthBiometryDependencyProvider
    @Inject
    lateinit var interactor: InteractorAuthPincode
    @Inject
    lateinit var trackingLevelConfig: TrackerConfigProvider

    override fun init() {
        super.init()

        // The left button stays hidden while the code is first entered. It appears only in confirm
        // mode and is hidden again when confirmCancel succeeds.
        navBarNewDesign.hideButtonsLeft()
        initTrackingLevel()
    }

    override fun onLogout() {
        navigation.logout(null)
    }

    override fun getPinText(): String? {
        // The extra hint is given only while a new code is being set up; entering an existing code
        // returns null.
        return if (interactor.isNewCode) getString(R.string.components_pin_setup_text) else null
    }

    override fun getStatusBarColor(listener: KitValueListener<StatusBarColorController>) {
        listener.value(statusBarColorProvider.transparentWithTopPadding(true))
    }

    @StringRes
    override fun getTitleSet(): Int {
        return if (interactor.isNewCode) R.string.auth_screen_title_pin_set else R.string.auth_screen_title_pin_enter
    }

    @StringRes
    override fun getTitleConfirm(): Int {
        return R.string.auth_screen_title_pin_confirm
    }

    override fun getInteractor(): InteractorPincodeSetup {
        // init binds a new callback object on every call, and its return value is what the base
        // class uses as the setup interactor.
        return interactor.init(initCallback())
    }

    override fun setCodeFinish() {
        // Navigation happens here only when biometryConfirmDialog returns false; when it returns
        // true, this method does not move on.
        if (!biometryConfirmDialog()) {
            navigation.next()
        }
    }

    override fun getBiometry(): FeatureBiometry.IBiometryCreator? {
        return FeatureAuthBiometryCreator(biometryDependencyProvider)
    }

    override fun errorShow(msg: String?) {
        super.errorShow(msg)
    }

    override fun confirmModeChanged() {
        super.confirmModeChanged()

        // activity may be null, in which case the back arrow does nothing.
        navBarNewDesign.setButtonLeft(R.id.navbar, R.drawable.uikit_ic_arrow_left_24) {
            activity?.onBackPressed()
        }
        initTrackingLevel()
    }

    override fun confirmCancel(): Boolean {
        val result: Boolean = super.confirmCancel()
        // The navbar and tracking level are reverted only when the base class accepted the cancel.
        if (result) {
            navBarNewDesign.hideButtonsLeft()
            initTrackingLevel()
        }
        return result
    }

    private fun initTrackingLevel() {
        // An existing code always tracks as login, even in confirm mode. A new code tracks as
        // repeat while confirming and as setup otherwise.
        val trackingLevel = if (!interactor.isNewCode) {
            trackingLevelConfig.levelPinLogin()
        } else if (isConfirmMode) {
            trackingLevelConfig.levelPinRepeat()
        } else {
            trackingLevelConfig.levelPinSetup()
        }

        tracker.trackScreenLevel(trackingLevel)
    }

    private fun initCallback(): InteractorAuthPincode.Callback {
        return object : InteractorAuthPincode.Callback {
            override fun exception() {
                errorShow(null)
            }

            override fun error(msg: String?) {
                errorShow(msg)
            }

            override fun expiredCode(message: String?) {
                errorAnimate {
                    // The server message is used unless notEmpty falls back to the default logout
                    // text.
                    exit(KitUtilText.notEmpty(message, getString(R.string.auth_pin_dialog_logout)))
                }
            }

            override fun waitCheck() {
                // Пока ничего не делаем
            }

            override fun checkOk(reset: Boolean) {
                navigation.next()
            }

            override fun invalidCode(attempts: Int) {
                // The formatted attempts word fills the placeholder of components_error_pin_enter.
                errorShow(getString(R.string.components_error_pin_enter, getAttempts(attempts)))
            }

            override fun invalidCodeFinish() {
                errorAnimate {
                    exit(getString(R.string.auth_error_pin_enter_finish))
                }
            }

            override fun logout(message: EntityString) {
                navigation.logout(message)
            }

            override fun logoutError() {
                errorShow(null)
            }

            override fun logoutOk() {
                navigation.logout(null)
            }
        }
    }

    private fun exit(msg: String) {
        // The PIN is unlocked before the dialog is shown.
        unlockPin()

        val message = DialogMessage(activity, group)
        message.setText(msg)
        // Pressing OK starts logout, whose result comes back through logoutOk or logoutError.
        message.setButtonOk { logout() }
        message.show()
    }

    private fun logout() {
        // The screen is locked before the interactor starts logging out.
        lockScreen()
        interactor.logout()
    }

    private fun getAttempts(attempts: Int): String {
        // The word is built from the given stem and suffix together with the attempts count.
        return KitUtilFormatText.getWord("попыт", "ок", attempts)
    }

    fun setDependencyProvider(provider: ScreenAuthPincodeDependencyProvider): ScreenAuthPincode {
        setTracker(provider.trackerApi())
        setProfileApi(provider.profileApi())
        // The component injects the three lateinit fields and is created with the screen's
        // disposer. The method returns this so calls can be chained.
        ScreenAuthPincodeComponent.create(disposer, provider).inject(this)
        return this
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenAuthPincode {
        super.setScreenNavigation(navigation)
        return this
    }

    /**
     * A null message means a plain logout, as used by onLogout and logoutOk.
     */
    interface Navigation: ScreenPincode.Navigation {
        fun logout(message: EntityString?)
    }
}
