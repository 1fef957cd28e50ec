/*
 * Call history screen for the agent. It loads a history entity, then shows either the call list or
 * an empty view, fills a filter switcher, keeps settings for a popup, and shows a closable error
 * banner when flagged. init order matters: DI supplies the loader and interactor, views are found,
 * the recycler is created before the filter so the switcher wrapper can wrap it, and data loads
 * last. Choosing a filter asks the interactor to filter the cached calls and replaces the adapter
 * items. Onboarding starts only once overlays have finished.
 */
package ru.ralrovik.mlk.ui.screens.eve;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.logic.entities.EntityOnboardingContent;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit.customviews.SwitcherScrollableFixedRecycler;
import ru.zenbeno.uikit.switcher.SwitcherFilter;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.eve.ScreenAgentEveCallHistoryDIContainer;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveCallSetting;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryCallItem;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryFilterItem;
import ru.ralrovik.mlk.logic.interactors.InteractorAgentEveCallHistory;
import ru.ralrovik.mlk.logic.interactors.InteractorOnboardingImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderAgentEveCallHistory;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.blocks.eve.BlockAgentEveCallHistoryItem;
import ru.ralrovik.mlk.ui.dialogs.DialogAgentEveCallHistoryOnboarding;
import ru.ralrovik.mlk.ui.modals.ModalAgentEveCallSetting;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAgentEveCallHistory<T extends ScreenAgentEveCallHistory.Navigation> extends Screen<T> {

    /**
     * Key under which the onboarding interactor delivers this screen's single onboarding content.
     */
    private static final String KEY_ONBOARDING_CALL_HISTORY = "showCallHistoryOnboarding";

    private LoaderView loaderView;
    private LoaderAgentEveCallHistory loader;
    private RecyclerView recycler;
    private AdapterRecycler<EntityAgentEveCallHistoryCallItem> adapter;
    private SwitcherFilter<EntityAgentEveCallHistoryFilterItem> filter;
    private SwitcherScrollableFixedRecycler switcherFixedRecycler;
    private DialogAgentEveCallHistoryOnboarding onboardingDialog;
    private InteractorAgentEveCallHistory interactorCallHistory;
    private InteractorOnboardingImpl interactorOnboarding;
    private ModalAgentEveCallSetting popupSettings;
    private View content;
    private View emptyView;
    private View zkzErrorView;

    /**
     * Read by Holder at bind time, so only rows bound after showData see the new value.
     */
    private boolean isVaActive;
    /**
     * Full unfiltered list used as the source for every filter pass; it stays null until a history
     * with calls is shown.
     */
    private List<EntityAgentEveCallHistoryCallItem> calls;
    private List<EntityAgentEveCallSetting> settings;
    private EntityAgentEveCallHistoryFilterItem currentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_agent_eve_call_history;
    }

    @Override
    protected void init() {
        initDi();
        initViews();
        initNavBarWithIcon();
        // Must precede initFilter, which wraps the recycler in SwitcherScrollableFixedRecycler.
        initRecycler();
        initFilter();
        initZkzErrorView();
        initData();
    }

    private void initDi() {
        ScreenAgentEveCallHistoryDIContainer component = new ScreenAgentEveCallHistoryDIContainer(requireActivity());
        loader = component.getLoader();
        interactorCallHistory = component.getInteractorAgentEveCallHistory();
    }

    private void initViews() {
        content = findView(R.id.content);
        emptyView = findView(R.id.empty_view);
        loaderView = findView(R.id.loader);
        zkzErrorView = findView(R.id.zkz_error_view);
    }

    private void initNavBarWithIcon() {
        navBar = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup(), new ImagesApiImpl())
                .icon(R.drawable.ic_agent_eve_settings)
                .iconListener(this::showPopupSettings)
                .build().setTitle(R.string.agent_eve_call_history_screen_navbar_title);
    }

    private void initZkzErrorView() {
        zkzErrorView.findViewById(R.id.zkz_error_close_icon).setOnClickListener(v -> gone(zkzErrorView));
    }

    private void initFilter() {
        filter = findView(R.id.filter);
        // Each filter item view shows the item's title string resource.
        filter.init((item, view) -> ((TextView) view.findViewById(R.id.title)).setText(item.getTitle().getStringRes()));
        filter.setBackground(R.color.uikit_old_switcher_filter_background);

        // The wrapper is created only once per instance; creating it also marks the filter as not
        // fixed.
        if (switcherFixedRecycler == null) {
            switcherFixedRecycler = new SwitcherScrollableFixedRecycler(recycler);
            filter.setNotFixed();
        }

        // The init flag is ignored, so every invocation tracks the click, stores the filter and
        // filters again.
        filter.setOnItemSelectedListener((item, view, init) -> {
            trackClick(item.getTitle().getStringRes());
            currentFilter = item;
            filter();
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        adapter = new AdapterRecycler<EntityAgentEveCallHistoryCallItem>().init(R.layout.block_agent_eve_call_history, Holder::new);
        recycler.setAdapter(adapter);
    }

    private void initData() {
        // The content resolver is set before start, since the loader receives it first.
        loader.setContentResolver(activity.getContentResolver()).start(getDisposer(), result -> {
            gone(loaderView);
            if (result != null) {
                hideErrorFullsize();
                showData(result);
            } else {
                // A null result shows a full-size error whose retry starts the loader again.
                showErrorFullsize(R.id.container, loader::start);
            }
        });
    }

    private void filter() {
        // The exception callback is empty, so a failed filter leaves the current list on screen.
        interactorCallHistory.filterCalls(getDisposer(), calls, currentFilter, new InteractorAgentEveCallHistory.CallbackFilter() {
            @Override
            public void exception() {
            }

            @Override
            public void filtered(List<EntityAgentEveCallHistoryCallItem> items) {
                adapter.setItems(items);
                // Jumps back to the top so a new filter result starts at its first item.
                recycler.scrollToPosition(0);
            }
        });
    }

    private void showPopupSettings() {
        trackClick(R.string.tracker_click_agent_eve_call_history_options);

        // The settings icon does nothing until a non-empty settings list has arrived.
        if (settings != null && !settings.isEmpty()) {
            // The popup is built once and reused, so settings that arrive later do not reach an
            // existing popup.
            if (popupSettings == null) {
                popupSettings = new ModalAgentEveCallSetting(activity, getGroup(), tracker)
                        .setSettings(settings).setClickListener(option -> {
                            // A null option is ignored, so no navigation happens.
                            if (option != null) {
                                navigation.optionDetails(option);
                            }
                        });
            }

            popupSettings.show();
        }
    }

    private void startOnboarding() {
        // The interactor is kept in a field so the dialog's close action can report back to it.
        interactorOnboarding = new InteractorOnboardingImpl(getDisposer(), null)
                .setScreenIdAgentEveCallHistory()
                .addListenerSingle(KEY_ONBOARDING_CALL_HISTORY, this::showOnboardingCallHistory)
                .load();
    }

    private void showData(EntityAgentEveCallHistory agentEveCallHistory) {
        // Set before the adapter receives items, so rows bound from this list use the current
        // flag.
        isVaActive = agentEveCallHistory.isVaActive();

        visible(content, agentEveCallHistory.hasCalls());
        visible(emptyView, !agentEveCallHistory.hasCalls());

        // With no calls, calls and the adapter keep their earlier contents; only the visibility
        // changes.
        if (agentEveCallHistory.hasCalls()) {
            calls = agentEveCallHistory.getCalls();
            adapter.setItems(calls);
        }

        visible(filter, agentEveCallHistory.hasFilters());
        if (agentEveCallHistory.hasFilters()) {
            filter.setItems(agentEveCallHistory.getFilters());
            // The first filter is selected whenever filters are present.
            filter.selectItemAt(0, false);
        }

        // Settings are replaced only when present, so an earlier list survives a result without
        // settings.
        if (agentEveCallHistory.hasSettings()) {
            settings = agentEveCallHistory.getSettings();
        }

        // Only shown here; the banner is hidden only by its close icon.
        if (agentEveCallHistory.isZkzError()) {
            visible(zkzErrorView);
        }
    }

    private void showOnboardingCallHistory(EntityOnboardingContent data) {
        // Null content means there is no onboarding to show.
        if (data == null) {
            return;
        }

        onboardingDialog = new DialogAgentEveCallHistoryOnboarding(activity, getGroup());
        onboardingDialog
                .setTitle(data.getTitle())
                .setText(data.getSubTitle())
                .setButtonText(data.getButtonText())
                .setCloseListener(() -> {
                    // The interactor is told about the close before the dialog is hidden, and the
                    // null check makes a second close a no-op.
                    interactorOnboarding.close();
                    if (onboardingDialog != null) {
                        onboardingDialog.hide();
                        onboardingDialog = null;
                    }
                })
                .show();
    }

    @Override
    public void onOverlaysFinished() {
        // Onboarding is deferred until overlays finish so the dialog is not opened beneath them.
        startOnboarding();
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityAgentEveCallHistoryCallItem> {

        private BlockAgentEveCallHistoryItem block;

        public Holder(View itemView) {
            super(itemView);
            // One block per holder, reused each time the holder is bound to a new item.
            block = new BlockAgentEveCallHistoryItem(activity, itemView, getGroup(), tracker);
        }

        @Override
        public void init(EntityAgentEveCallHistoryCallItem item) {
            // A row click opens the transcript using the clicked item's number and title.
            block.setData(item, isVaActive, false,
                    (clickedItem) -> navigation.openCallTranscript(clickedItem.getCallerMsisdn(), clickedItem.getTitle()));
        }
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void optionDetails(String option);

        void openCallTranscript(String callerMsisdn, String callTitle);
    }
}
