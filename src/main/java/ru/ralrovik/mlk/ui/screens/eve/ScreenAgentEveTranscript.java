/*
 * Shows the call history for one caller as a scrolling list of call rows, each with its transcript
 * lines and an optional audio record, plus an optional feedback footer. init resolves
 * dependencies, binds views, builds the nav bar and recycler, then starts the loader; showData
 * fills the adapter, seeds the new-calls badge and scrolls either to the first new call or to the
 * bottom. A scroll listener marks new calls as viewed as they reach the bottom of the screen,
 * lowers the badge, reports viewed ids and shows a floating date label during user drags. All row
 * players share one listener and the currentUsedPlayer field, so starting one call's audio
 * releases the previous call's player. setCallerMsisdn and setScreenTitle must be called before
 * init, because the loader and the nav bar read those fields there.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.audioplayer.AudioPlayerView;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.eve.ScreenAgentEveTranscriptDIContainer;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscript;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptCallItem;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptConfirmationResponseItem;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveAudioCall;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveTranscript;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.modals.ModalAgentEveCallSetting;
import ru.ralrovik.mlk.ui.modals.ModalAgentEveFeedbackResult;
import ru.ralrovik.mlk.ui.modals.ModalAgentEveZkzFeedback;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T lets callers supply a Navigation subtype; only optionDetails is called from here, when a
 * setting is picked in the settings popup.
 */
public class ScreenAgentEveTranscript<T extends ScreenAgentEveTranscript.Navigation> extends Screen<T> {

    /**
     * How long the date label stays after scrolling stops: 1000 ms, that is one second of idle
     * before it is hidden.
     */
    private static final long DISPLAY_PERIOD_LABEL_DATE_MS = 1000L;

    private LoaderAgentEveTranscript loader;
    private InteractorAgentEveCallHistory interactorCallHistory;
    private InteractorZkz interactorZkz;
    private LoaderAgentEveAudioCall loaderAudioCall;

    private RecyclerView recycler;
    private View content;
    private LoaderView loaderView;
    private TextView labelDate;
    private TextView badgeNewCalls;
    private LinearLayoutManager linearLayoutManager;
    private View buttonScrollDown;
    private View footerView;

    /**
     * Items are the loaded call list itself; a footer view can be attached to this adapter
     * separately.
     */
    private AdapterRecycler<EntityAgentEveTranscriptCallItem> adapter;
    private EntityAgentEveTranscript dataEntity;
    /**
     * Seeded from the loaded data, lowered by one for each newly viewed call, set to zero when the
     * last call is reached; the badge shows it and hides when it is not positive.
     */
    private int newCallsCount;
    /**
     * Built on first use and reused afterwards, so it keeps the settings of the data it was first
     * built with.
     */
    private ModalAgentEveCallSetting popupSettings;
    /**
     * Starts as the value given to setCallerMsisdn and is replaced by the loaded data's number
     * when present; audio downloads and feedback use the current value.
     */
    private String callerMsisdn;
    /**
     * The player whose playback was started most recently; it is released on destroy and paused
     * when the screen hides or the activity pauses.
     */
    private AudioPlayerView currentUsedPlayer;
    private String screenTitle;

    /**
     * Tracks scrolling for three things: which new calls were seen, the floating date label and
     * the scroll-down button.
     */
    private final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Handle of the pending timer that hides the date label; kept so a new idle state can
         * cancel the older countdown.
         */
        private ITaskCancel timerTaskCancel;
        /**
         * True from a finger drag until the list is idle again, so the date label appears only for
         * user scrolls and not for programmatic scrollToPosition calls.
         */
        private boolean callsScrolled = false;
        /**
         * Row whose date is on the label, or -1 when the label is hidden, so the same row can show
         * it again later.
         */
        private int currentLabelDateItemPosition = -1;
        /**
         * Ids already reported; the set returned by the interactor replaces it after each send.
         */
        private Set<String> sendedNewCallsIds;
        /**
         * Highest row already checked for being new; it only moves forward, so scrolling back up
         * never counts a call twice.
         */
        private int currentNewCallItemPosition = -1;
        private Set<String> viewedNewCallsIds;

