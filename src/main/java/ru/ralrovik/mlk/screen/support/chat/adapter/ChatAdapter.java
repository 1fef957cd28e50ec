/*
 * Feeds a chat RecyclerView from one list that mixes messages and header rows, with the newest
 * item at index 0: locally sent, incoming and operator-status items go in at the front, while
 * older pages from addMessages are appended at the end. Date headers are spliced in as pages
 * arrive, and mLastDateHeader carries an unfinished date run from one page to the next. Each
 * message's row layout is chosen by comparing it with its older neighbour at the next index. Rows
 * for items listed in mAnimationForNewMessage fade and shrink into place when bound.
 */
package ru.ralrovik.mlk.screen.support.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.support.chat.event.OnResendMessageEvent;
import ru.ralrovik.mlk.screen.support.chat.model.ChatAdapterHeader;
import ru.ralrovik.mlk.screen.support.chat.model.ChatMessageModel;
import ru.ralrovik.mlk.screen.support.chat.model.IChatAdapterItem;
import ru.ralrovik.mlk.utils.CircleTransform;
import ru.ralrovik.mlk.utils.ListUtil;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.text.LinkMovementMethodValid;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_USER_MESSAGE_FIRST = 1;
    private static final int VIEW_TYPE_USER_MESSAGE_SECOND = 2;
    private static final int VIEW_TYPE_OPERATOR_MESSAGE_FIRST = 3;
    private static final int VIEW_TYPE_OPERATOR_MESSAGE_SECOND = 4;

    /**
     * Date of the run of messages still waiting for its header; that header is inserted only when
     * a message with another date turns up, or after the last message once no more pages exist.
     */
    private String mLastDateHeader;
    private Context mContext;
    private RecyclerView mList;
    /**
     * False means the history is complete, so addDateHeaders closes the final date run with a
     * trailing header.
     */
    private boolean mHasMoreMessages;
    private ArrayList<IChatAdapterItem> mAdapterData;
    /**
     * Items whose row should play the add animation on its next bind; an entry is removed only
     * when that animation ends.
     */
    private ArrayList<IChatAdapterItem> mAnimationForNewMessage;
    /**
     * Opens a tapped link with an ACTION_VIEW intent started from the adapter's context.
     */
    private LinkMovementMethodValid.LinkCallback linkCallback = new LinkMovementMethodValid.LinkCallback() {

        @Override
        public void onLinkClick(final String url) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mContext.startActivity(browserIntent);
        }
    };

    /**
     * mAdapterData is created here through createAdapterData, so later methods can rely on it
     * being non-null.
     */
    public ChatAdapter(ArrayList<ChatMessageModel> messagesList, Context context, RecyclerView list, boolean hasMoreMessages) {
        mContext = context;
        mList = list;
        mHasMoreMessages = hasMoreMessages;
        createAdapterData(messagesList);
        mAnimationForNewMessage = new ArrayList<>();
    }

    private void createAdapterData(ArrayList<ChatMessageModel> messagesList) {
        if (mAdapterData == null) {
            mAdapterData = new ArrayList<>();
        }
        // Reverses the caller's list in place and seeds the date run from the item now at index 0;
        // an empty list leaves the adapter empty with no open run.
        if (!ListUtil.isEmpty(messagesList)) {
            Collections.reverse(messagesList);
            mLastDateHeader = messagesList.get(0).getFormattedDate(mContext);
        } else {
            return;
        }
        addDateHeaders(messagesList);
    }

    private void addDateHeaders(ArrayList<ChatMessageModel> messagesList) {
        // Builds the page plus its headers in a temporary list, then appends it to the adapter
        // data in one step.
        ArrayList<IChatAdapterItem> tempDataWithDates = new ArrayList<>();
        tempDataWithDates.addAll(messagesList);
        // Covers a first page that arrives through addMessages after the constructor received an
        // empty list.
        if (mLastDateHeader == null && !ListUtil.isEmpty(messagesList)) {
            mLastDateHeader = messagesList.get(0).getFormattedDate(mContext);
        }

        // Example with dates A, A, B: at B a header for A is spliced in at B's index, giving A, A,
        // header A, B, and the open run becomes B.
        for (ChatMessageModel message : messagesList) {
            if (!mLastDateHeader.equalsIgnoreCase(message.getFormattedDate(mContext))) {
                tempDataWithDates.add(tempDataWithDates.indexOf(message), new ChatAdapterHeader(mLastDateHeader));
                mLastDateHeader = message.getFormattedDate(mContext);
            }
            // The page's last message meets this, so a trailing header closes its run, but only
            // when the history is complete; otherwise the run stays open for the next page.
            if (!mHasMoreMessages && messagesList.indexOf(message) >= messagesList.size() - 1) {
                tempDataWithDates.add(tempDataWithDates.size(), new ChatAdapterHeader(message.getFormattedDate(mContext)));
            }
        }
        // The page goes after the existing items, so each older page extends the list away from
        // index 0.
        mAdapterData.addAll(tempDataWithDates);
    }

    /**
     * All four message view types share MessageViewHolder with different layouts; getItemViewType
     * only returns the five constants, so the default null is not reached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_date_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;

            case VIEW_TYPE_USER_MESSAGE_FIRST:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_user_message_first, parent, false);
                viewHolder = new ChatAdapter.MessageViewHolder(view);
                break;

            case VIEW_TYPE_USER_MESSAGE_SECOND:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_user_message_second, parent, false);
                viewHolder = new ChatAdapter.MessageViewHolder(view);
                break;

            case VIEW_TYPE_OPERATOR_MESSAGE_FIRST:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_operator_message_first, parent, false);
                viewHolder = new ChatAdapter.MessageViewHolder(view);
                break;

            case VIEW_TYPE_OPERATOR_MESSAGE_SECOND:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_operator_message_second, parent, false);
                viewHolder = new ChatAdapter.MessageViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * The item cast matches the holder because both follow from the same getItemViewType result.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_HEADER:
                ((HeaderViewHolder) holder).bind((ChatAdapterHeader) mAdapterData.get(position));
                break;

            case VIEW_TYPE_USER_MESSAGE_FIRST:
            case VIEW_TYPE_USER_MESSAGE_SECOND:
            case VIEW_TYPE_OPERATOR_MESSAGE_SECOND:
            case VIEW_TYPE_OPERATOR_MESSAGE_FIRST:
                ((ChatAdapter.MessageViewHolder) holder).bind((ChatMessageModel) mAdapterData.get(position));
                break;
            default:

                break;
        }
    }

    /**
     * Ids are plain positions, so an item's id shifts every time something is inserted at index 0.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Builds a local message with the caller's status and id, puts it at the front, marks it for
     * the add animation, rebinds every row and scrolls to index 0.
     */
    public void addMessageWithType(String message, String id, ChatMessageModel.MessageStatus status) {
        if (TextUtils.isEmpty(message) || mAdapterData == null) {
            return;
        }
        ChatMessageModel newMessage = new ChatMessageModel(status);
        newMessage.setData(message);
        newMessage.setId(id);
        mAdapterData.add(0, newMessage);
        mAnimationForNewMessage.add(newMessage);
        notifyDataSetChanged();
        if(mList != null) {
            mList.smoothScrollToPosition(0);
        }
    }

    /**
     * Same front insertion as addMessageWithType for a ready-made model, but only the insert at 0
     * is notified.
     */
    public void addIncomingMessage(ChatMessageModel message) {
        if (message == null) {
            return;
        }
        mAdapterData.add(0, message);
        mAnimationForNewMessage.add(message);
        notifyItemInserted(0);
        if(mList != null) {
            mList.smoothScrollToPosition(0);
        }
    }

    /**
     * Puts a header with no date at the front; HeaderViewHolder shows its status text and hides
     * the divider. It gets no add animation.
     */
    public void addOperatorStatusMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ChatAdapterHeader operatorStatusHeader = new ChatAdapterHeader();
        operatorStatusHeader.setOperatorStatusMessage(message);
        mAdapterData.add(0, operatorStatusHeader);
        notifyItemInserted(0);
        if(mList != null) {
            mList.smoothScrollToPosition(0);
        }
    }

    /**
     * Appends an older page after dropping messages already shown. The raw cast holds because the
     * early return guarantees getUniqueMessages a non-empty input, for which it builds an
     * ArrayList.
     */
    public void addMessages(ArrayList<ChatMessageModel> messagesList, boolean hasMoreMessages) {
        if (ListUtil.isEmpty(messagesList) || mAdapterData == null) {
            return;
        }
        mHasMoreMessages = hasMoreMessages;
        addDateHeaders((ArrayList) getUniqueMessages(messagesList));
        notifyDataSetChanged();
    }

    /**
     * Keeps messages not yet in mAdapterData, judged by equals through contains, then reverses
     * them as createAdapterData does for the first page; for example m1, m2, m3 with m2 already
     * shown gives m3, m1.
     */
    private List<ChatMessageModel> getUniqueMessages(ArrayList<ChatMessageModel> messagesList) {

        List<ChatMessageModel> newMessages;

        if (!ListUtil.isEmpty(messagesList)) {
            newMessages = new ArrayList<>();
            for (ChatMessageModel message : messagesList) {
                if (!mAdapterData.contains(message)) {
                    newMessages.add(message);
                }
            }
            Collections.reverse(newMessages);
        } else {
            newMessages = Collections.emptyList();
        }
        return newMessages;
    }

    /**
     * Matches by id ignoring case and stamps the current time; every item is checked, so several
     * items sharing an id all change, each with its own notifyDataSetChanged.
     */
    public void updateMessageStatus(String messageId, ChatMessageModel.MessageStatus status) {
        if (!ListUtil.isEmpty(mAdapterData)) {
            for (IChatAdapterItem message : mAdapterData) {
                if (message instanceof ChatMessageModel && ((ChatMessageModel) message).getId().equalsIgnoreCase(messageId)) {
                    ((ChatMessageModel)message).setStatus(status);
                    ((ChatMessageModel)message).setTime(System.currentTimeMillis());
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Turns every message still marked SENDING into SEND_ERROR with a fresh time, so its row shows
     * the error label and resend button; each change is notified at the item's current index.
     */
    public void invalidateMessages() {
        if (!ListUtil.isEmpty(mAdapterData)) {
            for (IChatAdapterItem message : mAdapterData) {
                if (message instanceof ChatMessageModel && ((ChatMessageModel) message).getStatus() == ChatMessageModel.MessageStatus.SENDING) {
                    ((ChatMessageModel)message).setStatus(ChatMessageModel.MessageStatus.SEND_ERROR);
                    ((ChatMessageModel)message).setTime(System.currentTimeMillis());
                    notifyItemChanged(mAdapterData.indexOf(message));
                }
            }
        }
    }

    public boolean hasMessages() {
        return !ListUtil.isEmpty(mAdapterData);
    }

    @Override
    public int getItemCount() {
        return mAdapterData.size();
    }

    /**
     * Any item that is not a ChatMessageModel is drawn as a header.
     */
    @Override
    public int getItemViewType(int position) {
        return mAdapterData.get(position) instanceof ChatMessageModel ?
                getMessageViewType((ChatMessageModel) mAdapterData.get(position)) : VIEW_TYPE_HEADER;
    }

    /**
     * A message whose older neighbour comes from the same side continues a group (SECOND), except
     * an operator message from a different operator, which starts one (FIRST); a header, the list
     * end or a change of side also gives FIRST. Example: operator X at 0 and 1, header at 2 gives
     * SECOND at 0 and FIRST at 1.
     */
    private int getMessageViewType(ChatMessageModel message) {
        int viewType;
        int previousMessagePosition = (mAdapterData.indexOf(message)) + 1;
        if (isPreviousWasMessage(previousMessagePosition)) {
            ChatMessageModel previousMessage = (ChatMessageModel) mAdapterData.get(previousMessagePosition);
            if (message.isSameDirection(previousMessage)) {
                if(message.isUserMessage()) {
                    viewType = VIEW_TYPE_USER_MESSAGE_SECOND;
                } else {
                    viewType = message.isSameOperator(previousMessage) ? VIEW_TYPE_OPERATOR_MESSAGE_SECOND : VIEW_TYPE_OPERATOR_MESSAGE_FIRST;
                }
            } else {
                viewType = message.isUserMessage() ? VIEW_TYPE_USER_MESSAGE_FIRST : VIEW_TYPE_OPERATOR_MESSAGE_FIRST;
            }
        } else {
            viewType = message.isUserMessage() ? VIEW_TYPE_USER_MESSAGE_FIRST : VIEW_TYPE_OPERATOR_MESSAGE_FIRST;
        }
        return viewType;
    }

    /**
     * False past the end of the list or when the neighbour is a header.
     */
    private boolean isPreviousWasMessage(int previousMessagePosition) {
        return !ListUtil.isEmpty(mAdapterData) &&
                previousMessagePosition < mAdapterData.size() &&
                mAdapterData.get(previousMessagePosition) instanceof ChatMessageModel;
    }

    /**
     * Shows either a date or an operator status line in the same label.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.date_label)
        protected TextView dateLabel;

        @InjectView(R.id.divider)
        protected View divider;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        public void bind(ChatAdapterHeader headerItem) {
            if (headerItem != null) {
                if (headerItem.isDateHeader()) {
                    ViewUtils.setTextOrHide(dateLabel, headerItem.getDate());
                }
                if (headerItem.isOperatorStatusHeader()) {
                    ViewUtils.setTextOrHide(dateLabel, headerItem.getOperatorStatusMessage());
                }
                // INVISIBLE rather than GONE keeps the divider's space on status rows.
                divider.setVisibility(headerItem.isDateHeader() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * mMessage remembers the bound item so the add animation can remove the right entry when it
     * finishes.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        private IChatAdapterItem mMessage;

        @InjectView(R.id.message_label)
        protected TextView messageText;

        @InjectView(R.id.status_date_label)
        protected TextView statusDateLabel;

        @InjectView(R.id.status_label)
        protected TextView mSendingStatusLabel;

        @Optional
        @Nullable
        @InjectView(R.id.resend)
        protected ImageView mResendBtn;

        @Optional
        @Nullable
        @InjectView(R.id.name_label)
        protected TextView mNameLabel;

        @Optional
        @Nullable
        @InjectView(R.id.photo)
        protected ImageView mPhotoLabel;

        MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        public void bind(final ChatMessageModel message) {
            if (message != null) {
                mMessage = message;
                // Links inside the HTML body go to linkCallback, which opens them through an
                // ACTION_VIEW intent.
                messageText.setMovementMethod(LinkMovementMethodValid.getInstance(linkCallback));
                messageText.setText(Html.fromHtml(message.getData()));

                // Name and photo are set only for operator messages in layouts that have both
                // optional views; the photo is always the launcher icon passed through
                // CircleTransform.
                if (message.isOperatorMessage() && mNameLabel != null && mPhotoLabel != null) {
                    ViewUtils.setTextOrHide(mNameLabel, message.getName());
                    mPhotoLabel.setImageBitmap(new CircleTransform().transform(BitmapFactory.decodeResource(mPhotoLabel.getResources(), R.drawable.ic_launcher)));
                }

                if (mResendBtn != null) {
                    // Resend marks the message SENDING and rebinds so the row shows the sending
                    // text at once, then posts OnResendMessageEvent on the app bus for a
                    // subscriber to act on.
                    mResendBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            message.setStatus(ChatMessageModel.MessageStatus.SENDING);
                            notifyDataSetChanged();
                            App.getBus().post(new OnResendMessageEvent(message));
                        }
                    });
                }

                switch (message.getStatus()) {
                    case HISTORY_MESSAGE:
                        statusDateLabel.setText(message.getFormattedTime());
                        mSendingStatusLabel.setVisibility(View.GONE);
                        hideResendBtn();
                        break;
                    // Shows the done label once, then downgrades the message to HISTORY_MESSAGE so
                    // any later bind hides the label as for an old message.
                    case SEND_DONE:
                        statusDateLabel.setText(message.getFormattedTime());
                        setMessageStatus(true);
                        message.setStatus(ChatMessageModel.MessageStatus.HISTORY_MESSAGE);
                        hideResendBtn();
                        break;
                    // While sending, the date label holds the sending text instead of a time.
                    case SENDING:
                        statusDateLabel.setText(mContext.getString(R.string.chat_sending_status));
                        hideStatusLabel();
                        hideResendBtn();
                        break;
                    case SEND_ERROR:
                        statusDateLabel.setText(message.getFormattedTime());
                        setMessageStatus(false);
                        showResendBtn();
                        break;
                    default:
                        break;
                }
                // Every bind while the message is still listed restarts the animation from the
                // faded, enlarged state.
                if (mAnimationForNewMessage.contains(message)) {
                    animateMessageAdding();
                }
            }
        }

        private void hideResendBtn() {
            if (mResendBtn != null) {
                mResendBtn.setVisibility(View.GONE);
            }
        }

        private void showResendBtn() {
            if (mResendBtn != null) {
                mResendBtn.setVisibility(View.VISIBLE);
            }
        }

        private void hideStatusLabel() {
            if (mSendingStatusLabel != null) {
                mSendingStatusLabel.setVisibility(View.GONE);
            }
        }

        /**
         * true shows the grey done text with no icon; false shows the not-sent text with an alert
         * icon on the left in the error colour; both make the label visible.
         */
        private void setMessageStatus(boolean isSend) {
            if (isSend) {
                mSendingStatusLabel.setText(mContext.getString(R.string.sending_status_done));
                mSendingStatusLabel.setTextColor(ContextCompat.getColor(mContext, R.color.chat_grey));
                mSendingStatusLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mSendingStatusLabel.setText(mContext.getString(R.string.message_not_send));
                mSendingStatusLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.alert, 0, 0, 0);
                mSendingStatusLabel.setTextColor(ContextCompat.getColor(mContext, R.color.rep_five));
            }
            mSendingStatusLabel.setVisibility(View.VISIBLE);
        }

        private void animateMessageAdding() {
            preAnimateAddImpl(this);
            animateAddImpl(this);
        }

        protected void preAnimateAddImpl(final RecyclerView.ViewHolder holder) {
            ViewCompat.setAlpha(holder.itemView, 0f);
            ViewCompat.setScaleX(holder.itemView, 1.5f);
            ViewCompat.setScaleY(holder.itemView, 1.5f);
        }

        /**
         * After a 300 ms delay it animates linearly for 350 ms to full opacity and normal size, so
         * the row settles 650 ms after binding; the message is captured now because mMessage may
         * hold another item by the time the animation ends.
         */
        protected void animateAddImpl(final RecyclerView.ViewHolder holder) {
            final IChatAdapterItem animatedMessage = mMessage;
            ViewCompat.animate(holder.itemView)
                    .alpha(1)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(350)
                    .setInterpolator(new LinearInterpolator())
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            // Only a finished animation clears the entry; a cancelled one stays
                            // listed and plays again on the next bind.
                            mAnimationForNewMessage.remove(animatedMessage);
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                        }
                    })
                    .setStartDelay(300)
                    .start();
        }
    }
}
