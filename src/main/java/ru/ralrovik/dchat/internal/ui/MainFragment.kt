/*
 * Hosts a chat screen: a message list built from a ConcatAdapter of header, history, a replaceable
 * buttons slot and footer, plus a footer input form and a swappable state panel. onCreateView
 * inflates the layout, builds the list and input form, then subscribes to view model LiveData.
 * Nearly every observer ends in chooseChatState, which maps the view model's errors, history,
 * loading and connectivity values to one ChatState and one InputState. Expired tokens are reported
 * once through the events listener and held in waitNewToken until hotReplaceToken or
 * hotReplaceTokenFailed answers. The listener, test bridge, permission launcher and current
 * instance live in file-level variables shared by every instance.
 */
package ru.ralrovik.dchat.internal.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.support.annotation.LoggingProperties
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView

import java.io.IOException
import java.net.ProtocolException
import java.net.UnknownHostException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

import ru.ralrovik.dchat.R
import ru.ralrovik.dchat.api.ExpiredTokenException
import ru.ralrovik.dchat.api.OnEventsListener
import ru.ralrovik.dchat.api.TestBridge
import ru.ralrovik.dchat.api.UnauthorizedException
import ru.ralrovik.dchat.internal.models.ButtonItem
import ru.ralrovik.dchat.internal.models.WidgetMessage
import ru.ralrovik.dchat.internal.models.survey.SurveyResponse
import ru.ralrovik.dchat.internal.models.survey.SurveyType
import ru.ralrovik.dchat.internal.networking.RestService
import ru.ralrovik.dchat.internal.networking.SocketService
import ru.ralrovik.dchat.internal.repos.History
import ru.ralrovik.dchat.internal.ui.adapters.ButtonsAdapter
import ru.ralrovik.dchat.internal.ui.adapters.EmptyAdapter
import ru.ralrovik.dchat.internal.ui.adapters.FooterAdapter
import ru.ralrovik.dchat.internal.ui.adapters.HeaderAdapter
import ru.ralrovik.dchat.internal.ui.adapters.HistoryListAdapter
import ru.ralrovik.dchat.internal.ui.decorators.BubbleItemDecorator
import ru.ralrovik.dchat.internal.ui.decorators.DateItemDecoration
import ru.ralrovik.dchat.internal.ui.decorators.FooterItemDecorator
import ru.ralrovik.dchat.internal.ui.decorators.LoaderItemDecoration
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModel
import ru.ralrovik.dchat.internal.ui.viewModel.DchatViewModelFactory
import ru.ralrovik.dchat.internal.ui.viewModel.SurveyViewModel
import ru.ralrovik.dchat.internal.ui.viewModel.WidgetViewModel
import ru.ralrovik.dchat.internal.utils.InternetConnectionState
import ru.ralrovik.dchat.internal.utils.hideKeyboard
import ru.ralrovik.dchat.internal.utils.views.CounterFab
import ru.ralrovik.dchat.internal.utils.views.DotsLoader
import ru.ralrovik.dchat.internal.utils.ws.UnknownStompException
import ru.ralrovik.dchat.utils.timer
import ru.ralrovik.dchat.utils.mock.PollMock

/**
 * Held at file level, not per instance, so a listener set on one fragment is also used by any
 * later instance; it is read for token expiry, errors, push notifications and close requests.
 */
private var eventsListener: OnEventsListener? = null
/**
 * Set in the init block to the most recently constructed fragment; the companion's getInstance and
 * applicationName read it.
 */
private var instance: MainFragment? = null
/**
 * Permission launcher registered in the init block; each new instance replaces it, so
 * getRequestPermission returns the newest instance's launcher.
 */
private var requestPermission: ActivityResultLauncher<String>? = null
/**
 * When set, setupViews registers a "textField.hideOrShow" handler on it that toggles the input
 * footer.
 */
private var testBridge: TestBridge? = null

class MainFragment : Fragment() {
    /**
     * Holds only the chat history; in the list's ConcatAdapter it sits at index 1, between the
     * header and the buttons slot.
     */
    private val chatAdapter = HistoryListAdapter()
    private lateinit var viewRoot: ConstraintLayout
    /**
     * Found in or added to the dialog_footer container by setupViews; setInputState forwards every
     * input state to it.
     */
    private var inputFormFragment: InputFormFragment? = null
    private var chatStateFragment: ChatStateFragment? = null
    /**
     * Pending delayed show of the reconnecting message; it is cancelled before each re-evaluation
     * and in onDestroy so a stale timer cannot show the message.
     */
    private var visibilityTimerReconnectingMessage: Job? = null
    private var offlineMessage: Chip? = null
    /**
     * True while a token refresh has been requested from the events listener; it stops repeated
     * onTokenExpired calls and gates hotReplaceToken and hotReplaceTokenFailed, which return early
     * when it is false.
     */
    private var waitNewToken = false

