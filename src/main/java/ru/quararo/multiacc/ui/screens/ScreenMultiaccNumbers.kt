/*
 * Shows the numbers linked into a multi-account as a list where the user can switch to a number,
 * unbind one or start adding one. `init` builds the empty list, registers a listener with
 * `InteractorMultiacc` and then starts a load, with or without contact info depending on the
 * READ_CONTACTS permission. Every account the interactor delivers is rebuilt into typed adapter
 * items. Holder clicks call `select` or `delete`, which lock the screen until the listener gets
 * data or an error. The `withContacts` flag is shared between `initNumbers` and `reload`, so that
 * a permission granted later triggers one reload with contacts.
 */
package ru.quararo.multiacc.ui.screens

import android.Manifest
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.quararo.components.logic.entities.EntityMsisdn
import ru.quararo.components.ui.customview.Avatar
import ru.quararo.components.ui.dialogs.DialogMessage
import ru.quararo.components.ui.screens.ScreenFeature
import ru.quararo.multiacc.R
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccount
import ru.quararo.multiacc.api.logic.entities.EntityMultiAccountNumber
import ru.quararo.multiacc.api.logic.listeners.MultiaccDataListener
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersComponent
import ru.quararo.multiacc.di.ui.screens.numbers.ScreenMultiaccNumbersDependencyProvider
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc
import ru.quararo.multiacc.ui.popups.PopupMultiaccountNumberOptions
import ru.quararo.profile.api.FeatureProfileDataApi
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.navigation.BaseNavigationScreen
import ru.zenbeno.async.tasks.TasksDisposer
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission

/**
 * `setDependencyProvider` must run before `init`, because `init` and the holders read the injected
 * lateinit fields, and Kotlin throws on reading one before it is assigned.
 */
class ScreenMultiaccNumbers : ScreenFeature<ScreenMultiaccNumbers.Navigation>() {

    companion object {
        private val TAG = "ScreenMultiaccNumbers"
        private val LAYOUT_SCREEN = R.layout.multiacc_screen_list
        private val LAYOUT_NUMBER = R.layout.multiacc_item_number
        private val LAYOUT_MASTER = R.layout.multiacc_item_master
        private val LAYOUT_ADD = R.layout.multiacc_item_add
        private val LAYOUT_HINT = R.layout.multiacc_item_hint
        private val LAYOUT_GROUP = R.layout.multiacc_item_group
    }

    @Inject lateinit var interactor: InteractorMultiacc
    @Inject lateinit var tracker: FeatureTrackerDataApi
    @Inject lateinit var imageLoader: Avatar.AvatarImageLoader
    @Inject lateinit var profileDataApi: FeatureProfileDataApi
    /**
     * These views are resolved on first use, after the layout exists; the `!!` throws if an id is
     * missing from the layout.
     */
    private val loader: View by lazy { findView(R.id.loader)!! }
    private val recycler: RecyclerView by lazy { findView<RecyclerView>(R.id.recycler)!! }
    private val separator: View by lazy { findView(R.id.separator)!! }
    private val adapterRecyclerMultitype by lazy { AdapterRecyclerMultitype() }
    /**
     * Stays false until a load has been started with contact info attached; `reload` checks it so
     * it does not attach contacts twice.
     */
    private var withContacts = false

    override fun getLayoutId() = LAYOUT_SCREEN

