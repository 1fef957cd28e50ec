/*
 * Runs a support chat screen that talks to a background chat service only through package-scoped
 * broadcasts and hears back through events on the app bus. When the view is created it shows a
 * spinner and asks the service to check the socket. The connection result then reveals existing
 * content, requests a reconnect, or requests the first history page. Socket data events are
 * dispatched by a numeric type to add operator status lines, incoming messages, typing indicators,
 * history pages or send statuses. The page index, the has-more flag and the connection-lost flag
 * are shared by these handlers, the list's pager callbacks and a connectivity receiver that
 * reconnects once the network returns.
 */
package ru.ralrovik.mlk.screen.support.chat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.content.OfflineException;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.screen.support.chat.adapter.ChatAdapter;
import ru.ralrovik.mlk.screen.support.chat.event.OnConnectedEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnConnectionResultEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnDisconnectedEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnErrorEvent;
import ru.ralrovik.mlk.screen.support.chat.event.OnEventFromSocketAdapter;
import ru.ralrovik.mlk.screen.support.chat.event.OnResendMessageEvent;
import ru.ralrovik.mlk.screen.support.chat.model.ChatMessageModel;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.widget.CircularProgress;
import ru.ralrovik.mlk.widget.DotsProgressView;
import ru.ralrovik.mlk.widget.WowRecyclerView;

@Inject(value = R.layout.fragment_chat_layout, title = R.string.support_chat_title)
public class ChatFragment extends BaseFragment implements WowRecyclerView.Pager {

    /**
     * One Gson instance parses both single incoming messages (type 2) and whole history pages
     * (type 4).
     */
    private final Gson GSON = new Gson();

    /**
     * Set only when a disconnect arrives while the device is offline. onConnected clears it and
     * shows a toast, and the network receiver reconnects only while it is true.
     */
    private boolean isConnectionLost;

    @Widget(R.id.list)
    private WowRecyclerView mList;

    /**
     * Created by the first history page in updateChatAdapter and null before then, which is why
     * most handlers check it.
     */
    private ChatAdapter mChatAdapter;
    /**
     * Holds only the most recently parsed history page, which is handed to the adapter; it is not
     * the whole conversation.
     */
    private ArrayList<ChatMessageModel> mMessages;
    /**
     * Zero-based index of the next history page to request; it is incremented after each page
     * arrives, so after pages 0 and 1 the next request asks for page 2.
     */
    private int mPage = 0;
    /**
     * Taken from the hasMore field of the latest history page; the list's pager reads it through
     * shouldLoad.
     */
    private boolean mShouldLoad;

    // Status layout
    @Widget(R.id.status)
    private TextView mStatus;

    // Main content layout
    @Widget(R.id.progress)
    private CircularProgress mProgressView;
    @Widget(R.id.content_layout)
    private RelativeLayout mContentView;

    // Input message
    @Widget(R.id.input_message_container)
    private RelativeLayout mInputMessageContainer;
    @Widget(R.id.text_message)
    private EditText mMessageEdit;
    @Widget(R.id.send_active)
    private ImageView mSendBtnActive;
    @Widget(R.id.send_disabled)
    private ImageView mSendBtnDisabled;