    /**
     * Looked up on every access instead of cached, so it depends on viewRoot already being
     * assigned.
     */
    private val messagesList: RecyclerView get() = viewRoot.findViewById(R.id.messages_list)

    private val scrollToBottomButton: CounterFab get() = viewRoot.findViewById(R.id.scroll_to_bottom_button)

    /**
     * Scoped to the activity, not this fragment, so it outlives this fragment and is shared with
     * anything else that asks the same activity for it.
     */
    private val surveyViewModel by lazy { ViewModelProvider(requireActivity())[SurveyViewModel::class.java] }

    /**
     * Created on first access from the fragment arguments; the token and host are read only then,
     * so later changes to the arguments do not reach an already created view model.
     */
    val viewModel: DchatViewModel by lazy {
        val token = requireArguments().getString("token")
        // A missing host argument falls back to the default host that newInstance also uses.
        val host = requireArguments().getString("host") ?: "chat-api.example"
        ViewModelProvider(
            this,
            DchatViewModelFactory(
                requireActivity().application,
                token,
                host,
            ) {
                LoggingProperties.DisableLogging()
                // Push notifications reported by the view model are forwarded to the shared events
                // listener; they are dropped if none is set.
                eventsListener?.onPushNotification(it)
            }
        )[DchatViewModel::class.java]
    }

    /**
     * Activity-scoped like surveyViewModel, so a response set there by another component can reach
     * the observer in observeViewModel.
     */
    private val widgetViewModel by lazy { ViewModelProvider(requireActivity())[WidgetViewModel::class.java] }

    /**
     * Replaces the buttons slot at index 2 of the ConcatAdapter. The removal shifts the footer
     * down to index 2, and inserting at 2 pushes it back to 3. A null adapter puts an EmptyAdapter
     * in the slot, so the slot is never left missing and the fixed index stays valid.
     */
    private fun addButtonsAdapter(buttonAdapter: ButtonsAdapter?) {
        val adapter = messagesList.adapter as ConcatAdapter
        adapter.removeAdapter(adapter.adapters[2])
        buttonAdapter?.let {
            adapter.addAdapter(2, it)
        } ?: let {
            adapter.addAdapter(2, EmptyAdapter())
        }
    }

    /**
     * Picks the first matching case, so the order of the branches sets the priority. For example,
     * a socket ProtocolException while history is WAIT skips the ERROR branch, which excludes that
     * type, and reaches FAILED. ExpiredTokenException is excluded from the error branches so that
     * a token refresh in progress does not show an error panel.
     */
    private fun chooseChatState() {
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()
        LoggingProperties.DisableLogging()

        when {
            // An authorization failure from either channel, or a token marked broken by
            // hotReplaceTokenFailed, takes precedence over every other state.
            viewModel.getRestLastError() is UnauthorizedException || viewModel.getSocketLastError() is UnauthorizedException || viewModel.tokenIsBroken -> {
                LoggingProperties.DisableLogging()
                setChatState(ChatState.UNAUTHORIZED)
                setInputState(InputState.HIDE)
            }

            // Any REST error other than an expired token, or a socket error outside the
            // expired-token, protocol, unknown-host and unknown-STOMP types, shows the generic
            // error panel.
            viewModel.getRestLastError() != null && viewModel.getRestLastError() !is ExpiredTokenException ||
                    viewModel.getSocketLastError() != null && viewModel.getSocketLastError() !is ExpiredTokenException &&
                    viewModel.getSocketLastError() !is ProtocolException && viewModel.getSocketLastError() !is UnknownHostException && viewModel.getSocketLastError() !is UnknownStompException -> {
                LoggingProperties.DisableLogging()
                setChatState(ChatState.ERROR)
                setInputState(InputState.HIDE)
            }

            viewModel.getSocketLastError() is ProtocolException && viewModel.historyState.value == History.HistoryState.WAIT -> {
                setChatState(ChatState.FAILED)
                setInputState(InputState.HIDE)
            }

            viewModel.getSocketLastError() is UnknownHostException -> {
                setChatState(ChatState.FAILED)
                setInputState(InputState.HIDE)
            }

            // Loading is shown while history is still WAIT and either a request is pending,
            // connectivity is unknown, or nothing was requested yet while not offline.
            viewModel.historyPendingState.value == RestService.HistoryPendingState.PENDING && viewModel.historyState.value == History.HistoryState.WAIT ||
                    viewModel.internetConnection.value == InternetConnectionState.UNKNOWN && viewModel.historyState.value == History.HistoryState.WAIT ||
                    viewModel.historyPendingState.value == RestService.HistoryPendingState.WAIT && viewModel.historyState.value == History.HistoryState.WAIT &&
                    viewModel.internetConnection.value != InternetConnectionState.OFFLINE -> {
                setChatState(ChatState.LOADING)
                setInputState(InputState.DISABLED)
            }

            viewModel.historyPendingState.value == RestService.HistoryPendingState.DONE && viewModel.historyState.value == History.HistoryState.EMPTY -> {
                setChatState(ChatState.EMPTY)
                setInputState(InputState.AVAILABLE)
            }

            // Offline before any history arrived gets its own start state; once history exists, an
            // offline client falls through to DIALOG and the reconnecting message handles it.
            viewModel.internetConnection.value == InternetConnectionState.OFFLINE && viewModel.historyState.value == History.HistoryState.WAIT -> {
                setChatState(ChatState.OFFLINE_START)
                setInputState(InputState.DISABLED)
            }

            // A failed first-page or pool request counts only while no history has arrived and the
            // REST error is not an expired token.
            viewModel.historyPendingState.value == RestService.HistoryPendingState.FAILED && viewModel.historyState.value == History.HistoryState.WAIT &&
                    viewModel.getRestLastError() !is ExpiredTokenException ||
                    viewModel.historyPendingPoolState.value == RestService.HistoryPendingState.FAILED && viewModel.historyState.value == History.HistoryState.WAIT &&
                    viewModel.getRestLastError() !is ExpiredTokenException -> {
                setChatState(ChatState.FAILED)
                setInputState(InputState.HIDE)
            }

            // A blocked input keeps the conversation visible but hides the footer.
            viewModel.inputBlocked.value == true -> {
                setChatState(ChatState.DIALOG)
                setInputState(InputState.HIDE)
            }

            else -> {
                setChatState(ChatState.DIALOG)
                setInputState(InputState.AVAILABLE)
            }
        }
    }

