/*
 * Shows one full-screen status layout picked by a chat state and wires its buttons back to the
 * main fragment. newInstance stores the state's string form under the "state" argument.
 * onCreateView reads that argument, turns it back into the enum with valueOf and inflates the
 * matching layout through an inflater themed with Theme_DChat. setupViews then attaches the reload
 * and exit actions. The fragment must be created through newInstance, because onCreateView throws
 * when the argument is missing.
 */
package ru.ralrovik.dchat.internal.ui

import android.os.Bundle
import android.support.annotation.LoggingProperties
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import java.util.Objects
import ru.ralrovik.dchat.R

internal class ChatStateFragment : Fragment() {
    companion object {
        /**
         * The state's toString must give the constant's name, since onCreateView turns it back
         * into the enum with valueOf.
         */
        fun newInstance(state: MainFragment.ChatState) : ChatStateFragment {
            val fragment = ChatStateFragment()
            val arguments = Bundle()
            arguments.putString("state", state.toString())
            fragment.arguments = arguments

            return fragment
        }
    }

    private fun setupViews() {
        // The safe call lets a layout without this button simply get no listener; both clicks go
        // to the instance returned by MainFragment.getInstance().
        viewRoot.findViewById<MaterialButton>(R.id.reload_chat)?.setOnClickListener { MainFragment.getInstance().forceReload() }
        viewRoot.findViewById<MaterialButton>(R.id.exit_from_chat)?.setOnClickListener { MainFragment.getInstance().onBackRequest() }
    }

    /**
     * Assigned in onCreateView before setupViews runs; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var viewRoot: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        LoggingProperties.DisableLogging();
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LoggingProperties.DisableLogging();
        super.onCreateView(inflater, container, savedInstanceState)

        // A missing "state" argument makes getString return null and requireNonNull throw at this
        // point.
        val stateNonNullire = Objects.requireNonNull(requireArguments().getString("state"))
        val state = MainFragment.ChatState.valueOf(stateNonNullire!!)
        // Cloning the inflater with Theme_DChat makes the layouts resolve their attributes from
        // that theme, whatever theme the host uses.
        val styledInflater = inflater.cloneInContext(ContextThemeWrapper(context, R.style.Theme_DChat))

        // Each handled state maps to exactly one layout; any other state ends in the throwing
        // branch.
        viewRoot = when (state) {
            MainFragment.ChatState.ERROR -> styledInflater.inflate(R.layout.fragment_state_app_error, container, false) as ConstraintLayout
            MainFragment.ChatState.EMPTY -> styledInflater.inflate(R.layout.fragment_state_empty_history, container, false) as ConstraintLayout
            MainFragment.ChatState.FAILED -> styledInflater.inflate(R.layout.fragment_state_failed_history, container, false) as ConstraintLayout
            MainFragment.ChatState.UNAUTHORIZED -> styledInflater.inflate(R.layout.fragment_state_unauthorized, container, false) as ConstraintLayout
            MainFragment.ChatState.OFFLINE_START -> styledInflater.inflate(R.layout.fragment_state_offline, container, false) as ConstraintLayout
            else -> throw NullPointerException()
        }

        setupViews()
        return viewRoot
    }
}
