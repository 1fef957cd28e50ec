/*
 * Shows roaming savings options as switches inside an accordion, with a banner and an empty state.
 * The loader callback fills the banner, title and list, shows the empty view when there are no
 * options, or shows a full-size error; pull-to-refresh reruns the same callback. optionsStates
 * keeps the last confirmed enabled state for each option id. A switch tap works out the wanted
 * state, sends the action only when it differs from that record, and then resets the switch from
 * the map. A confirmed change reaches navigation.result after a short delay.
 */
package ru.quararo.roaming.ui.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.roaming.R;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.di.ui.screens.ScreenRoamingSavingsComponent;
import ru.quararo.roaming.logic.actions.ActionRoamingSavingsOption;
import ru.quararo.roaming.logic.entities.EntityRoamingSavings;
import ru.quararo.roaming.logic.entities.EntityRoamingSavingsOption;
import ru.quararo.roaming.logic.loaders.LoaderRoamingSavings;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.Accordion;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.switcher.Switcher;

public class ScreenRoamingSavings extends ScreenFeature<ScreenRoamingSavings.Navigation> {

    /**
     * result receives the confirmed new state of the toggled option. openUrl receives an option's
     * link.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void result(boolean saved);
        void openUrl(String url);
        void error();
    }

    @Inject
    protected LoaderRoamingSavings loader;
    @Inject
    protected ActionRoamingSavingsOption action;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected FeatureTrackerDataApi tracker;

    /**
     * Delay in milliseconds between a confirmed change and the call to navigation.result.
     */
    private final static long SHOW_MAIN_SCREEN_DELAY_MSEC = 500;

    /**
     * Set to true in checkOption and cleared in setState, so taps are ignored while a request is
     * pending.
     */
    private boolean disableClick;
    private FrameLayout shimmerRoamingSaving;
    private NavBar navBar;
    private Accordion accordion;
    private View roamingSettingOptionsView;
    private KitAdapterLinear<EntityRoamingSavingsOption> adapter;
    /**
     * Maps option id to the last confirmed enabled state. The row binder fills it, and it is
     * cleared on every load.
     */
    private HashMap<String, Boolean> optionsStates;

    @Override
    protected int getLayoutId() {
        return R.layout.roaming_screen_saving;
    }

    @Override
    protected void init() {
        navBar = findView(R.id.navbar);
        accordion = findView(R.id.accordion);
        shimmerRoamingSaving = findView(R.id.shimmerRoamingSaving);
        // Inflated once with no parent and added to the accordion in initData. The options list
        // lives inside this view.
        roamingSettingOptionsView = View.inflate(requireContext(), R.layout.roaming_item_container_for_entity_options, null);

        // The default empty title stays in place unless the loaded entity has a title.
        initNavBar(navBar, getString(R.string.roaming_savings_title_empty));
        initData();
        initPtr();
    }

    private void initPtr() {
        PullToRefresh ptr = findView(R.id.ptr);
        ptrInit(ptr, () -> {
            loader.refresh();
            return 1;
        });
    }

    private void initData() {
        // The accordion is set up once, before loading starts, so refreshes do not add the
        // container again.
        accordion.setTitle(R.string.roaming_savings_expandable_header);
        accordion.addItem(roamingSettingOptionsView);

        visible(shimmerRoamingSaving);

        // On every result, the pull-to-refresh view is shown and the shimmer is hidden. Non-null
        // data with options fills the views. Non-null data without options sets the title if
        // present and shows the empty view. Null data goes to ptrError first, and otherwise to a
        // full-size error whose retry calls loader.refresh.
        loader.start(getDisposer(), entity -> {
            visible(findView(R.id.ptr));
            gone(shimmerRoamingSaving);

            if (entity != null) {
                hideErrorFullsize();
                ptrSuccess();

                if (entity.hasOptions()) {
                    gone(findView(R.id.emptyView));
                    initViews(entity);
                } else {
                    if (entity.hasTitle()) {
                        navBar.setTitle(entity.getTitle());
                    }

                    visible(findView(R.id.emptyView));
                }
            } else if (!ptrError(loader.getError())) {
                showErrorFullsize(R.id.content, loader::refresh, tracker);
            }
        });
    }

    private void initViews(EntityRoamingSavings entity) {
        visible(findView(R.id.scroll));

        if (entity.hasTitle()) {
            navBar.setTitle(entity.getTitle());
        }

        KitTextViewHelper.setTextOrGone(findView(R.id.bannerTitle), entity.getBannerTitle());
        // The banner subtitle is rendered as HTML.
        KitTextViewHelper.setHtmlText(activity, findView(R.id.bannerSubTitle), entity.getBannerSubtitle(), false, null);
        imagesApi.url(findView(R.id.image), entity.getIconUrl());

        initAdapter(entity);
    }

