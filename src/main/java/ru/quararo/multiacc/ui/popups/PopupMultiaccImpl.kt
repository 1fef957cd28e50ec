/*
 * A bottom modal that lists the user's linked phone numbers and lets them switch the active one.
 * show() first sets the sheet offset. It then either shows shimmer placeholders and asks the
 * injected interactor to load, or shows a single "my number" row. Results come back through the
 * listener registered in init: data rebuilds the rows and description, and failures show a toast
 * or a retryable error view that restarts the shimmer-and-load path. Picking a row asks the
 * interactor to change number after a delay, fires the before-listener and dismisses; failure
 * callbacks fire the after-listener.
 */
package ru.quararo.multiacc.ui.popups

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.quararo.components.ui.modals.ModalFeature
import ru.quararo.multiacc.R
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener
import ru.quararo.multiacc.api.ui.popups.PopupMultiacc
import ru.quararo.multiacc.di.ui.locators.PopupMultiaccLocators
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccComponent
import ru.quararo.multiacc.di.ui.popups.PopupMultiaccDependencyProvider
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit_2_0.button.Button
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener
import ru.zenbeno.uikit_2_0.error_view.ErrorView
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions
import ru.zenbeno.uikit_2_0.label.Label
import ru.zenbeno.uikit_2_0.row.RowContact
import ru.zenbeno.uikit_2_0.row.RowGroup
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityContact
import ru.zenbeno.uikit_2_0.row.entities.RowEntityContact
import ru.zenbeno.uikit_2_0.row.entities.RowEntityText

/**
 * The activity goes to the ModalFeature superclass and is also held only through a weak reference;
 * the disposer is passed to the interactor during construction.
 */
