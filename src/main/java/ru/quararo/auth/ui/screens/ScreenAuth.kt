/*
 * Base for auth screens that need a captcha block and click tracking. The captcha block is built
 * lazily from the screen's activity, view and group. Subclasses call the protected helpers, which
 * delegate directly to the block or to the tracker.
 */
package ru.quararo.auth.ui.screens

import android.widget.TextView

import javax.inject.Inject

import ru.quararo.components.features.internal.TrackerApi
import ru.quararo.components.logic.entities.EntityCaptcha
import ru.quararo.components.storage.images.ImagesApi
import ru.quararo.components.ui.blocks.common.BlockCaptcha
import ru.quararo.components.ui.screens.ScreenFeature
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.uikit.common.ButtonProgress
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener

/**
 * Базовый класс экранов авторизации с блоком captcha и трекингом кликов.
 */
abstract class ScreenAuth<T : BaseNavigationScreen.BaseScreenNavigation> : ScreenFeature<T>() {

    @Inject
    protected lateinit var imagesApi: ImagesApi

    @Inject
    protected lateinit var tracker: FeatureTrackerDataApi

    /**
     * The block is built on first use, so the activity, view and group must already exist; init()
     * forces creation by hiding it.
     */
    private val blockCaptcha by lazy { initCaptcha() }

    /**
     * The injected tracker must also implement TrackerApi, or this cast throws ClassCastException
     * when the block is first built.
     */
    private fun initCaptcha(): BlockCaptcha = BlockCaptcha(
        activity,
        getView(),
        group,
        tracker as TrackerApi,
        imagesApi
    )

    protected fun captchaErrorHide() {
        blockCaptcha.errorHide()
    }

    protected fun captchaErrorShow(text: String?) {
        blockCaptcha.errorShow(text)
    }

    protected fun captchaRefresh() {
        blockCaptcha.refresh()
    }

    protected fun captchaShow(captcha: EntityCaptcha?) {
        blockCaptcha.show(captcha)
    }

    protected fun captchaValidate(resultListener: KitResultListener) {
        blockCaptcha.validate(resultListener)
    }

    protected fun captchaValue(): String? = blockCaptcha.value

    override fun init() {
        blockCaptcha.hide()
    }

    protected fun trackClick(textView: TextView?) {
        tracker.trackClick(textView)
    }

    protected fun trackClick(event: String?) {
        tracker.trackClick(event)
    }

    /**
     * Both button overloads track the button by its current text.
     */
    protected fun trackClick(button: ButtonProgress) {
        tracker.trackClick(button.getText())
    }

    protected fun trackClick(button: Button) {
        tracker.trackClick(button.getText())
    }

}