        /**
         * Hands the interactor both the viewed ids and the ids already sent, and keeps whatever
         * set it returns for the next call.
         */
        private void sendNewCallsEvents() {
            if (sendedNewCallsIds == null) {
                sendedNewCallsIds = new HashSet<>();
            }
            sendedNewCallsIds = interactorCallHistory.sendNewCallsEvents(getDisposer(), viewedNewCallsIds, sendedNewCallsIds);
        }

        /**
         * Skips out-of-range positions and the row already shown, so the label text is set only
         * when the top row changes.
         */
        private void showLabelDate(int position) {
            if (position >= 0 && hasCalls() && position < dataEntity.getCalls().size() && position != currentLabelDateItemPosition) {
                currentLabelDateItemPosition = position;
                String labelText;
                EntityAgentEveTranscriptCallItem item = dataEntity.getCalls().get(position);
                if (item.hasCallDate()) {
                    // A call from the current day gets the fixed "today" string; any other date
                    // uses its dative form.
                    labelText = KitUtilDate.isNowDay(item.getCallDate().date()) ? getString(R.string.agent_eve_transcript_label_date_today_text)
                        : item.getCallDate().dative();
                } else {
                    labelText = null;
                }
                // A call without a date hides the label instead of leaving the previous row's
                // text.
                KitTextViewHelper.setTextOrGone(labelDate, labelText);
            }
        }

