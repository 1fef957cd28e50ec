/*
 * Shows a form that adds a phone number, with a name, to the multiaccount list. The continue
 * button validates the form and runs ActionMultiaccountAdd with the trimmed name and the cleaned
 * number. A result of "OTP" opens a confirmation step through Navigation.add, and "NONE" finishes
 * at once. Either way, finishing reloads the multiaccount data and shows a dialog whose button
 * calls navigation.next. Call setDependencyProvider, and optionally setData, before init runs,
 * because init reads the injected fields and the stored phone and name.
 */
package ru.quararo.multiacc.ui.screens

import javax.inject.Inject

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider
import ru.quararo.components.storage.sp.HistoryPhonesApi
import ru.quararo.components.ui.blocks.fields.BlockFieldPhoneHistorical
import ru.quararo.components.ui.blocks.fields.BlockFieldText
import ru.quararo.components.ui.blocks.fields.BlockForm
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.screens.ScreenFeature
import ru.quararo.faq.api.FeatureFaqPresentationApi
import ru.quararo.multiacc.R
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddComponent
import ru.quararo.multiacc.di.ui.screens.add.ScreenMultiaccAddDependencyProvider
import ru.quararo.multiacc.logic.actions.ActionMultiaccountAdd
import ru.quararo.multiacc.logic.loaders.LoaderMultiaccount
import ru.quararo.multiacc.storage.data.config.MultiaccDataType
import ru.quararo.otp.api.entities.OtpBlockParams
import ru.quararo.otp.api.entities.OtpDataParams
import ru.quararo.otp.api.entities.OtpScreenParams
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.uikit.common.ButtonProgress
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener

class ScreenMiltiaccAdd : ScreenFeature<ScreenMiltiaccAdd.Navigation>() {

    @Inject lateinit var tracker: FeatureTrackerDataApi
    @Inject lateinit var actionMultiaccountAdd: ActionMultiaccountAdd
    @Inject lateinit var loaderMultiaccount: LoaderMultiaccount
    @Inject lateinit var popupPhoneContactsDependency: ModalPhoneContactsDependencyProvider
    @Inject lateinit var historyPhonesApi: HistoryPhonesApi
    @Inject lateinit var faq: FeatureFaqPresentationApi

    private var phone: String? = null
    private var name: String? = null

    /**
     * These are built on first use inside init. The button lookup throws if the layout lacks
     * btnContinue.
     */
    private val fieldName: BlockFieldText by lazy { BlockFieldText(activity, group, tracker) }
    private val fieldNumber: BlockFieldPhoneHistorical by lazy { BlockFieldPhoneHistorical(activity, group, tracker, historyPhonesApi, popupPhoneContactsDependency) }
    private val button: ButtonProgress by lazy { findView<ButtonProgress>(R.id.btnContinue)!! }
    private val form: BlockForm by lazy { BlockForm(view, activity, group) }

    /**
     * Each read builds a new listener. The OTP path and the "NONE" path share the same finish
     * behaviour this way.
     */
    private val finishListener: KitFinishListener
        get() = KitFinishListener {
            loaderMultiaccount.setResolver(requireContext().contentResolver).refresh()
            DialogMessage(activity, group)
                .setText(R.string.multiacc_add_ok, fieldNumber.getValue().formattedFull())
                .setButtonRight(R.string.uikit_old_button_continue) { navigation.next() }
                .show()
        }

    private fun handleResultOtp() {
        // Saves the entered number to the phone history before moving to confirmation.
        fieldNumber.updateHistory()

        val screenOptions = OtpScreenParams()
            .setScreenTitle(R.string.multiacc_screen_title_add_confirm)

        val blockOptions = OtpBlockParams()
            .setPhone(fieldNumber.getValue())
            .setCaption(getString(R.string.multiacc_add_confirm))
            .setListenerFinish(finishListener)

        // The same map serves both resend and verify. The cleaned number goes under "msisdn", and
        // the entered code is sent under the "code" argument.
        val args = HashMap<String, String>()
        args["msisdn"] = fieldNumber.getValue().cleanBase()

        val dataOptions = OtpDataParams()
            .setDataTypeResend(MultiaccDataType.MULTI_ACCOUNT_ADD_RESEND)
            .setDataTypeVerify(MultiaccDataType.MULTI_ACCOUNT_ADD_CONFIRM)
            .setResendArgs(args).setVerifyArgs(args).setArgCode("code")

        navigation.add(screenOptions, blockOptions, dataOptions)
    }

    private fun initButton() {
        button.setOnClickListener { _ ->
            button.showProgress()
            form.validate { valid ->
                if (valid) {
                    tracker.trackClick(button.getText())
                    actionMultiaccountAdd
                        .setInfo(fieldName.getText().trim { it <= ' ' }, fieldNumber.getValue().cleanBase())
                        .execute(disposer) { result ->
                            button.hideProgress()
                            if ("OTP" == result) handleResultOtp()
                            else if ("NONE" == result) finishListener.finish()
                            else toastNoEmpty(actionMultiaccountAdd.getError(), errorUnavailable())
                        }
                } else button.hideProgress()
            }
        }
    }

    private fun initFields() {
        fieldNumber
            .setContactNameListener { fieldName.setText(it) }
            .setTitle(R.string.components_field_phone)
            .setCaption(R.string.multiacc_add_send)
        fieldName.setTitle(R.string.components_field_name).setTypeTextWithSpecialSymbols()

        // The order of addField calls sets the order of the fields in the form.
        form.addField(fieldName).addField(fieldNumber).build()

        // The name is prefilled only when a non-empty phone was given; a name passed alone is
        // ignored.
        if (!phone.isNullOrEmpty()) {
            fieldNumber.setPhone(phone)
            fieldName.setText(name)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.multiacc_screen_add
    }

    override fun init() {
        initNavBar(R.string.multiacc_screen_title_add)
        initFields()
        initButton()
        // The FAQ block is filtered to multiaccount entries and placed in container_faq.
        faq.getBlockFaq(activity, findView(R.id.container_faq), group, false)
            .setTitle(R.string.multiacc_faq_filter_title)
            .setFilterMultiAcc()
            .setExpandTrackingText(getString(R.string.multiacc_tracker_click_settings_details))
    }

    fun setDependencyProvider(provider: ScreenMultiaccAddDependencyProvider): ScreenMiltiaccAdd {
        ScreenMultiaccAddComponent.create(provider).inject(this)
        return this
    }

    /**
     * The values are only stored here and are read in initFields, so this must be called before
     * init to take effect.
     */
    fun setData(phone: String?, name: String?): ScreenMiltiaccAdd {
        this.phone = phone
        this.name = name
        return this
    }

    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        /**
         * Opens the OTP confirmation step with the screen, block and request parameters built in
         * handleResultOtp.
         */
        fun add(screenOptions: OtpScreenParams, blockOptions: OtpBlockParams, dataOptions: OtpDataParams)
    }

    /**
     * Overridden only to return the concrete type for chaining.
     */
    override fun setScreenNavigation(navigation: Navigation): ScreenMiltiaccAdd {
        super.setScreenNavigation(navigation)
        return this
    }
}