    override fun init() {
        initNavBar(R.string.multiacc_screen_title_numbers)

        visible(separator)
        visible(loader)

        initList()
        initInteractor()

        // If the check returns true the load starts at once with contacts. Otherwise the callback
        // starts it with its boolean result, so a load also happens when permission is refused,
        // just without contact info.
        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.READ_CONTACTS) { initNumbers(it) }) {
            initNumbers(true)
        }
    }

    /**
     * Resume and screen show both call `reload`, so a permission granted in system settings is
     * noticed on return.
     */
    override fun onActivityResume() {
        super.onActivityResume()
        reload()
    }

    override fun onScreenShow() {
        super.onScreenShow()
        reload()
    }

    private fun initInteractor() {
        // Every interactor outcome ends here. Data and refresh rebuild the list (a null account is
        // ignored). Every error path goes through `showError`, which unlocks the screen; only the
        // summary error also hides the loader.
        interactor.init(disposer, object : MultiaccDataListener {
            override fun data(ma: EntityMultiAccount?) {
                if (ma != null) {
                    initNumbers(ma)
                }
            }

            override fun errorSummary(error: String?, byChange: Boolean) {
                gone(loader)
                showError(error)
            }

            override fun error(error: String?) {
                showError(error)
            }

            override fun exception() {
                showError(null)
            }

            override fun logout() {
                navigation.logout(disposer)
            }

            override fun refresh(ma: EntityMultiAccount) {
                data(ma)
            }
        })
    }

    private fun initList() {
        recycler.layoutManager = LinearLayoutManager(activity)
        // Each data callback replaces the whole item list, so change animations are turned off.
        recycler.itemAnimator = null
        recycler.adapter = adapterRecyclerMultitype
    }

    /**
     * Item order is: the add row (first, and only when the current number is the original), all
     * numbers, a hint if there is exactly one number, then a group header and the masters.
     * Example: one number, current original, two masters gives [add, number, hint, header, master,
     * master].
     */
    private fun initNumbers(ma: EntityMultiAccount) {
        val list = mutableListOf<AdapterRecyclerMultitype.Item<*>>()

        ma.numbers?.forEach { list.add(AdapterRecyclerMultitype.Item(LAYOUT_NUMBER, it) { HolderNumber(it) }) }

        // The `== true` comparison already rejects a null current, so the first test is redundant
        // but harmless.
        if (ma.current != null && ma.current?.isOriginal == true) {
            list.add(0, AdapterRecyclerMultitype.Item(LAYOUT_ADD, null) { HolderAdd(it) })
        }

        // Null numbers give a null size, which is not 1, so no hint is added.
        if (ma.numbers?.size == 1) {
            list.add(AdapterRecyclerMultitype.Item(LAYOUT_HINT, getString(R.string.multiacc_numbers_hint)) { HolderText(it) })
        }

        // A non-null but empty masters list still adds the header with no rows under it.
        if (ma.masters != null) {
            list.add(AdapterRecyclerMultitype.Item(LAYOUT_GROUP, getString(R.string.multiacc_masters)) { HolderText(it) })
            ma.masters?.forEach { list.add(AdapterRecyclerMultitype.Item(LAYOUT_MASTER, it) { HolderMaster(it) }) }
        }

        adapterRecyclerMultitype.setItems(list)

        // The success path undoes the lock from `select`/`delete` and any full-screen error left
        // by an earlier failure.
        unlockScreen()
        hideErrorFullsize()
        gone(loader)
        visible(recycler)
        applyStatusBarColor(false)
    }

    private fun initNumbers(withContacts: Boolean) {
        // Set before loading so a `reload` during the load does not start a second load with
        // contacts.
        this.withContacts = withContacts
        if (withContacts) {
            interactor.attachContactsInfo(requireActivity().contentResolver)
        }
        interactor.load(TAG, getString(R.string.multiacc_my_number))
    }

    // Reloads with contact info once the contacts permission has been granted later on
    private fun reload() {
        if (!withContacts && KitUtilPermission.hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
            initNumbers(true)
        }
    }

    private fun select(number: EntityMultiAccountNumber) {
        // Unlocked only by a later listener callback, through `initNumbers` or `showError`.
        lockScreenNoDelay()
        interactor.change(number)
    }

    /**
     * `master` picks the confirmation text and is passed unchanged to `interactor.delete`. Nothing
     * happens until the right button is pressed.
     */
    private fun delete(number: EntityMsisdn, master: Boolean) {
        DialogMessage(activity, group)
                .setText(getString(if (master) R.string.multiacc_remove_confirm_master else R.string.multiacc_remove_confirm_slave, number.formattedFull()))
                .setButtonLeft(R.string.uikit_old_button_cancel)
                .setButtonRight(R.string.uikit_old_button_ok) {
                    lockScreenNoDelay()
                    interactor.delete(number, master)
                }
                .show()
    }

    private fun showError(error: String?) {
        unlockScreen()
        // With nothing shown yet, a full-size error with a retry that calls `interactor.reload()`
        // replaces the content. Otherwise the list stays and a toast shows `error`, with
        // `errorUnavailable()` passed as the alternative text.
        if (adapterRecyclerMultitype.isEmpty) {
            showErrorFullsize(R.id.container, { interactor.reload() }, tracker)
        } else {
            toastNoEmpty(error, errorUnavailable())
        }
    }

    fun setDependencyProvider(provider: ScreenMultiaccNumbersDependencyProvider): ScreenMultiaccNumbers {
        ScreenMultiaccNumbersComponent.create(provider).inject(this)
        return this
    }

    override fun setScreenNavigation(navigation: Navigation): ScreenMultiaccNumbers {
        super.setScreenNavigation(navigation)
        return this
    }

    /**
     * Each holder builds one options popup in its constructor and reuses it for every item it is
     * bound to. The popup actions read `number`, which `init(data)` updates, so they always act on
     * the item that is currently bound.
     */
    private abstract inner class Holder<T>(v: View) : AdapterRecyclerBase.RecyclerHolder<T>(v) {
        protected val avatar: Avatar = v.findViewById(R.id.avatar)
        protected val phone: TextView = v.findViewById(R.id.phone)
        protected val name: TextView = v.findViewById(R.id.name)
        protected val options: View = v.findViewById(R.id.options)
        /**
         * Null before the first bind; the popup actions use `?.`, so they do nothing until then.
         */
        protected var number: EntityMultiAccountNumber? = null
        init {
            avatar.setImageLoader(imageLoader)
            val popupOptions = PopupMultiaccountNumberOptions(requireActivity(), group, tracker)
            popupOptions.setOffsetVrt(R.dimen.multiacc_number_popup_offset_vrt)
            fillItemPopupOptions(popupOptions)
            options.setOnClickListener { _ ->
                tracker.trackClick(getString(R.string.multiacc_tracker_click_settings_options))
                popupOptions.toggle(options, options)
            }
        }

        /**
         * Called from this base class's `init` block, before the subclass initializers run, so
         * overrides must not depend on fields declared in the subclass.
         */
        protected open fun fillItemPopupOptions(popupOptions: PopupMultiaccountNumberOptions) {}
    }

    private inner class HolderNumber(v: View) : Holder<EntityMultiAccountNumber>(v) {
        init {
            separatorBottom = v.findViewById(R.id.separator_bottom)
        }

        override fun fillItemPopupOptions(popupOptions: PopupMultiaccountNumberOptions) {
            popupOptions.addOption(getString(R.string.multiacc_options_unbind)) {
                tracker.trackClick(getString(R.string.multiacc_tracker_click_settings_delete))
                number?.msisdn?.let { msisdn -> delete(msisdn, false) }
                popupOptions.hide()
            }
        }

        override fun init(data: EntityMultiAccountNumber) {
            number = data
            name.text = data.name
            phone.text = data.msisdn?.formattedFull()
            KitTextViewHelper.setDrawableRight(phone, if (data.isActive) getResDrawable(R.drawable.multiacc_ic_active) else null)
            avatar.setBg(R.drawable.components_avatar_bg_green_full)
            // Avatar precedence is the avatar image, then a person icon for the original number,
            // then `avatarText`.
            if (data.hasAvatarImage()) avatar.setImage(data.avatarImage, false) else if (data.isOriginal) avatar.setIconPerson() else avatar.setText(data.avatarText)
            // The options button shows only when the active profile is not a slave and the number
            // is neither the original nor the active one.
            visible(options, !profileDataApi.isActiveSlave && !data.isOriginal && !data.isActive)

            // A null listener for the active number also clears any listener left over from a
            // recycled holder, so tapping the current number does nothing.
            val l = if (data.isActive) null else View.OnClickListener { _ ->
                tracker.trackClick(getString(R.string.multiacc_tracker_click_settings_number))
                select(data)
            }

            avatar.setOnClickListener(l)
            view.setOnClickListener(l)
        }
    }

    private inner class HolderMaster(v: View) : Holder<EntityMultiAccountNumber>(v) {
        init {
            separatorBottom = v.findViewById(R.id.separator_bottom)
            avatar.setBg(R.drawable.components_avatar_bg_green_full)
        }

        override fun fillItemPopupOptions(popupOptions: PopupMultiaccountNumberOptions) {
            popupOptions.addOption(getString(R.string.multiacc_options_unbind)) {
                tracker.trackClick(getString(R.string.multiacc_tracker_click_settings_delete))
                number?.msisdn?.let { msisdn -> delete(msisdn, true) }
                popupOptions.hide()
            }
        }

        override fun init(master: EntityMultiAccountNumber) {
            number = master
            phone.text = master.msisdn?.formattedFull()
            // Unlike numbers, a master with an empty name hides the name view.
            KitTextViewHelper.setTextOrGone(name, master.name)
            if (master.hasAvatarImage()) avatar.setImage(master.avatarImage, false) else avatar.setIcon(R.drawable.multiacc_ic_number_master)
            // Masters keep the options button whenever the active profile is not a slave,
            // regardless of their own flags.
            visible(options, !profileDataApi.isActiveSlave)
        }
    }

    /**
     * The add row carries no data, so its item is created with null. The click listener is set
     * again on every bind.
     */
    private inner class HolderAdd(v: View) : AdapterRecyclerBase.RecyclerHolder<Void?>(v) {
        override fun init(data: Void?) {
            view.setOnClickListener { _ ->
                tracker.trackClick(getString(R.string.multiacc_tracker_click_settings_bind))
                navigation.add()
            }
        }
    }

    private inner class HolderText(v: View) : AdapterRecyclerBase.RecyclerHolder<String>(v) {
        private val textView: TextView = v.findViewById(R.id.text)

        override fun init(text: String) {
            textView.text = text
        }
    }

    /**
     * Implemented by the host. `logout` receives this screen's disposer when the interactor
     * reports a logout.
     */
    interface Navigation : BaseNavigationScreen.BaseScreenNavigation {
        fun add()

        fun logout(tasksDisposer: TasksDisposer)
    }
}