    // Operator typing view
    @Widget(R.id.operator_typing_view)
    private RelativeLayout mOperatorTypingView;
    @Widget(R.id.dots_progress_view)
    private DotsProgressView mDotsProgressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so bus events arrive for the fragment's whole
        // lifetime, even while it has no view; the handlers guard with isAdded and null checks.
        App.getBus().register(this);
        // Paired with unregisterNetworkReceiver in onDestroy.
        registerNetworkReceiver();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a BaseMainActivity host is told to start the chat service; under any other host
        // nothing is started here.
        if (activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).setChatServiceShouldRun(true);
            ((BaseMainActivity) activity).startChatService();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
        // Must run after initUI, because the connection result can call showContent or attach an
        // adapter to the list.
        checkSocketConnection();
    }

    private void checkSocketConnection() {
        // The spinner stays until a history page arrives, or until a connected result comes while
        // the adapter already has messages.
        showLoading();
        sendBroadcast(chatIntent("ru.ralrovik.mlk.chat.action.ACTION_CHECK_SOCKET_CONNECTION"));
    }

    /**
     * Setting the package limits delivery to receivers inside this app; if the fragment is
     * detached, the intent goes out without a package.
     */
    private Intent chatIntent(String action) {
        Intent intent = new Intent(action);
        Activity activity = getActivity();
        if (activity != null) {
            intent.setPackage(activity.getPackageName());
        }
        return intent;
    }

    private void loadMessageHistory() {
        Intent intent = chatIntent("ru.ralrovik.mlk.chat.action.ACTION_GET_HISTORY");
        // Same request as loadNextPage, using the current page index, which is 0 on a fresh
        // fragment.
        intent.putExtra("extra_data", mPage);
        sendBroadcast(intent);
    }

    private void reconnect() {
        sendBroadcast(chatIntent("ru.ralrovik.mlk.chat.action.ACTION_RECONNECT"));
    }

    @Subscribe
    public void onConnectionResult(OnConnectionResultEvent event) {
        if (event != null) {
            // Three cases. Connected with messages already loaded only reveals the content; not
            // connected asks for a reconnect; connected with no adapter or an empty one fetches
            // history, and the page's arrival calls showContent.
            if (event.isConnected() && mChatAdapter != null && mChatAdapter.hasMessages()) {
                showContent();
            } else if (!event.isConnected()) {
                reconnect();
            } else {
                loadMessageHistory();
            }
        }
    }

    private void initUI() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // Reverse layout draws position 0 at the bottom, next to the message input.
        manager.setReverseLayout(true);
        mList.setLayoutManager(manager);
        mList.setProgressView(R.layout.load_more_layout);
        mList.setHasFixedSize(true);
        mList.setPager(this);
        mList.setThreshold(1);
        mList.setItemAnimator(null);

        // The active and disabled send icons share a spot; only the disabled one shows at first,
        // and the text watcher swaps them.
        mSendBtnActive.setVisibility(View.INVISIBLE);

        // SRC_ATOP paints white only over the background's existing pixels, so its shape is kept.
        mInputMessageContainer.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), android.R.color.white), PorterDuff.Mode.SRC_ATOP);

        initMessageInput();
    }

    private void initMessageInput() {
        mMessageEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Keyboard.showSoftKeyboardFor(getActivity(), mMessageEdit);
                }
            }
        });

        mMessageEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Keyboard.showSoftKeyboardFor(getActivity(), mMessageEdit);
            }
        });

        mMessageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no op
            }

            // Showing active / inactive "Send" button
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The visibility check makes the swap and the typing-started broadcast happen
                // once, on the first non-blank text, not on every keystroke. Typing a lone space
                // keeps the disabled icon; typing "a" reveals the active one.
                if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim())
                        && mSendBtnActive.getVisibility() == View.INVISIBLE) {
                    ViewUtils.revealView(mSendBtnDisabled, mSendBtnActive);
                    sendUserTypingAction(true);
                } else if (TextUtils.isEmpty(s) && mSendBtnDisabled.getVisibility() == View.INVISIBLE) {
                    ViewUtils.revealView(mSendBtnActive, mSendBtnDisabled);
                    sendUserTypingAction(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no op
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden both here and in onPause so it does not outlive the screen.
        Keyboard.hideSoftKeyboardFor(getActivity(), mMessageEdit);
    }

    @Override
    public void onPause() {
        super.onPause();
        Keyboard.hideSoftKeyboardFor(getActivity(), mMessageEdit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
        unregisterNetworkReceiver();
    }

    /**
     * The null guard makes this a no-op when the widgets are not bound.
     */
    public void showLoading() {
        if (mProgressView != null && mContentView != null) {
            mContentView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
        }
    }

    public void showContent() {
        if (mProgressView != null && mContentView != null) {
            mProgressView.setVisibility(View.GONE);
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty error text is ignored, leaving the current layout as it is.
     */
    private void showError(String error) {
        if (!TextUtils.isEmpty(error) && mProgressView != null && mContentView != null && mStatus != null) {
            mProgressView.setVisibility(View.GONE);
            mContentView.setVisibility(View.GONE);
            mStatus.setText(error);
            mStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dots animation is started and stopped together with the view's visibility.
     */
    private void showOperatorTypingView() {
        if (mOperatorTypingView != null && mDotsProgressView != null) {
            mDotsProgressView.start();
            mOperatorTypingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideOperatorTypingView() {
        if (mOperatorTypingView != null && mDotsProgressView != null) {
            mDotsProgressView.stop();
            mOperatorTypingView.setVisibility(View.GONE);
        }
    }

    /**
     * processData uses the same codes for the operator's incoming typing events.
     */
    public void sendUserTypingAction(boolean isTyping) {
        // 3 - typing started, 5 - typing stopped
        int extraData;
        if (isTyping) {
            extraData = 3;
        } else {
            extraData = 5;
        }

        Intent intent = chatIntent("ru.ralrovik.mlk.chat.action.ACTION_SEND_USER_TYPING_STATUS");
        intent.putExtra("extra_data", extraData);
        sendBroadcast(intent);
    }

    @Click(R.id.send)
    public void sendMessage() {
        String messageText = mMessageEdit.getText().toString();
        if (!TextUtils.isEmpty(messageText.trim())) {
            // The send time in milliseconds becomes the message id. A later type 6 status event
            // carrying this id moves the locally added SENDING row to done or error.
            String messageId = String.valueOf(System.currentTimeMillis());
            sendMessageAction(messageText, messageId);
            mChatAdapter.addMessageWithType(messageText, messageId, ChatMessageModel.MessageStatus.SENDING);
        }
        // The field is cleared even when it held only whitespace, which also sends the text
        // watcher back to the disabled icon.
        mMessageEdit.setText("");
    }

    @Subscribe
    public void resendMessage(OnResendMessageEvent event) {
        if (isAdded() && event != null && event.getMessage() != null) {
            // Reuses the message's original id, so the status event that follows updates the same
            // row.
            sendMessageAction(event.getMessage().getData(), event.getMessage().getId());
        }
    }

    private void sendMessageAction(String messageText, String messageId) {
        Intent intent = chatIntent("ru.ralrovik.mlk.chat.action.ACTION_SEND_MESSAGE");
        intent.putExtra("extra_data", messageText);
        intent.putExtra("extra_id", messageId);
        sendBroadcast(intent);
    }

    @Subscribe
    public void onSocketError(OnErrorEvent event) {
        if (isAdded()) {
            // Stops the list's refresh indicator in case a history page was still pending.
            mList.setRefreshing(false);
            // With messages on screen the adapter is told to invalidate them; the full-screen
            // error is shown only when there is nothing to show.
            if (mChatAdapter != null && mChatAdapter.hasMessages()) {
                mChatAdapter.invalidateMessages();
            } else {
                showError(getString(R.string.error_server_broken_short));
            }
        }
    }

    @Subscribe
    public void onSocketDisconnected(OnDisconnectedEvent event) {
        if (isAdded()) {
            mList.setRefreshing(false);
            // The page index is kept on disconnect, so the next history request asks for the page
            // after the last one received.
            // Offline drops only set the lost flag and wait for the network receiver; if still
            // online, a reconnect is requested at once.
            if (!OfflineException.isOnline(getActivity())) {
                isConnectionLost = true;
                if (mChatAdapter != null && mChatAdapter.hasMessages()) {
                    // With a conversation on screen the list stays visible and a toast reports the
                    // drop; otherwise a full-screen error replaces it.
                    mChatAdapter.invalidateMessages();
                    showToast(getString(R.string.error_network_connection));
                } else {
                    showError(getString(R.string.error_network_connection));
                }
            } else {
                reconnect();
            }
        }
    }

    @Subscribe
    public void onConnected(OnConnectedEvent event) {
        // Only a reconnect after an offline drop shows a toast; ordinary connects stay silent.
        if (isConnectionLost) {
            isConnectionLost = false;
            showToast(getString(R.string.connection_done));
        }
    }

    @Subscribe
    public void onEventFromSocketAdapter(OnEventFromSocketAdapter event) {
        if (isAdded()) {
            // Events that arrive while the fragment is detached are dropped.
            processData(event.getDataIntent());
        }
    }

    private void processData(Intent dataIntent) {
        if (dataIntent != null) {
            // -1 matches no case below, so a missing type is parsed and then ignored.
            int responseType = dataIntent.getIntExtra("extra_type", -1);
            String stringData = dataIntent.getStringExtra("extra_data");

            // The data must parse as a JSON object for every type, even the typing events that
            // read nothing from it.
            JsonObject response = new JsonParser().parse(stringData).getAsJsonObject();

            switch (responseType) {
                case 0: // operator connected
                    // Operator status lines need an adapter; any that arrive before the first
                    // history page are dropped.
                    if (mChatAdapter == null) {
                        break;
                    }
                    // Without a name field, an empty string is formatted into the status text.
                    if (response.has("name")) {
                        mChatAdapter.addOperatorStatusMessage(getString(R.string.operator_connected,
                                response.get("name").getAsString()));
                    } else {
                        mChatAdapter.addOperatorStatusMessage(getString(R.string.operator_connected, ""));
                    }
                    break;
                case 1: // operator disconnected
                    if (mChatAdapter == null) {
                        break;
                    }
                    if (response.has("name")) {
                        mChatAdapter.addOperatorStatusMessage(getString(R.string.operator_disconnected,
                                response.get("name").getAsString()));
                    } else {
                        mChatAdapter.addOperatorStatusMessage(getString(R.string.operator_disconnected, ""));
                    }
                    break;
                case 2: // new message
                    // An operator message also ends the operator's typing indicator.
                    ChatMessageModel messageModel = GSON.fromJson(response, ChatMessageModel.class);
                    if (messageModel.isOperatorMessage()) {
                        hideOperatorTypingView();
                    }
                    addMessage(messageModel);
                    break;
                case 3: // typing started
                    showOperatorTypingView();
                    break;
                case 5: // typing stopped
                    hideOperatorTypingView();
                    break;
                case 4: // history page
                    mMessages = (ArrayList<ChatMessageModel>) parseMessageHistory(response);
                    // Only hasMore equal to 1 keeps paging on. For example, page 0 with hasMore 1
                    // sets shouldLoad true and the next request asks for page 1; hasMore 0 or a
                    // missing field stops the pager.
                    mShouldLoad = response.has("hasMore") && response.get("hasMore").getAsInt() == 1;
                    updateChatAdapter();
                    // Incremented after the adapter update is posted, so the next request asks for
                    // the following page.
                    mPage++;
                    break;
                case 6: // message send status
                    // A status event without an id or status is ignored; status 1 means SEND_DONE
                    // and any other value means SEND_ERROR.
                    if (response.has("id") && response.has("status")) {
                        boolean isDone = response.get("status").getAsInt() == 1;
                        updateMessageStatus(response.get("id").getAsString(), isDone);
                    }
                    break;
            }

        }
    }

    private List<ChatMessageModel> parseMessageHistory(JsonObject source) {
        // With no data field an empty list is returned, so the adapter is still built and the
        // spinner still hidden.
        return source.has("data") ? GSON.fromJson(source.get("data"),
                new TypeToken<ArrayList<ChatMessageModel>>() {}.getType())
                : new ArrayList<ChatMessageModel>();
    }

    private void updateChatAdapter() {
        // mMessages and mShouldLoad are read when the runnable runs on the UI thread, not when it
        // is posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mChatAdapter == null) {
                    // The first page builds the adapter; later pages are appended and the refresh
                    // indicator is stopped.
                    mChatAdapter = new ChatAdapter(mMessages, getActivity(), mList, mShouldLoad);
                    mChatAdapter.setHasStableIds(true);
                    mList.setAdapter(mChatAdapter);
                } else {
                    mChatAdapter.addMessages(mMessages, mShouldLoad);
                    mList.setRefreshing(false);
                }
                showContent();
            }
        });
    }

    private void updateMessageStatus(String id, boolean status) {
        if (mChatAdapter != null) {
            mChatAdapter.updateMessageStatus(id, status ? ChatMessageModel.MessageStatus.SEND_DONE : ChatMessageModel.MessageStatus.SEND_ERROR);
        }
    }

    private void addMessage(ChatMessageModel messageModel) {
        if (mChatAdapter != null) {
            // Incoming messages that arrive before the first history page has built the adapter
            // are dropped.
            mChatAdapter.addIncomingMessage(messageModel);
        }
    }

    @Override
    public boolean shouldLoad() {
        // The list's pager asks this before requesting older pages.
        return mShouldLoad;
    }

    @Override
    public void loadNextPage() {
        // The same request as loadMessageHistory, driven by the list when it needs older messages.
        Intent intent = chatIntent("ru.ralrovik.mlk.chat.action.ACTION_GET_HISTORY");
        intent.putExtra("extra_data", mPage);
        sendBroadcast(intent);
    }

    /**
     * Reconnects on any connectivity change that leaves an active network while the connection is
     * marked lost. The flag stays set until onConnected, so several changes in a row can each send
     * a reconnect.
     */
    private BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && isConnectionLost) {
                    reconnect();
                }
            }
        }
    };

    private void registerNetworkReceiver() {
        // The system's connectivity-change broadcast action, matched here by its string.
        registerReceiver(mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private void unregisterNetworkReceiver() {
        unregisterReceiver(mNetworkReceiver);
    }
}