        /**
         * Processes the row at position once, moving forward only, and updates the badge and
         * reported ids when that row counts as newly viewed.
         */
        private void showNewCallsCount(int position) {
            if (position >= 0 && hasCalls() && position > currentNewCallItemPosition) {
                // With the footer attached, position can equal the call count; for example with 10
                // calls a position of 10 is moved to 9, the last call.
                if (isFooterVisible() && position == dataEntity.getCalls().size()) {
                    position--;
                }
                // Positions past the call list are ignored without moving
                // currentNewCallItemPosition.
                if (position >= dataEntity.getCalls().size()) {
                    return;
                }
                currentNewCallItemPosition = position;
                if (viewedNewCallsIds == null) {
                    viewedNewCallsIds = new HashSet<>();
                }
                // Reaching the last call marks every new call as viewed and clears the badge, even
                // rows a fast scroll skipped over.
                if (position == dataEntity.getCalls().size() - 1) {
                    newCallsCount = 0;
                    for (EntityAgentEveTranscriptCallItem item : dataEntity.getCalls()) {
                        if (item.isNewCall() && item.hasCallId()) {
                            viewedNewCallsIds.add(item.getCallId());
                        }
                    }
                } else {
                    EntityAgentEveTranscriptCallItem item = dataEntity.getCalls().get(position);
                    // add returns false for an id already in the set, so a call is counted once; a
                    // row that is not new returns here without sending anything.
                    if (item.isNewCall() && viewedNewCallsIds.add(item.getCallId())) {
                        newCallsCount--;
                    } else {
                        return;
                    }
                }
                showBadgeNewCalls();
                sendNewCallsEvents();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, the label gets a fresh one-second countdown; any earlier timer
            // is cancelled first so it cannot hide the label early.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                callsScrolled = false;
                if (isVisible(labelDate)) {
                    if (timerTaskCancel != null) {
                        timerTaskCancel.cancel();
                        timerTaskCancel = null;
                    }
                    timerTaskCancel = Timer.setWaitTimer(DISPLAY_PERIOD_LABEL_DATE_MS, getDisposer(), () -> {
                        gone(labelDate);
                        currentLabelDateItemPosition = -1;
                    });
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                callsScrolled = true;
            }
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);

            if(newCallsCount > 0) {
                // The row just above the last visible one is the one treated as read, unless the
                // list is at its bottom, where the last visible row is. This runs only while
                // unread calls remain, so scrolling does no work once the badge reaches zero.
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                showNewCallsCount(rv.canScrollVertically(1) ? lastVisiblePosition - 1 : lastVisiblePosition);
            }

            if (callsScrolled) {
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                RecyclerView.ViewHolder firstVisibleViewHolder = rv.findViewHolderForAdapterPosition(firstVisibleItemPosition);

                if (firstVisibleViewHolder != null) {
                    // Since bottom equals top plus height, this holds while top is above minus 0.9
                    // of the height: with a 200 px row, top -150 keeps the first visible row,
                    // while top -190 switches to the first fully visible one.
                    if (firstVisibleViewHolder.itemView.getTop() + firstVisibleViewHolder.itemView.getBottom() > firstVisibleViewHolder.itemView.getHeight() * 0.8 * -1) {
                        showLabelDate(firstVisibleItemPosition);
                    } else {
                        showLabelDate(firstCompletelyVisibleItemPosition);
                    }
                }
            }

            // With nothing in the adapter there is no last item to compare against, so the button
            // is left as it is.
            int itemCount = rv.getAdapter().getItemCount();
            if (itemCount == 0) {
                return;
            }
            int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            // The scroll-down button shows whenever the last adapter item is not on screen.
            visible(buttonScrollDown, lastItemPosition < itemCount - 1);
        }
    }

    /**
     * Binds one call row; each holder owns an inner adapter for transcript lines and one audio
     * player wired to the shared listener.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityAgentEveTranscriptCallItem> {

        protected AdapterLinear<SpannableString> adapterTranscript;

        private ImageView botIcon;
        private TextView date;
        private TextView callTime;
        private TextView callerPhone;
        private TextView callCategory;
        private LinearLayout transcriptContent;
        private AudioPlayerView audioPlayer;

        public Holder(View view) {
            super(view);

            botIcon = view.findViewById(R.id.bot_icon);
            date = view.findViewById(R.id.date);
            callerPhone = view.findViewById(R.id.caller_phone);
            callCategory = view.findViewById(R.id.call_category);
            transcriptContent = view.findViewById(R.id.transcript_content);
            callTime = view.findViewById(R.id.call_time);
            audioPlayer = view.findViewById(R.id.audio_player);
            // Transcript lines are SpannableStrings, each inflated into transcriptContent with a
            // fixed spacing between them.
            adapterTranscript = new AdapterLinear<SpannableString>(activity, transcriptContent)
                .setItemSpace(R.dimen.agent_eve_transcript_text_space)
                .init(new ArrayList<>(), R.layout.item_agent_eve_call_transcript, (text, viewTranscript) -> {
                    ((TextView) viewTranscript.findViewById(R.id.message)).setText(text);
                });

            audioPlayer.enableProgressBar().enableSeekBar();
            audioPlayer.setAudioPlayerListener(getAudioPlayerListener());
            // The seek thumb stays hidden until a playback file is known for the bound call.
            audioPlayer.setVisibilitySeekBarThumb(false);
        }

        @Override
        public void init(EntityAgentEveTranscriptCallItem item) {
            // The last row drops its bot icon while the footer is shown, because the footer
            // displays the same last call's icon itself.
            boolean isShowFooter = item.isLastItem() && hasData() && dataEntity.hasConfirmation() && footerView != null;

            if (item.hasBotImageUrl() && !isShowFooter) {
                // A failed image load makes the icon invisible rather than gone, so it keeps its
                // space in the row.
                Images.url(botIcon, item.getBotImageUrl(), (BaseImageLoader.ImageListener) bitmap -> {
                    if (bitmap != null) {
                        ScreenAgentEveTranscript.this.visible(botIcon);
                    } else {
                        invisible(botIcon);
                    }
                });
            } else {
                invisible(botIcon);
            }

            // Date and call time are shown or hidden together, both depending on whether the call
            // has a date.
            visible(date, item.hasCallDate());
            if (item.hasCallDate()) {
                date.setText(getString(R.string.agent_eve_transcript_call_date_template, item.getCallDate().ddMMyyyy(), item.getCallDate().time()));
            }

            visible(callTime, item.hasCallDate());
            if (item.hasCallDate()) {
                callTime.setText(item.getCallDate().time());
            }

            KitTextViewHelper.setTextOrGone(callerPhone, item.getCallerPhone());

            KitTextViewHelper.setTextOrGone(callCategory, item.hasCallCategory() ? getString(R.string.agent_eve_transcript_category_template, item.getCallCategory()) : null);

            // refresh always runs, with an empty list when there is no transcript, so a reused
            // holder does not keep the lines of the call it showed before.
            adapterTranscript.refresh(UtilCollections.isNotEmpty(item.callTranscript) ? item.callTranscript : new ArrayList<>());

            // The call id goes in the player tag; the listener reads it to choose which record to
            // download and to tell players apart in onPlay.
            if (item.isCallRecordExist() && item.hasCallId()) {
                visible(audioPlayer);
                audioPlayer.setTag(item.getCallId());
                audioPlayer.setDuration(item.getCallRecordDuration());
                // Looks up a file saved earlier by saveAudioInfo; the thumb is shown only when
                // such a file exists.
                interactorCallHistory.loadAudioInfo(getDisposer(), item.getCallId(), new InteractorAgentEveCallHistory.CallbackAudioCall() {
                    @Override
                    public void audioCall(File audio) {
                        audioPlayer.setPlaybackFile(audio);
                        audioPlayer.setVisibilitySeekBarThumb(audio != null);
                    }

                    @Override
                    public void exception() {
                        audioPlayer.setPlaybackFile(null);
                        audioPlayer.setVisibilitySeekBarThumb(false);
                    }
                });
            } else {
                // The tag is cleared and the player released, so a reused row does not keep
                // another call's audio or id.
                audioPlayer.setTag(null);
                audioPlayer.release();
                gone(audioPlayer);
            }
        }
    }

    @Override
    protected void destroy() {
        // Releases the last started player before the base class tears the screen down.
        if (currentUsedPlayer != null) {
            currentUsedPlayer.release();
        }

        super.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_transcript;
    }

    @Override
    protected void init() {
        // Order matters: dependencies and views must exist before the nav bar and recycler are
        // built, and the adapter must exist before initData can deliver data into showData.
        initDi();
        initViews();
        initNavBarWithIcon();
        initButtonScrollDown();
        initRecycler();
        initData();
    }

    private void initButtonScrollDown() {
        buttonScrollDown.setOnClickListener(v -> {
            if (!hasCalls()) {
                return;
            }
            // Jumps to the last adapter item; does nothing until calls are loaded.
            linearLayoutManager.scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    private void initRecycler() {
        adapter = new AdapterRecycler<EntityAgentEveTranscriptCallItem>().init(R.layout.item_agent_eve_transcript, Holder::new);

        linearLayoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adapter);
        // One listener instance holds all the scroll state for the lifetime of the screen.
        recycler.addOnScrollListener(new RecyclerScrollListener());
    }

    private void initDi() {
        ScreenAgentEveTranscriptDIContainer di = new ScreenAgentEveTranscriptDIContainer(requireActivity());
        loader = di.getLoader();
        interactorCallHistory = di.getInteractorAgentEveCallHistory();
        interactorZkz = di.getInteractorZkz();
        loaderAudioCall = di.getLoaderAudioCall();
        // Downloaded call records are written under the app's cache directory.
        loaderAudioCall.setCacheDir(activity.getCacheDir());
    }

    private void initViews() {
        recycler = findView(R.id.recycler);
        content = findView(R.id.content);
        loaderView = findView(R.id.loader);
        labelDate = findView(R.id.label_date);
        badgeNewCalls = findView(R.id.badge_new_calls);
        buttonScrollDown = findView(R.id.button_scroll_down);
    }

    private void initNavBarWithIcon() {
        // The title set through setScreenTitle is shown until showData replaces it with the loaded
        // title.
        navBar = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup(), new ImagesApiImpl())
            .icon(R.drawable.ic_agent_eve_settings)
            .iconListener(this::showPopupSettings)
            .build()
            .setTitle(screenTitle);
    }

    private void initData() {
        loader.setCallerMsisdn(callerMsisdn)
            .setContentResolver(activity.getContentResolver())
            .start(getDisposer(), data -> {
                // The loader view is hidden on both outcomes; null data shows a full-size error
                // whose retry restarts the loader.
                gone(loaderView);
                if (data != null) {
                    dataEntity = data;
                    hideErrorFullsize();
                    showData();
                } else {
                    showErrorFullsize(R.id.content, loader::start);
                }
            });
    }

    private boolean hasData() {
        return dataEntity != null;
    }

    private boolean hasCalls() {
        return hasData() && dataEntity.hasCalls();
    }

    /**
     * Null when no calls are loaded, which leaves the footer icon URL null too.
     */
    private EntityAgentEveTranscriptCallItem getLastCall() {
        if (!hasCalls()) {
            return null;
        }

        return dataEntity.getCalls().get(dataEntity.getCalls().size() - 1);
    }

    private String getFooterIconUrl() {
        EntityAgentEveTranscriptCallItem lastCall = getLastCall();
        if (lastCall != null) {
            return lastCall.getBotImageUrl();
        }

        return null;
    }

    /**
     * Applies loaded data: title, caller number, list, badge, initial scroll and, when needed, the
     * footer.
     */
    private void showData() {
        navBar.setTitle(dataEntity.getTitle());
        if (dataEntity.hasCallerMsisdn()) {
            this.callerMsisdn = dataEntity.getCallerMsisdn();
        }

        // The content area is visible only when there are calls.
        visible(content, dataEntity.hasCalls());
        if (hasCalls()) {
            adapter.setItems(dataEntity.getCalls());
            if (dataEntity.hasFirstNewCallPosition()) {
                newCallsCount = dataEntity.getNewCallsCount();
                showBadgeNewCalls();
                // Posted so the recycler has its height; the first new call's top is placed the
                // height minus the margin from the top, e.g. 1500 px high with a 200 px margin
                // puts it at 1300 px.
                recycler.post(() -> {
                    linearLayoutManager.scrollToPositionWithOffset(dataEntity.getFirstNewCallPosition(),
                        recycler.getHeight() - getResDimenPixels(R.dimen.agent_eve_transcript_new_call_margin));
                });
            } else {
                recycler.post(() -> {
                    linearLayoutManager.scrollToPosition(adapter.getItemCount() - 1);
                });
            }
        }

        // The feedback footer is added only when there is a confirmation and the number is not in
        // the contacts.
        if (dataEntity.hasConfirmation() && !dataEntity.hasMsisdnInContact()) {
            setupFooter();
        }
    }

    private void showBadgeNewCalls() {
        badgeNewCalls.setText(String.valueOf(newCallsCount));
        // The text is always set, but the badge is hidden unless the count is above zero.
        visible(badgeNewCalls, newCallsCount > 0);
    }

    private void showPopupSettings() {
        trackClick(R.string.tracker_click_agent_eve_transcript_options);
        // Tracks the click in every case, but opens the popup only when loaded data has settings.
        if (hasData() && dataEntity.hasSettings()) {
            if (popupSettings == null) {
                popupSettings = new ModalAgentEveCallSetting(activity, getGroup(), tracker)
                    .setSettings(dataEntity.getSettings())
                    .setClickListener(setting -> {
                        // A null setting from the popup is ignored rather than navigated to.
                        if (setting != null) {
                            navigation.optionDetails(setting);
                        }
                    });
            }
            popupSettings.show();
        }
    }

    /**
     * Fluent setter; must run before init, since initData passes the value to the loader.
     */
    public ScreenAgentEveTranscript<T> setCallerMsisdn(String callerMsisdn) {
        this.callerMsisdn = callerMsisdn;
        return this;
    }

    /**
     * Fluent setter; must run before init, which puts this title on the nav bar.
     */
    public ScreenAgentEveTranscript<T> setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
        return this;
    }

    @Override
    protected void onScreenHide() {
        // Pauses the current player so audio does not keep playing after the screen is hidden.
        audioPlayerEnabled(false);

        super.onScreenHide();
    }

    @Override
    public void onActivityPause() {
        audioPlayerEnabled(false);

        super.onActivityPause();
    }

    private void audioPlayerEnabled(boolean enable) {
        if (currentUsedPlayer != null) {
            if (enable) {
                currentUsedPlayer.onActivityResume();
            } else {
                currentUsedPlayer.onActivityPause();
            }
        }
    }

    /**
     * Each Holder calls this in its constructor, so every row player gets its own listener
     * instance, all sharing currentUsedPlayer.
     */
    private AudioPlayerView.AudioPlayerListener getAudioPlayerListener() {
        return new AudioPlayerView.AudioPlayerListener() {
            @Override
            public void onPlay(AudioPlayerView player) {
                trackClick(R.string.tracker_element_name_eve_transcript_play, R.string.tracker_entity_id_eve_transcript_play_button,
                    R.string.tracker_entity_name_eve_transcript_button_play, R.string.tracker_entity_type_eve_transcript_action_button);

                String id = player.getTag() != null ? player.getTag().toString() : null;
                // A previous player bound to a different call is released; one with no tag, or
                // with the same call id, is kept.
                if (currentUsedPlayer != null && currentUsedPlayer.getTag() != null && !currentUsedPlayer.getTag().equals(id)) {
                    currentUsedPlayer.release();
                }
                currentUsedPlayer = player;
            }

            @Override
            public void onPause(AudioPlayerView player) {
                trackClick(R.string.tracker_element_name_eve_transcript_pause, R.string.tracker_entity_id_eve_transcript_pause_button,
                    R.string.tracker_entity_name_eve_transcript_button_pause, R.string.tracker_entity_type_eve_transcript_action_button);
            }

            @Override
            public void onLoad(AudioPlayerView player) {
                loadCall(player);

            }

            @Override
            public void onReload(AudioPlayerView player) {
                loadCall(player);

            }

            // Shared by first load and reload: downloads the record for the player's call id, then
            // saves and plays it.
            private void loadCall(AudioPlayerView player) {
                trackClick(R.string.tracker_element_name_eve_transcript_download, R.string.tracker_entity_id_eve_transcript_download_button,
                    R.string.tracker_entity_name_eve_transcript_button_download, R.string.tracker_entity_type_eve_transcript_action_button);

                String callId = player.getTag() != null ? player.getTag().toString() : null;

                // A player with no call id in its tag has nothing to download.
                if (TextUtils.isEmpty(callId)) {
                    return;
                }
                player.setLoading(true);
                loaderAudioCall.setCallerMsisdn(callerMsisdn)
                    .setCallId(callId)
                    .start(getDisposer(), file -> {
                        player.setLoading(false);
                        if (file != null) {
                            // Saving the file lets loadAudioInfo find it when the row is bound
                            // again, so it need not be downloaded again.
                            interactorCallHistory.saveAudioInfo(getDisposer(), callId, file);
                            player.setPlaybackFile(file);
                            player.setVisibilitySeekBarThumb(true);
                        } else {
                            // A null file from the loader puts the player into its error state,
                            // from which onReload can retry.
                            player.setErrorState();
                        }
                    });
            }
        };
    }

    /**
     * True from setupFooter until the first footer button click removes the footer.
     */
    private boolean isFooterVisible() {
        return hasData() && dataEntity.hasConfirmation() && footerView != null;
    }

    /**
     * Builds the footer from the confirmation data and attaches it to the adapter.
     */
    private void setupFooter() {
        footerView = inflate(R.layout.item_agent_eve_transcript_footer, recycler);
        ImageView footerBotIcon = (ImageView) footerView.findViewById(R.id.footer_bot_icon);
        TextView footerSurvey = (TextView) footerView.findViewById(R.id.footer_survey);
        TextView footerButtonPositive = (TextView) footerView.findViewById(R.id.footer_button_positive);
        TextView footerButtonNegative = (TextView) footerView.findViewById(R.id.footer_button_negative);
        KitTextViewHelper.setTextOrGone(footerSurvey, dataEntity.getConfirmation().getSurvey());

        if (dataEntity.getConfirmation().hasResponses()) {
            for (int i = 0; i < dataEntity.getConfirmation().getResponses().size(); i++) {
                // Responses alternate between the two buttons: index 0 goes to positive and 1 to
                // negative, and with three responses index 2 replaces the positive button's text
                // and listener.
                TextView footerButton = i % 2 == 0 ? footerButtonPositive : footerButtonNegative;
                final EntityAgentEveTranscriptConfirmationResponseItem item = dataEntity.getConfirmation().getResponses().get(i);
                KitTextViewHelper.setTextOrGone(footerButton, item.getTitle());
                footerButton.setOnClickListener(view -> {
                    trackClick(item.getTitle());
                    onFooterButtonClick(item.getResponseType());
                });
            }
        } else {
            // Without responses both buttons are hidden and only the survey text and icon remain.
            gone(footerButtonPositive);
            gone(footerButtonNegative);
        }


        // The footer icon uses the last call's bot image, matching the icon hidden on that row.
        String url = getFooterIconUrl();
        if (!TextUtils.isEmpty(url)) {
            Images.url(footerBotIcon, url, (BaseImageLoader.ImageListener) bitmap -> {
                if (bitmap != null) {
                    ScreenAgentEveTranscript.this.visible(footerBotIcon);
                } else {
                    invisible(footerBotIcon);
                }
            });
        } else {
            invisible(footerBotIcon);
        }

        updateFooter(footerView);
    }

    /**
     * Keeps the footerView field and the adapter's footer in step; passing null removes the footer
     * and makes isFooterVisible false.
     */
    private void updateFooter(View view) {
        footerView = view;
        adapter.setFooter(view);
    }

    private void onFooterButtonClick(String responseType) {
        // An approved category sends positive feedback with no category or question; a changed
        // category opens the category chooser instead.
        if ("CATEGORY_APPROVED".equals(responseType)) {
            sendZkzFeedback(callerMsisdn, null, null, true);
        } else if ("CATEGORY_CHANGED".equals(responseType)) {
            selectZkzCategory();
        }

        // The footer is removed after any click, including an unrecognised response type.
        updateFooter(null);
    }

    private void selectZkzCategory() {
        interactorZkz.getFeedbackCategories(getDisposer(), new InteractorZkz.Callback() {
            @Override
            public void categories(List<String> spamCategories, List<String> usefulCategories) {
                // Only the first category list is turned into items for the popup.
                List<SpannableString> spannableCategories = UtilCollections.mapWithTransform(spamCategories, SpannableString::new);
                if (UtilCollections.isNotEmpty(spannableCategories)) {
                    showZkzFeedbackPopup(spannableCategories);
                    // The popup being shown is reported for the current caller number.
                    interactorZkz.feedbackShowed(getDisposer(), callerMsisdn);
                } else {
                    // An empty category list or a failed request shows the failure result instead
                    // of the chooser.
                    showPopupFeedbackResult(false);
                }
            }

            @Override
            public void exception() {
                showPopupFeedbackResult(false);
            }
        });
    }

    private void sendZkzFeedback(String callerMsisdn, String categoryText, String questionText, boolean isCorrect) {
        // The fixed string "eva" is passed as is along with the feedback; the outcome opens the
        // success or failure result popup.
        interactorZkz.sendFeedback(getDisposer(), callerMsisdn, "eva", categoryText, questionText, isCorrect, new InteractorZkz.Callback() {
            public void sendFeedbackComplete() {
                showPopupFeedbackResult(true);
            }

            public void exception() {
                showPopupFeedbackResult(false);
            }
        });
    }

    private void showZkzFeedbackPopup(List<SpannableString> categories) {
        new ModalAgentEveZkzFeedback(activity, getGroup(), tracker)
            .setCategories(categories)
            .setButtonClickListener(pair -> {
                // The pair carries the chosen category first and the question text second, sent as
                // a correction with isCorrect false.
                sendZkzFeedback(callerMsisdn, pair.first, pair.second, false);
            })
            .show();
    }

    private void showPopupFeedbackResult(boolean isSuccessful) {
        new ModalAgentEveFeedbackResult(activity, getGroup(), tracker)
            .setSuccessful(isSuccessful)
            .show();
    }

    /**
     * Screen transitions the host must provide; optionDetails receives the setting picked in the
     * settings popup.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void optionDetails(String setting);
    }
}