class PopupMultiaccImpl(
        activity: Activity,
        provider: PopupMultiaccDependencyProvider,
        disposer: TasksDisposer
) : ModalFeature(activity, PopupMultiaccLocators()), PopupMultiacc {

    companion object {
        /**
         * Delay given to postDelayed between checking a row and calling select for its number.
         */
        private const val SELECT_DELAY = 300
        private const val NO_MARGIN = 0
        /**
         * Multiplier for the handle's vertical margin, counting it once above and once below the
         * handle.
         */
        private const val DOUBLE_MARGIN = 2
        /**
         * Delay in milliseconds before the error view is filled and shown.
         */
        private const val SHOW_ERROR_DELAY = 200L
    }

    /**
     * Host callbacks: the control button opens the in-app page "multiaccount", the add row calls
     * add, and the interactor's logout callback calls logout.
     */
    interface Navigation {
        fun openInapp(inapp: String)
        fun logout(disposer: TasksDisposer)
        fun add()
    }

    @Inject lateinit var interactor: InteractorMultiacc
    @Inject lateinit var profileApi: FeatureProfileDataApi
    @Inject lateinit var trackerApi: FeatureTrackerDataApi

    /**
     * Last non-null data from the interactor; setDescription reads it, so it must be assigned
     * before that call.
     */
    private var ma: EntityMultiAccount? = null
    private var rows: RowGroup? = null
    private val description: Label by lazy { findViewById<Label>(R.id.multiaccDescription)!! }
    private var controlBtn: Button? = null
    private var navigation: Navigation? = null
    private var numberChangeBeforeListener: KitEventListener? = null
    private var numberChangeAfterListener: KitEventListener? = null
    private val errorContainer: View by lazy { findViewById<View>(R.id.errorContainer)!! }
    /**
     * Built on first use in showError and bound to the same container that errorContainer
     * resolves.
     */
    private val errorView: ErrorView by lazy {
        ErrorView(context)
                .setContainer(findViewById<ViewGroup>(R.id.errorContainer))
    }
    private val handleView: View by lazy { findViewById<View>(R.id.handle)!! }
    private var activityReference: WeakReference<Activity> = WeakReference(activity)
    /**
     * Set by show; load passes the content resolver to the interactor only when this is true,
     * otherwise null.
     */
    private var contactsGranted = false

    init {
        // Injection has to run before initInteractor, because the lateinit interactor would throw
        // if read earlier.
        PopupMultiaccComponent.create(provider).inject(this)
        setTitle(R.string.multiacc_popup_title)
        initInteractor(disposer)
    }

    private fun initInteractor(disposer: TasksDisposer) {
        interactor.init(disposer, object : MultiaccDataListener {
            override fun data(ma: EntityMultiAccount?) {
                // Null data is treated as a failed load: the error container and error view are
                // shown instead of rows.
                ma?.let {
                    visible(controlBtn)
                    numbers(it)

                    // Stored after the rows are built but before setDescription, which chooses its
                    // text from this value.
                    this@PopupMultiaccImpl.ma = ma
                    gone(errorContainer)
                    setDescription()
                } ?: run {
                    visible(errorContainer)
                    showError()
                }
            }

            override fun error(error: String?) {
                // Fires the after-listener, then toasts the given message, or the generic
                // "unavailable" text when the message is null or empty.
                numberChangeAfterListener?.event()
                toastNoEmpty(error, getResString(R.string.multiacc_popup_error_unavailable))
            }

            override fun errorSummary(error: String?, byChange: Boolean) {
                numberChangeAfterListener?.event()
                // A failure during a number change only toasts; a failure of the summary load
                // hides the control button and shows the full error view.
                if (byChange) {
                    toastNoEmpty(error, getResString(R.string.multiacc_popup_error_unavailable))
                } else {
                    gone(controlBtn)
                    showError()
                }
            }

            override fun exception() {
                numberChangeAfterListener?.event()
                toastNoEmpty(null, getResString(R.string.multiacc_popup_error_unavailable))
            }

            override fun logout() {
                navigation?.logout(getDisposer())
            }

            override fun refresh(ma: EntityMultiAccount) {
                // Refreshed data is not rendered here; the popup just closes.
                dismiss()
            }
        })
    }

    private fun load() {
        // The description stays hidden until data arrives and setDescription decides whether to
        // show it.
        gone(description)
        if (!isShowing) {
            show()
        }
        // Contacts info must be attached before load so the loaded numbers can use it.
        interactor.attachContactsInfo(if (contactsGranted) context.contentResolver else null)
        interactor.load(javaClass.simpleName, getResString(R.string.multiacc_my_number))
    }

    /**
     * Fallback used when multiaccount is not to be shown: one row with the active phone number,
     * checked and locked, and the control button hidden.
     */
    private fun maUnavailable() {
        val contact = RowEntityContact(
                getResString(R.string.multiacc_my_number),
                profileApi.getPhoneActive().formattedFull()
        ).apply {
            setAvatarColorScheme(0)
                    .setChecked(true)
                    .setLocked(true)
                    .setTextSwitch(true)
        }

        rows?.clear()
        rows?.addRow(contact)
        description.setText(R.string.multiacc_popup_not_available_description)
        visible(description)
        gone(controlBtn)
    }

    /**
     * Does nothing when numbers is null; the "add" row is appended after the number rows, and only
     * when the current number is the original one.
     */
    private fun numbers(ma: EntityMultiAccount) {
        ma.numbers?.let {
            prepareNumbers(it.toMutableList())

            if (ma.current?.isOriginal == true) {
                RowEntityText(
                        getResString(R.string.multiacc_add),
                        R.drawable.uikit_ic_plus_green
                ).apply {
                    setShowArrow(false)
                            .setIconBackgroundColor(R.color.uikit_green_20)
                }.let { rows?.addRow(it) {
                    trackerApi.trackClick(getResString(R.string.multiacc_tracker_click_settings_add))
                    navigation?.add()
                    // Dismisses after tracking and navigation, so the add flow starts with the
                    // popup closed.
                    dismiss()
                }}
            }
        }
    }

    /**
     * Wraps a number as a contact row. The original number never gets a bitmap or letters; other
     * numbers get letters only when they lack an avatar image. The active number is both checked
     * and locked.
     */
    private fun parseMaNumberToRow(number: EntityMultiAccountNumber): IRowEntityContact =
            object : IRowEntityContact {
                override fun getAvatarColor() = 0

                override fun getAvatarLetters() =
                        if (!number.isOriginal && !number.hasAvatarImage()) {
                            number.avatarText
                        } else {
                            null
                        }

                override fun getBitmap() = if (!number.isOriginal) number.avatarImage else null
                override fun getState() = 0
                override fun getIcon() = null
                override fun getTitle() = number.name
                override fun getSubtitle() = number.msisdn?.formattedFull()
                override fun isLocked() = number.isActive
                override fun isTextSwitch() = true
                override fun isShimmer() = false
                override fun getIconColor() = null
                override fun getIconBackgroundColor() = null
                override fun isChecked() = number.isActive
                override fun isHideSelectorBg() = true
            }

    private fun prepareNumbers(list: List<EntityMultiAccountNumber>) {
        rows?.let { rowGroup ->
            rowGroup.clear()
            list.forEach { number ->
                rowGroup.addRow(parseMaNumberToRow(number)) { _, checked ->
                    // Uncheck every contact row; the chosen number is applied after a short delay
                    with(rowGroup) {
                        // Only RowContact children are touched, so the "add" text row is skipped.
                        // This runs on every toggle, including an uncheck, which leaves no row
                        // selected and posts nothing.
                        for (i in 0 until childCount) {
                            if (getChildAt(i) is RowContact) {
                                (getChildAt(i) as RowContact).setChecked(false)
                            }
                        }
                    }

                    if (checked) {
                        // For example, checking a row at time t runs select at t plus
                        // SELECT_DELAY, by which time the other rows already show as unchecked.
                        postDelayed({ select(number) }, SELECT_DELAY)
                    }
                }
            }
        }
    }

    private fun prepareShimmers() {
        gone(controlBtn)

        rows?.let { rowGroup ->
            rowGroup.clear()
            // The range 0..2 is inclusive, so three placeholder rows are added.
            for (i in 0..2) {
                rowGroup.addRow(RowEntityContact("").showShimmer(true) as IRowEntityContact)
            }
            visible(rowGroup)
        }
    }

    private fun select(number: EntityMultiAccountNumber) {
        // Numbers without an msisdn are ignored and the popup stays open with all rows unchecked.
        if (number.hasMsisdn()) {
            // The change request goes out before the before-listener fires and the popup closes;
            // the interactor's error callbacks later fire the after-listener.
            interactor.change(number)
            numberChangeBeforeListener?.event()
            dismiss()
        }
    }

    private fun setDescription() {
        ma?.let { ma ->
            when {
                ma.hasMasters() -> {
                    description.setText(R.string.multiacc_popup_has_masters)
                    visible(description)
                }

                !ma.hasSlaves() -> {
                    description.setText(R.string.multiacc_popup_no_slaves)
                    visible(description)
                }
                else -> gone(description)
            }
        }
    }

    /**
     * A null offset leaves the sheet height untouched. With offset 800, a visible handle of height
     * 24 and margin 8, the height becomes 800 - (24 + 2 × 8) = 760; with the handle not visible,
     * it stays 800.
     */
    private fun setOffset(offset: Int?) {
        offset?.let {
            setOffsetHeightPx(it - (handleView.takeIf { it.visibility == View.VISIBLE }?.run {
                getResDimenPixels(R.dimen.uikit_modal_top_view_height) + DOUBLE_MARGIN * getResDimenPixels(R.dimen.uikit_modal_top_view_margin_vrt)
            } ?: NO_MARGIN))
        }
    }

    private fun showError() {
        val options = ErrorViewOptions().apply {
            setImage(R.drawable.uikit_error)
                .setTitle(R.string.multiacc_popup_error_title)
                .setSubtitle(R.string.multiacc_popup_error_sub_title)
                .setPrimaryButton(R.string.multiacc_popup_error_btn, {
                    gone(errorContainer)
                    prepareShimmers()
                    load()
                }, false)
        }

        // Rows are cleared and made invisible rather than gone, so they keep their space behind
        // the error view.
        errorView.postDelayed({
            visible(errorContainer)
            errorView.show(options)
            rows?.clear()
            invisible(rows)
        }, SHOW_ERROR_DELAY)
    }

    private fun toastNoEmpty(text1: String?, text2: String) {
        // An empty or null primary text falls back to the second text, so a toast always has
        // content.
        val text = if (text1.isNullOrEmpty()) text2 else text1
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun getContentLayoutId() = R.layout.multiacc_popup

    /**
     * Both views are required by the layout; findViewById with !! throws if either id is missing.
     */
    override fun initView() {
        rows = findViewById<RowGroup>(R.id.rows)!!

        controlBtn = findViewById<Button>(R.id.multiaccControl)!!.apply {
            setOnClickListener {
                navigation?.openInapp("multiaccount")
                dismiss()
            }
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setNavigation(navigation: Navigation) = apply {
        this.navigation = navigation
    }

    override fun setNumberChangeAfterListener(listener: KitEventListener): PopupMultiacc = apply {
        this.numberChangeAfterListener = listener
    }

    override fun setNumberChangeBeforeListener(listener: KitEventListener): PopupMultiacc = apply {
        this.numberChangeBeforeListener = listener
    }

    /**
     * Must be called with the permission result before any load, since load reads contactsGranted.
     * The error container is hidden first so that a previous failure does not stay on screen.
     */
    override fun show(offset: Int?, showMultiaccount: Boolean, granted: Boolean) {
        contactsGranted = granted
        setOffset(offset)
        gone(errorContainer)

        if (showMultiaccount) {
            prepareShimmers()
            load()
        } else {
            maUnavailable()
        }
    }
}