    /**
     * A history update with an empty list is not submitted, so the items already shown stay; the
     * chat state is recomputed either way.
     */
    private fun fetchMessage() {
        viewModel.messagesList.observe(viewLifecycleOwner) {
            LoggingProperties.DisableLogging()
            if (it.isNotEmpty()) {
                chatAdapter.submitRawList(it)
            }
            chooseChatState()
        }
    }

    private fun observeViewModel() {
        // A null active object clears the buttons slot; otherwise its buttons go into slot 2, and
        // a click sends the choice and clears the object, which empties the slot again through
        // this observer.
        viewModel.activeChatObject.observe(viewLifecycleOwner) { buttons ->
            if (buttons == null) {
                val adapter = messagesList.adapter as ConcatAdapter
                adapter.removeAdapter(adapter.adapters[2])
                adapter.addAdapter(2, EmptyAdapter())
            } else {
                val buttonAdapter =
                    ButtonsAdapter(message = buttons.content.buttons, variant = buttons.content.variant) {
                        viewModel.clickButton(it)
                        viewModel.clearActiveChatObject()
                    }
                val adapter = messagesList.adapter as ConcatAdapter
                adapter.removeAdapter(adapter.adapters[2])
                adapter.addAdapter(2, buttonAdapter)
                // Auto-scroll happens only when the scroll-to-bottom button is not visible,
                // meaning the user is already near the end.
                if (scrollToBottomButton.visibility != View.VISIBLE) {
                    scrollToBottom()
                }
            }
        }

        // A widget object becomes a single fill-in button in the buttons slot; a null one restores
        // the EmptyAdapter through addButtonsAdapter.
        viewModel.widgetChatObject.observe(viewLifecycleOwner) {
            val buttonsAdapter = it?.let { result ->
                ButtonsAdapter(
                    listOf(ButtonItem("Заполнить форму", null)),
                    variant = "NORMAL"
                ) {
                    showWidgetSheet(result)
                    viewModel.clearActiveChatObject()
                }
            }
            addButtonsAdapter(buttonsAdapter)
            if (buttonsAdapter != null && scrollToBottomButton.visibility != View.VISIBLE) {
                scrollToBottom()
            }
        }

        viewModel.surveyChatObject.observe(viewLifecycleOwner) {
            when(it?.surveyType){
                SurveyType.SURVEY_TO_CLIENT -> {
                    it?.let {
                        surveyViewModel.setSurveyMessage(it)
                    }
                    if(surveyViewModel.getSurveyMessage() == null){
                        showSurveySheet(it)
                    }
                }
                // A close request acts only if a survey message is currently held by the survey
                // view model.
                SurveyType.CLOSE_SURVEY -> {
                    surveyViewModel.getSurveyMessage()?.let {
                        surveyViewModel.setSurveyStateClosing()
                    }
                }
                else -> {}
            }
        }

        // A null or non-zero count switches the scroll button to the active tint and icon; a count
        // of zero restores the white tint and plain arrow.
        viewModel.unreadMessagesCount.observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                val manager = messagesList.layoutManager as LinearLayoutManager
                val lastVisibileItem = manager.findLastVisibleItemPosition()
                // Positions from the layout manager count every concatenated adapter, while
                // chatAdapter.itemCount counts only history items, so the two are compared across
                // different ranges.
                if (lastVisibileItem > chatAdapter.itemCount - 1) {
                    viewModel.updateReadStatusForAllMessages()
                }
                scrollToBottomButton.apply {
                    this.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.ralrovik_purple))
                    this.setImageResource(R.drawable.ic_arrow_to_bottom_active)
                }
            } else {
                scrollToBottomButton.apply {
                    this.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
                    this.setImageResource(R.drawable.ic_arrow_to_bottom)
                }
            }
            // setCount1 receives the raw value, including null.
            scrollToBottomButton.setCount1(it)
        }

        viewModel.inputBlocked.observe(viewLifecycleOwner) {
            chooseChatState()
        }

        viewModel.commonLastError.observe(viewLifecycleOwner) {
            chooseChatState()
        }

        // The same token handling appears in the pool and socket observers: an expired token asks
        // the listener for a new one only once per wait and returns before chooseChatState, so the
        // screen stays as it is until the token is replaced or fails.
        viewModel.historyPendingState.observe(viewLifecycleOwner) {
            LoggingProperties.DisableLogging()
            if (viewModel.getRestLastError() is ExpiredTokenException) {
                if (!waitNewToken) {
                    waitNewToken = true
                    eventsListener?.onTokenExpired(viewModel.token)
                }
                return@observe
            } else if (viewModel.getRestLastError() is UnauthorizedException) {
                // An unauthorized REST error is reported to the listener but still goes on to
                // chooseChatState, which shows UNAUTHORIZED.
                eventsListener?.onError(viewModel.getRestLastError())
            }
            chooseChatState()
        }

        viewModel.historyPendingPoolState.observe(viewLifecycleOwner) {
            LoggingProperties.DisableLogging()
            if (viewModel.getRestLastError() is ExpiredTokenException) {
                if (!waitNewToken) {
                    waitNewToken = true
                    eventsListener?.onTokenExpired(viewModel.token)
                }
                return@observe
            } else if (viewModel.getRestLastError() is UnauthorizedException) {
                eventsListener?.onError(viewModel.getRestLastError())
            }
            chooseChatState()
        }

        viewModel.historyState.observe(viewLifecycleOwner) {
            chooseChatState()
        }

        viewModel.socketConnectionState.observe(viewLifecycleOwner) {
            LoggingProperties.DisableLogging()
            if (viewModel.getSocketLastError() is ExpiredTokenException) {
                if (!waitNewToken) {
                    waitNewToken = true
                    eventsListener?.onTokenExpired(viewModel.token)
                }
                return@observe
            } else if (viewModel.getSocketLastError() is UnauthorizedException) {
                eventsListener?.onError(viewModel.getSocketLastError())
            }
            // An ERROR connect state needs nothing more here; chooseChatState reads the stored
            // socket error itself.
            if (it == SocketService.ConnectState.ERROR) {
                LoggingProperties.DisableLogging()
            }
            chooseChatState()
            // Reconnecting status depends on the socket state, so the message is re-evaluated on
            // every socket change.
            setReconnectingMessageState()
        }

        viewModel.internetConnection.observe(viewLifecycleOwner) {
            LoggingProperties.DisableLogging()
            when (it) {
                InternetConnectionState.ONLINE -> {
                    // With no token, coming online reconnects the socket if needed and requests a
                    // token instead of loading history.
                    if (viewModel.token == null) {
                        if (viewModel.socketConnectionState.value != SocketService.ConnectState.CONNECTED) {
                            reconnectWs()
                        }
                        if (!waitNewToken) {
                            waitNewToken = true
                            eventsListener?.onTokenExpired(viewModel.token)
                        }
                        chooseChatState()
                    } else {
                        reconnectWs()
                        val manager = messagesList.layoutManager as LinearLayoutManager
                        val childCount = messagesList.childCount
                        val firstPosition = manager.findFirstVisibleItemPosition()
                        // After reconnecting, more history is requested if the first visible
                        // position is within max(childCount, 6) of the top and some messages are
                        // loaded, so a gap left while offline can be filled.
                        if (firstPosition <= childCount.coerceAtLeast(6) && (viewModel.messagesList.value?.size ?: 0) > 0) {
                            viewModel.requestAdditionalHistory()
                        }
                    }
                }

                InternetConnectionState.OFFLINE -> {
                    // Pending history state is reset so the next online transition starts a fresh
                    // request instead of waiting on one lost offline.
                    viewModel.resetHistoryPendingState()
                    offlineMessage?.visibility = View.VISIBLE
                    reconnectWs()
                }

                else -> {}
            }
            if (it == InternetConnectionState.OFFLINE) {

            } else {
                offlineMessage?.visibility = View.INVISIBLE
            }
            // Connectivity is one of the inputs of the reconnecting message, so it is re-evaluated
            // here too.
            setReconnectingMessageState()
        }

        // LiveData hands its current value to each new observer, so the response is cleared after
        // sending to keep it from being sent again when the view is recreated.
        widgetViewModel.getResponseObserver().observe(viewLifecycleOwner) {
            LoggingProperties.DisableLogging()
            if (it != null) {
                viewModel.sendWidgetResponse(it)
                widgetViewModel.clear()
            }
        }

        // Cleared after sending, as the widget response above.
        surveyViewModel.getResponseObserver().observe(viewLifecycleOwner) { response ->
            response?.let {
                viewModel.sendSurveyAnswer(it)
                surveyViewModel.clearResponse()
            }
        }
        // A close result is forwarded once and cleared, like the survey answer above.
        surveyViewModel.getCloseObserver().observe(viewLifecycleOwner) { result ->
            result?.let {
                viewModel.sendSurveyClose(it)
                surveyViewModel.clearClose()
            }
        }
    }

    /**
     * Jumps instantly when far from the end and animates when close. With 500 items and 8 children
     * the limit is 500 - 80 = 420: a last visible position of 100 jumps, 450 scrolls smoothly. A
     * null adapter makes the limit Int.MAX_VALUE, so it jumps. All messages are marked read
     * afterwards.
     */
    private fun scrollToBottom() {
        val manager = messagesList.layoutManager as LinearLayoutManager
        val lastVisibileItem = manager.findLastVisibleItemPosition()
        if (lastVisibileItem <= messagesList.adapter?.itemCount?.minus(messagesList.childCount * 10) ?: Int.MAX_VALUE) {
            messagesList.scrollToPosition(manager.itemCount - 1)
        } else {
            messagesList.smoothScrollToPosition(manager.itemCount - 1)
        }
        viewModel.updateReadStatusForAllMessages()
    }

    /**
     * LOADING and DIALOG use the loader and list views; every other state is drawn by a
     * ChatStateFragment in state_container.
     */
    enum class ChatState {
        LOADING, ERROR, EMPTY, DIALOG, OFFLINE_START, FAILED, UNAUTHORIZED
    }

    /**
     * UNAUTHORIZED also hides the scroll-to-bottom button. LOADING and DIALOG remove any state
     * fragment and hide its container. The other states remove the old fragment and add a new one
     * for the state in a single transaction, so a repeated state still gets a fresh fragment.
     */
    private fun setChatState(state: ChatState) {
        val loadingView = viewRoot.findViewById<DotsLoader>(R.id.loading_state)
        val messagesListView = viewRoot.findViewById<RecyclerView>(R.id.messages_list)

        LoggingProperties.DisableLogging()

        if (state == ChatState.UNAUTHORIZED) {
            LoggingProperties.DisableLogging()
            scrollToBottomButton.hide()
        }

        when (state) {
            ChatState.LOADING -> {
                loadingView.visibility = View.VISIBLE
                messagesListView.visibility = View.GONE
                chatStateFragment?.let {
                    parentFragmentManager.beginTransaction().apply {
                        remove(it)
                        commit()
                    }
                    chatStateFragment = null
                    viewRoot.findViewById<ConstraintLayout>(R.id.state_container).visibility =
                        View.GONE
                }
            }

            ChatState.DIALOG -> {
                loadingView.visibility = View.GONE
                messagesListView.visibility = View.VISIBLE
                chatStateFragment?.let {
                    parentFragmentManager.beginTransaction().apply {
                        remove(it)
                        commit()
                    }
                    chatStateFragment = null
                    viewRoot.findViewById<ConstraintLayout>(R.id.state_container).visibility =
                        View.GONE
                }
            }

            else -> {
                loadingView.visibility = View.GONE
                messagesListView.visibility = View.GONE
                parentFragmentManager.beginTransaction().apply {
                    chatStateFragment?.let {
                        remove(it)
                    }
                    chatStateFragment = ChatStateFragment.newInstance(state).apply {
                        add(R.id.state_container, this)
                    }
                    commit()
                }
                viewRoot.findViewById<ConstraintLayout>(R.id.state_container).visibility =
                    View.VISIBLE
            }
        }
    }

    enum class InputState {
        DISABLED, AVAILABLE, HIDE
    }

    /**
     * DISABLED and AVAILABLE show the footer and clear the list's bottom padding. HIDE gives the
     * list bottom padding equal to the footer height before hiding it; this is skipped when the
     * footer is already gone, so its height is not measured a second time. With clipToPadding off,
     * items still draw into that padding.
     */
    private fun setInputState(state: InputState) {
        val footerView = viewRoot.findViewById<CardView>(R.id.dialog_footer)
        when (state) {
            InputState.DISABLED, InputState.AVAILABLE -> {
                messagesList.setPadding(
                    messagesList.paddingLeft,
                    messagesList.paddingTop,
                    messagesList.paddingRight,
                    0
                )
                footerView.visibility = View.VISIBLE
            }

            InputState.HIDE -> {
                if (footerView.visibility != View.GONE) {
                    messagesList.setPadding(
                        messagesList.paddingLeft,
                        messagesList.paddingTop,
                        messagesList.paddingRight,
                        footerView.height
                    )
                }
                footerView.visibility = View.GONE
            }
        }
        inputFormFragment?.setInputState(state)
    }

    /**
     * Shows the message when offline after history has arrived, or while the socket is
     * reconnecting. A show is scheduled, and the condition is computed again when the timer fires;
     * a hide is applied at once, and any pending show is cancelled first so it cannot override it.
     */
    private fun setReconnectingMessageState() {
        visibilityTimerReconnectingMessage?.cancel()
        val connectingTextView = viewRoot.findViewById<MaterialTextView>(R.id.no_connection_message)
        val visibility = if (viewModel.internetConnection.value == InternetConnectionState.OFFLINE && viewModel.historyState.value != History.HistoryState.WAIT ||
            viewModel.socketConnectionState.value == SocketService.ConnectState.RECONNECTING) {
            View.VISIBLE
        } else View.GONE
        LoggingProperties.DisableLogging()
        if (visibility == View.VISIBLE) {
            LoggingProperties.DisableLogging()
            // Showing is delayed and the condition is checked again when the timer fires
            visibilityTimerReconnectingMessage = GlobalScope.timer(700L) {
                // The timer can fire after the fragment is detached; with no activity there is no
                // UI thread to post to, so it stops.
                if (activity == null) {
                    LoggingProperties.DisableLogging()
                    return@timer
                }
                requireActivity().runOnUiThread {
                    LoggingProperties.DisableLogging()
                    connectingTextView.visibility =
                        if (viewModel.internetConnection.value == InternetConnectionState.OFFLINE && viewModel.historyState.value != History.HistoryState.WAIT ||
                            viewModel.socketConnectionState.value == SocketService.ConnectState.RECONNECTING
                        ) View.VISIBLE else View.GONE
                }
            }
        } else {
            LoggingProperties.DisableLogging()
            connectingTextView.visibility = visibility
        }

    }

    /**
     * The order of the four adapters fixes the buttons slot at index 2, which addButtonsAdapter
     * and the activeChatObject observer rely on. This must run before the observers are
     * registered, because they cast the list adapter to ConcatAdapter.
     */
    private fun setupViews() {
        // Stable ids are requested from the history adapter before it is wrapped in the
        // ConcatAdapter.
        chatAdapter.setHasStableIds(true)
        val concat = ConcatAdapter(HeaderAdapter(viewModel), chatAdapter, EmptyAdapter(), FooterAdapter(viewModel))

        messagesList.setHasFixedSize(false)
        messagesList.addItemDecoration(DateItemDecoration())
        messagesList.addItemDecoration(BubbleItemDecorator())
        messagesList.addItemDecoration(LoaderItemDecoration(viewModel))
        messagesList.addItemDecoration(FooterItemDecorator())
        messagesList.clipToPadding = false
        messagesList.adapter = concat

        // An input form already in the footer container, for example after recreation, is reused
        // instead of adding a second one.
        inputFormFragment = parentFragmentManager.findFragmentById(R.id.dialog_footer) as? InputFormFragment
        if (inputFormFragment == null) {
            parentFragmentManager.beginTransaction().apply {
                inputFormFragment = InputFormFragment.newInstance().apply {
                    add(R.id.dialog_footer, this)
                }
                commit()
            }
        }

        // The non-null assertion holds because the block above either found a form or created one.
        inputFormFragment!!.setOnSendMessageListener {
            scrollToBottom()
        }

        val dialogFooterView = viewRoot.findViewById<CardView>(R.id.dialog_footer)
        dialogFooterView.visibility = View.VISIBLE

        testBridge?.run {
            this.on("textField.hideOrShow") {
                if (dialogFooterView.visibility == View.VISIBLE) {
                    setInputState(InputState.HIDE)
                } else {
                    setInputState(InputState.AVAILABLE)
                }
            }
        }

        scrollToBottomButton.setOnClickListener {
            scrollToBottom()
        }

        // The button starts hidden; the scroll listener shows it once the user is more than five
        // items from the end.
        scrollToBottomButton.hide()

        messagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Last scroll state reported by RecyclerView, used to tell a user drag from a
            // programmatic scroll.
            private var scrollState = 0
            private var shouldHideKeyboard = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The keyboard is hidden once when a drag moves toward older messages (dy < 0);
                // any other callback resets the flag, so it can be hidden again on a later drag.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING && dy < 0 && !shouldHideKeyboard) {
                    shouldHideKeyboard = true
                    viewRoot.findViewById<TextInputEditText>(R.id.text_input_message)?.let {
                        requireContext().hideKeyboard(it)
                    }
                } else {
                    shouldHideKeyboard = false
                }
                
                val manager = messagesList.layoutManager as LinearLayoutManager
                val childCount = recyclerView.childCount
                val firstPosition = manager.findFirstVisibleItemPosition()
                val lastVisibileItemposition = manager.findLastVisibleItemPosition()
                val lastVisibileItem = messagesList.findViewHolderForLayoutPosition(lastVisibileItemposition)
                LoggingProperties.DisableLogging()
                // More history is requested when the first visible position is within
                // max(childCount, 20) of the top, nothing is in flight (DONE or WAIT), history is
                // DONE and the list is not empty; the pending state presumably leaves DONE or WAIT
                // once a request starts, which would block repeated requests while scrolling.
                if (firstPosition <= childCount.coerceAtLeast(20) && (viewModel.historyPendingState.value == RestService.HistoryPendingState.DONE || viewModel.historyPendingState.value == RestService.HistoryPendingState.WAIT) &&
                    viewModel.historyState.value == History.HistoryState.DONE && (viewModel.messagesList.value?.size ?: 0) > 0) {
                    viewModel.requestAdditionalHistory()
                }
                // Layout positions span all concatenated adapters, while the threshold uses only
                // the history count; a position five or more below that count shows the button.
                if (lastVisibileItemposition < chatAdapter.itemCount - 5) {
                    if (!scrollToBottomButton.isShown) {
                        scrollToBottomButton.show()
                    }
                } else if (scrollToBottomButton.isShown) {
                    scrollToBottomButton.hide()
                }

                (lastVisibileItem as? HistoryListAdapter.OperatorMessageViewHolder)?.let {
                    if (it.message.deliveryStatus != "READ") {
                        viewModel.updateReadStatusForAllMessages()
                    }
                }
                (lastVisibileItem as? HistoryListAdapter.ChatBotMessageViewHolder)?.let {
                    if (it.message.deliveryStatus != "READ") {
                        viewModel.updateReadStatusForAllMessages()
                    }
                }
            }
        })
    }

    /**
     * The keyboard is closed before the survey sheet opens.
     */
    private fun showSurveySheet(surveyMessage:SurveyResponse){
        inputFormFragment?.forceHideKeyboard()
        SurveyFragment(surveyMessage).show(parentFragmentManager, "MainFragment")
    }

    /**
     * The widget view model is set up before the sheet is shown; on success, the widget message is
     * deleted by its message id.
     */
    internal fun showWidgetSheet(widgetMessageResult: WidgetMessage.Result) {
        widgetViewModel.setupWidget(widgetMessageResult.widget, widgetMessageResult.content.intent, widgetMessageResult.content.objectId)
        LoggingProperties.DisableLogging()
        WidgetFragment().apply {
            setSuccessCompletion {
                viewModel.deleteWidgetWithId(widgetMessageResult.content.messageId)
            }
        }.show(parentFragmentManager, "MainFragment")
    }

    /**
     * Clears view model data, resets the pending history state and reconnects, so the loading path
     * starts over.
     */
    fun forceReload() {
        LoggingProperties.DisableLogging()
        viewModel.clean()
        viewModel.resetHistoryPendingState()
        reconnectWs()
    }

    /**
     * Asks for a new token without setting waitNewToken, so hotReplaceToken returns early unless
     * waitNewToken was already set elsewhere.
     */
    fun handlerExpiredTokenException() {
        eventsListener?.onTokenExpired(viewModel.token)
    }

    /**
     * Accepted only while a token is awaited. An empty token keeps the wait and asks again; a
     * non-empty one is written to the arguments, so a later read of them, such as by a recreated
     * fragment building its view model, sees it, and is then passed to the view model.
     */
    fun hotReplaceToken(token: String) {
        if (!waitNewToken) {
            LoggingProperties.DisableLogging()
            return
        }
        LoggingProperties.DisableLogging()
        if (token.isEmpty()) {
            waitNewToken = true
            eventsListener?.onTokenExpired(viewModel.token)
        } else {
            requireArguments().putString("token", token)
            waitNewToken = false
            viewModel.replaceToken(token)
        }
    }

    /**
     * Ends the wait and marks the token broken, so chooseChatState picks UNAUTHORIZED and hides
     * the input.
     */
    fun hotReplaceTokenFailed(exception: Exception? = null) {
        if (!waitNewToken) {
            LoggingProperties.DisableLogging()
            return
        }
        LoggingProperties.DisableLogging()
        waitNewToken = false
        viewModel.tokenIsBroken = true
        chooseChatState()
    }

    /**
     * Forwarded to the listener; nothing happens if none is set.
     */
    fun onBackRequest() {
        eventsListener?.onCloseRequest()
    }

    override fun onDetach() {
        LoggingProperties.DisableLogging()
        super.onDetach()
    }

    override fun onDestroyView() {
        LoggingProperties.DisableLogging()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoggingProperties.DisableLogging()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The policy is built before detection is enabled, so file URI exposure is not detected
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
        super.onCreateView(inflater, container, savedInstanceState)
        // A null saved state means a fresh start, so the view model is dropped; after recreation
        // its state is kept.
        if (savedInstanceState == null) {
            viewModel.drop()
        }
        // Inflates through a themed context so the layout uses Theme_DChat whatever the host's
        // theme is.
        val themeWrapper = ContextThemeWrapper(context, R.style.Theme_DChat)
        val mainFragmentView = inflater.cloneInContext(themeWrapper).inflate(R.layout.fragment_main, container, false)
        // Assigned here because setupViews and the observers below use viewRoot before
        // onViewCreated runs.
        viewRoot = mainFragmentView as ConstraintLayout
        setupViews()
        fetchMessage()
        observeViewModel()
        return viewRoot
    }

    override fun onDestroy() {
        LoggingProperties.DisableLogging()
        // onDestroy can run without a view ever being created, in which case viewRoot was never
        // assigned.
        if (this::viewRoot.isInitialized) {
            viewRoot.apply {
                findViewById<TextInputEditText>(R.id.text_input_message)?.let {
                    requireContext().hideKeyboard(it)
                }
                visibilityTimerReconnectingMessage?.cancel()
            }
        } else {
            LoggingProperties.DisableLogging()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggingProperties.DisableLogging()
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated receives the view returned by onCreateView, so this reassigns the same
        // root.
        viewRoot = view as ConstraintLayout
    }

    override fun onPause() {
        LoggingProperties.DisableLogging()
        super.onPause()
        // Tells the view model the screen is in the background; onResume clears it.
        viewModel.setIsActivityBackgrounded(true)
    }

    override fun onResume() {
        LoggingProperties.DisableLogging()
        super.onResume()
        viewModel.setIsActivityBackgrounded(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        LoggingProperties.DisableLogging()
        super.onStart()
    }

    override fun onStop() {
        LoggingProperties.DisableLogging()
        super.onStop()
    }

    /**
     * Writes the file-level listener, so every instance uses it.
     */
    fun setOnEventsListener(newEventsListener: OnEventsListener) {
        LoggingProperties.DisableLogging()
        eventsListener = newEventsListener
    }

    /**
     * Must be set before the view is created for setupViews to register the toggle handler.
     */
    fun setTestBridge(newTestBridge: TestBridge) {
        LoggingProperties.DisableLogging()
        testBridge = newTestBridge
    }

    fun reconnectWs() {
        LoggingProperties.DisableLogging()
        viewModel.reconnectWS()
    }

    @Throws(IOException::class)
    fun startMockPoll(){
        // The mock is handed to the survey view model before start, and the sheet shows what start
        // returns.
        PollMock(requireContext()).also {
            surveyViewModel.setMock(it)
        }.start().also {
            showSurveySheet(it)
        }
    }

    init {
        LoggingProperties.DisableLogging()
        instance = this
        // Registered during construction, before the fragment is created, as the activity result
        // API requires; the result goes to whatever requestGrantedCallback holds at that moment.
        requestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            requestGrantedCallback?.invoke(isGranted)
        }
    }

    companion object {
        @JvmStatic
        var requestGrantedCallback: ((isGranted: Boolean) -> Unit)? = null
            private set


        /**
         * Throws a generic Exception when no MainFragment has been constructed yet.
         */
        @JvmStatic
        fun getInstance(): MainFragment {
            if (instance == null) {
                throw Exception("instance is null")
            }
            return instance!!
        }

        @JvmStatic
        fun newInstance(mock: Boolean, token: String?, host: String? = "chat-api.example") = MainFragment().apply {
            arguments = bundleOf(
                "mock" to mock,
                "token" to token,
                "host" to host
            )
        }

        @JvmStatic
        fun requestGrantedCallback(callback: ((isGranted: Boolean) -> Unit)) {
            requestGrantedCallback = callback
        }

        @JvmStatic
        fun getRequestPermission(): ActivityResultLauncher<String> {
            // Throws if no instance has been constructed yet.
            return requestPermission!!
        }

        @JvmStatic
        fun getTestBridge(): TestBridge? {
            return testBridge
        }

        /**
         * A labelRes of 0 means the label is not a resource, so nonLocalizedLabel is used instead;
         * the latest instance must be attached, or requireContext throws.
         */
        val applicationName: String
            get() {
                val applicationInfo = instance!!.requireContext().applicationInfo
                val stringId = applicationInfo.labelRes
                return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString()
                else instance!!.requireContext().getString(stringId)
            }
    }
}
