/*
 * Shows a list of phone strings as a FieldPopup. The caller registers a result listener and a
 * delete listener, passes the phones to setPhones, and then opens the modal. The inner Holder
 * binds each row. Tapping a row reports its phone to the result listener and hides the modal,
 * while the row's delete control reports the phone to the delete listener and leaves the modal
 * open.
 */
package ru.quararo.auth.ui.modals

import android.app.Activity
import android.view.View

import ru.quararo.auth.R
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener
import ru.zenbeno.uikit_2_0.fields.FieldPopup
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemDelete
import ru.zenbeno.uikit_2_0.lists.linear.ListKit
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler
import ru.zenbeno.uikit_2_0.modal.ModalEmpty

internal class ModalAuthPhonesHistory(activity: Activity) : ModalEmpty(activity), FieldPopup {

    /**
     * Lazy, but the init block touches it, so the lookup runs during construction and throws if
     * the layout has no phonesList.
     */
    private val list: ListKit by lazy { findViewById<ListKit>(R.id.phonesList)!! }
    private var listener: KitValueListener<String>? = null
    private var deleteListener: KitValueListener<String>? = null

    override fun getContentLayoutId(): Int = R.layout.auth_modal_phones_history

    init {
        setTitle(R.string.auth_modal_phones_title)

        list.apply {
            setId(R.id.locator_auth_screen_main_modal_numbers_list_numbers)
        }

        setIconCloseId(R.id.locator_auth_screen_main_modal_numbers_button_close)
    }

    override fun open() {
        show()
    }

    override fun setResultListener(listener: KitValueListener<String>) {
        this.listener = listener
    }

    internal fun setDeleteListener(listener: KitValueListener<String>) {
        this.deleteListener = listener
    }

    /**
     * Each string becomes one row, inflated from the delete-item layout and bound by a new Holder.
     */
    internal fun setPhones(phones: List<String>) {
        list.setItems(R.layout.uikit_list_item_delete, { Holder(it) }, phones)
    }

    private inner class Holder(view: View) : KitAdapterRecycler.RecyclerHolder<String>(view) {

        private val item: ListItemDelete = ListItemDelete(view).apply {
            showIcon(false)
            setTitleId(R.id.locator_auth_screen_main_modal_numbers_list_numbers_item_view_phone)
        }

        override fun init(phone: String) {
            item.apply {
                setTitleText(phone)

                // This handler only reports the phone. It neither hides the modal nor edits the
                // list itself.
                setDeleteListener(R.id.locator_auth_screen_main_modal_numbers_list_numbers_item_button_delete) {
                    deleteListener?.value(phone)
                }
            }

            // Both listeners are read when tapped, not when bound, so listeners set after
            // setPhones still apply. With no result listener, a tap only hides the modal.
            view.setOnClickListener {
                listener?.value(phone)
                hide()
            }
        }
    }
}
