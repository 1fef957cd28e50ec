/*
 * A fragment whose only behaviour is to fire its listener once from onCreate, so setListener must
 * run before the fragment is created or no event is sent.
 */
package ru.quararo.auth.ui.screens

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.zenbeno.uikit.interfaces.IEventListener

class OtpRetriverFakeFragment : Fragment() {

    private var listener: IEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener?.event()
    }

    fun setListener(listener: IEventListener?) {
        this.listener = listener
    }
}