    private void initAdapter(EntityRoamingSavings entity) {
        // The map is reused and cleared before rebinding, so it only holds the states of the rows
        // bound for the current data.
        if (optionsStates == null) {
            optionsStates = new HashMap<>();
        } else {
            optionsStates.clear();
        }

        if (adapter != null) {
            adapter.refresh(entity.getOptions());

        } else {
            // The adapter is created on the first load and refreshed on later loads. Either way,
            // the row binder below repopulates optionsStates.
            adapter = new KitAdapterLinear<EntityRoamingSavingsOption>(activity, (LinearLayout) roamingSettingOptionsView.findViewById(R.id.list))
                    .setSeparator(getResColor(R.color.uikit_old_gray_light))
                    .init(entity.getOptions(), R.layout.roaming_item_savings_option, (item, view) -> {
                        // Records the option's enabled state as loaded, which is the baseline
                        // checkOption compares against.
                        optionsStates.put(item.getOptionId(), item.isEnabled());

                        Label title = view.findViewById(R.id.title);
                        title.setText(item.getTitle());

                        TextView text = view.findViewById(R.id.text);
                        KitTextViewHelper.setHtmlText(activity, text, item.getSubTitle(), false, null);

                        Label button = view.findViewById(R.id.button);
                        // The link button is only shown when the option has a URL.
                        visible(button, item.hasUrl());
                        button.setOnClickListener(v -> navigation.openUrl(item.getUrl()));

                        Switcher switcher = view.findViewById(R.id.switcher_roaming);

                        switcher.disable();
                        // The initial checked state comes from the data. For available options,
                        // later changes go through checkOption and setState.
                        switcher.setChecked(item.isEnabled());
                        if (item.isAvailable()) {
                            switcher.setOnClickListener(view1 -> {
                                lockScreen();

                                // lockScreen has already been called before this check runs.
                                if (disableClick) {
                                    return;
                                }

                                // The wanted state is the opposite of what is shown. For example,
                                // a switch shown on gives isChecked false and the tracker event
                                // for disabling.
                                boolean isChecked = !switcher.isChecked();
                                String trackerEvent = getString(isChecked ?
                                        R.string.roaming_tracker_click_savings_enable :
                                        R.string.roaming_tracker_click_savings_disable);

                                tracker.trackClick(trackerEvent, item.getOptionId(), item.getTitle(), getString(R.string.roaming_tracker_entity_type_savings),
                                        true, false);

                                checkOption(switcher, isChecked, item.getOptionId());
                            });
                        } else {
                            // An unavailable option's switch is disabled and is shown checked only
                            // when the option is enabled.
                            switcher.setEnabled(false);
                            if (item.isEnabled()) {
                                switcher.setChecked(true);
                            }
                        }
                    });
        }
    }

    /**
     * Example: the stored state is true and the user asks for false. The states differ, so
     * enable(false) runs. A true result stores false and calls result(false) after 500 ms. A null
     * or false result shows a toast, and setState restores the switch to true. If the states are
     * equal, no request is sent and setState just unlocks.
     */
    private void checkOption(Switcher switcher, boolean isChecked, String optionId) {
        disableClick = true;
        if (isChecked != optionsStates.get(optionId)) {
            action.enable(isChecked).setOptionId(optionId).execute(getDisposer(), result -> {
                // A null result counts as failure. Only Boolean true counts as success.
                if (result != null && result) {
                    optionsStates.put(optionId, isChecked);

                    getView().postDelayed(() -> navigation.result(isChecked), SHOW_MAIN_SCREEN_DELAY_MSEC);
                } else {
                    // Shows the action's error text, or the generic unavailable message when that
                    // text is empty.
                    toastNoEmpty(action.getError(), errorUnavailable());
                }

                setState(switcher, optionId);
            });
        } else {
            setState(switcher, optionId);
        }
    }

    /**
     * Unlocks the screen, clears disableClick and sets the switch from the map. This is how a
     * failed request moves the switch back.
     */
    private void setState(Switcher switcher, String optionId) {
        unlockScreen();
        disableClick = false;

        boolean isChecked = optionsStates.get(optionId);
        switcher.setChecked(isChecked);
    }

    @Override
    public ScreenRoamingSavings setScreenNavigation(Navigation navigation) {
        super.setNavigation(navigation);
        return this;
    }

    public ScreenRoamingSavings setDependencyProvider(RoamingDependencyProvider provider) {
        ScreenRoamingSavingsComponent.create(provider).inject(this);
        return this;
    }
}
