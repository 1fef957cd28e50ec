/*
 * Supplies ViewModelProvider with DchatViewModel instances built from the application, optional
 * token, host and push callback that this factory holds.
 */
package ru.ralrovik.dchat.internal.ui.viewModel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DchatViewModelFactory(
    private val application: Application, private val token: String?, private val host: String, private val onPush: (message: String) -> Unit
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DchatViewModel::class.java)) {
            return DchatViewModel(application, token, host, onPush) as T
        }
        // Requests for any other class end here with an exception.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
