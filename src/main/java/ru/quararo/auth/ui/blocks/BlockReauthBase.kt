/*
 * An abstract base for reauthentication blocks that passes outcomes (success with a reset flag,
 * logout, captcha, captcha error) on to listeners set by the owner. Subclasses report through
 * finishSuccess, finishLogout, showCaptcha and showCaptchaError. On a success, the biometry
 * feature may step in, and it is created from the injected provider only when first used.
 */
package ru.quararo.auth.ui.blocks

import android.app.Activity
import android.view.View
import javax.inject.Inject
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryCreator
import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.logic.entities.EntityString
import ru.quararo.components.ui.blocks.BlockFeature
import ru.quararo.components.ui.feature.biometry.FeatureBiometry
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group
import ru.zenbeno.uikit.interfaces.IEventListener
import ru.zenbeno.uikit.interfaces.IValueListener
import ru.zenbeno.utils.biometry.UtilBiometry

abstract class BlockReauthBase : BlockFeature {

    /**
     * Must be injected before getBiometryCreator() runs or biometry is first read; otherwise
     * lateinit access throws.
     */
    @Inject
    lateinit var biometryDependencyProvider: FeatureAuthBiometryDependencyProvider

    // region Variables
    protected val tracker: FeatureTrackerDataApi
    /**
     * Each listener stays null until its setter runs, and any outcome reported before then is
     * dropped without notice.
     */
    private var listenerSuccess: IValueListener<Boolean>? = null
    private var listenerLogout: IValueListener<EntityString>? = null
    private var listenerCaptcha: IValueListener<EntityCaptcha>? = null
    private var listenerCaptchaError: IValueListener<String?>? = null
    /**
     * Of the biometry callbacks, only success and unavailable act. Success passes reset to
     * listenerSuccess, just as finishSuccess would.
     */
    private val biometry: FeatureBiometry by lazy {
        getBiometryCreator().create(
            activity,
            group,
            false,
            object : FeatureBiometry.IBiometryListener {
                override fun start(text: Int) {
                }

                override fun success(reset: Boolean) {
                    listenerSuccess?.value(reset)
                }

                override fun error(text: String) {
                }

                override fun unavailable() {
                    // The base hideBiometry() does nothing, so unavailability has an effect only
                    // in subclasses that override it.
                    hideBiometry()
                }

                override fun biometryReady() {
                }

                override fun biometryError(timeout: Int) {
                }

                override fun logout(message: EntityString) {
                }
            })
    }
    // endregion

    constructor(activity: Activity, blockOrParent: View, group: Group, tracker: FeatureTrackerDataApi) : super(activity, blockOrParent, group) {

        this.tracker = tracker
    }

    // region Callback
    protected open fun showCaptcha(captcha: EntityCaptcha) {
        listenerCaptcha?.value(captcha)
    }

    protected open fun showCaptchaError(error: String?) {
        listenerCaptchaError?.value(error)
    }
    // endregion

    // region Skeleton
    open fun hideBiometry() {
        //Заглушка
    }
    // endregion

    // region Biometry
    protected fun getBiometryCreator(): FeatureAuthBiometryCreator {
        return FeatureAuthBiometryCreator(biometryDependencyProvider)
    }
    // endregion

    // region Navigation
    abstract fun setButtonNavigation(text: Int, listener: IEventListener)
    // endregion

    // region Listeners
    protected fun finishSuccess(reset: Boolean) {
        // Because of short-circuiting, a device without biometry never creates the feature and
        // succeeds at once. Otherwise showConfirmDialog() decides: false means the listener is
        // called now, and true leaves it to the success callback. Example: biometry present,
        // dialog returns false, so value(reset) is called here.
        if (!UtilBiometry.hasBiometry(activity) || !biometry.showConfirmDialog()) {
            listenerSuccess?.value(reset)
        }
    }

    protected fun finishLogout(message: EntityString?) {
        listenerLogout?.value(message)
    }

    fun setListenerSuccess(listener: IValueListener<Boolean>) {
        this.listenerSuccess = listener
    }

    fun setListenerLogout(listener: IValueListener<EntityString>) {
        this.listenerLogout = listener
    }

    fun setListenerCaptcha(listener: IValueListener<EntityCaptcha>) {
        this.listenerCaptcha = listener
    }

    fun setListenerCaptchaError(listener: IValueListener<String?>) {
        this.listenerCaptchaError = listener
    }

    open fun setCaptchaValue(captcha: String) {
        //Заглушка
    }
    // endregion

    //Tracker
    fun trackClick(event: String, entityId: String, entityName: String, entityType: String) {
        // Forwards all four values to the shared tracker unchanged.
        tracker.trackClick(event, entityId, entityName, entityType)
    }
}
