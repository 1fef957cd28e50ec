/*
 * Requests a runtime permission and, when the system says a rationale should be shown, first shows
 * a custom two-button dialog explaining why. checkAndRequestPermission is the entry point: it
 * reports ALLOW at once if the permission is held, and otherwise shows the rationale dialog or
 * calls request. request registers a result handler with MainFragment, then launches the system
 * prompt. A denial either ends as BANNED or loops back into checkAndRequestPermission.
 */
package ru.ralrovik.dchat.internal.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

/**
 * Диалоговое окно для отображения rationale диалога в кастом UI
 */
class PermissionRequester : DialogFragment() {
    /**
     * ALLOW means granted. BANNED means denied while the system wants no rationale. CANCEL means
     * the user declined the custom dialog.
     */
    enum class State {
        ALLOW, BANNED, CANCEL
    }
    /**
     * Gets true only from the positive button, and false from any cancel, including the negative
     * button, which calls cancel.
     */
    private var callback: ((DialogInterface, Boolean) -> Unit)? = null
    private var title = ""
    private var message = ""

    /**
     * Back press, an outside touch and the negative button all end here, so the caller sees false.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback?.invoke(dialog, false)
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Разрешить") { dialog, _ ->
                    dialog.dismiss()
                    callback?.invoke(dialog, true)
                }
                .setNegativeButton("Отмена") { dialog, _ ->
                    dialog.cancel()
                }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    /**
     * The fields are set before showing because onCreateDialog reads title and message only when
     * the dialog is built.
     */
    fun show(title: String, message: String, callback: (DialogInterface, Boolean) -> Unit) {
        this.title = title
        this.message = message
        this.callback = callback
        super.show(MainFragment.getInstance().parentFragmentManager, "permissionRationaleDialog")
    }

    companion object {
        /**
         * Set when the custom dialog opens and cleared at the start of each request.
         */
        private var permissionIsRationale = false

        /**
         * Проверка того, что разрешение предоставлено
         */
        private fun hasPermission(permission: String): Boolean {
            return ContextCompat.checkSelfPermission(
                MainFragment.getInstance().requireContext(),
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Запрос разрешения
         */
        internal fun request(permission: String, message: String, result: (State) -> Unit) {
            permissionIsRationale = false
            // Registered before launch so that this call's result receives the system's answer.
            MainFragment.requestGrantedCallback {
                if (it) result(State.ALLOW)
                else {
                    // A denial that wants no rationale is reported as BANNED.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            MainFragment.getInstance().requireActivity(), permission
                        )
                    ) {
                        result(State.BANNED)
                    } else {
                        // The flag was cleared in request, so the custom dialog opens again: deny,
                        // accept, deny repeats until the user grants or cancels, or no rationale
                        // is wanted.
                        checkAndRequestPermission(permission, message, result)
                    }
                }
            }
            MainFragment.getRequestPermission().launch(permission)
        }

        /**
         * Запрос разрешения с учетом системного и нашего диалога
         */
        fun checkAndRequestPermission(permission: String, message: String, result: (State) -> Unit) {
            // Already granted, so no dialog and no system prompt.
            if (hasPermission(permission)) {
                result(State.ALLOW)
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        MainFragment.getInstance().requireActivity(), permission
                    ) && !permissionIsRationale
                ) {
                    permissionIsRationale = true
                    PermissionRequester().show("Пожалуйста, разрешите доступ", message) { _, isOk ->
                        if (isOk) request(permission, message, result)
                        else result(State.CANCEL)
                    }
                } else {
                    request(permission, message, result)
                }
            }
        }
    }
}
