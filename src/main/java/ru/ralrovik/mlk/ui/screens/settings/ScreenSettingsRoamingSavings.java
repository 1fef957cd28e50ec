/*
 * Loads the roaming savings settings and shows a banner plus a list of options, each with a
 * switch. Tapping an available option's switch area tracks the click and, if the requested state
 * differs from the last confirmed one, runs an enable or disable action. optionsStates holds the
 * confirmed state per option id: row binding fills it from loaded data, and it changes afterwards
 * only when an action succeeds. disableClick blocks further taps from the start of a toggle until
 * setState runs. A successful change is reported to navigation after a short delay.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import java.util.HashMap;

import ru.quararo.components.ui.customview.PullToRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.common.LoaderView;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionRoamingSavingsOption;
import ru.ralrovik.mlk.logic.entities.EntityRoamingSavings;
import ru.quararo.roaming.logic.entities.EntityRoamingSavingsOption;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingSavings;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsRoamingSavings<T extends ScreenSettingsRoamingSavings.Navigation> extends Screen<T> {

    /**
     * Half a second passes between a confirmed change and the navigation result call.
     */
    private static final long SHOW_MAIN_SCREEN_DELAY_MSEC = 500;

    private LoaderView loaderView;
    private LoaderRoamingSavings loader;
    private AdapterLinear<EntityRoamingSavingsOption> adapter;
    /**
     * Set in checkOption and cleared only in setState, so taps are ignored while an action is
     * running.
     */
    private boolean disableClick;
    /**
     * Keyed by option id; the value is the last enabled state known to be confirmed, and the
     * switch is reset to it after every toggle attempt.
     */
    private HashMap<String, Boolean> optionsStates;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(boolean enable);

        void openUrl(String url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_roaming_saving;
    }

    @Override
    protected void init() {
        loaderView = (LoaderView) findView(R.id.loader);
        initNavBar(R.string.screen_title_settings_roaming_savings);

        initData();
        initPtr();
    }

    private void initData() {
        // The loader is created only once, and pull-to-refresh and the error retry both call
        // refresh on this same instance.
        if (loader == null) {
            loader = new LoaderRoamingSavings();
        }

        visible(loaderView);
        loader.start(getDisposer(), data -> {
            gone(loaderView);

            // A null result is an error: when ptrError returns false, a full-size error with a
            // retry button is shown over the content.
            if (data != null) {
                hideErrorFullsize();
                ptrSuccess();
                // Without options, the scroll area is hidden and only the empty view stays
                // visible.
                if (data.hasOptions()) {
                    gone(findView(R.id.emptyView));
                    initViews(data);
                } else {
                    gone(findView(R.id.scroll));
                    visible(findView(R.id.emptyView));
                }
            } else if (!ptrError(loader.getError())) {
                showErrorFullsize(R.id.content, loader::refresh);
            }
        });
    }

    private void initViews(EntityRoamingSavings data) {
        visible(findView(R.id.scroll));
        if (data.hasTitle()) {
            navBar.setTitle(data.getTitle());
        }

        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.bannerTitle), data.getBannerTitle());
        KitTextViewHelper.setTextOrGone((TextView) findView(R.id.bannerSubTitle), data.getBannerSubtitle());
        Images.url((ImageView) findView(R.id.image), data.getIconUrl());

        initAdapter(data);
    }

    private void initAdapter(EntityRoamingSavings data) {
        // Cleared before each load is bound, so ids from a previous load do not survive; the row
        // binder below fills it again.
        if (optionsStates == null) {
            optionsStates = new HashMap<>();
        } else {
            optionsStates.clear();
        }

        // Later loads hand the new options to the existing adapter rather than building a second
        // one on the same list layout.
        if (adapter != null) {
            adapter.refresh(data.getOptions());
        } else {
            adapter = new AdapterLinear<EntityRoamingSavingsOption>(activity, (LinearLayout) findView(R.id.list))
                    .setSeparator(getResColor(R.color.gray_light))
                    .init(data.getOptions(), R.layout.item_roaming_savings_option, (itemData, view) -> {
                        // Records the state as loaded for this row; checkOption compares requests
                        // against this value.
                        optionsStates.put(itemData.getOptionId(), itemData.isEnabled());

                        ((TextView) view.findViewById(R.id.title)).setText(itemData.getTitle());
                        ((TextView) view.findViewById(R.id.text)).setText(itemData.getSubTitle());

                        TextView btnUrl = view.findViewById(R.id.button);
                        visible(btnUrl, itemData.hasUrl());
                        btnUrl.setOnClickListener(v -> navigation.openUrl(itemData.getUrl()));
                        View clickWrapper = view.findViewById(R.id.switcher_click_wrapper);
                        Switch switcher = clickWrapper.findViewById(R.id.switcher);
                        switcher.setChecked(itemData.isEnabled());
                        // Only available options get a click handler; unavailable ones get
                        // disabled drawables, and taps on them do nothing.
                        if (itemData.isAvailable()) {
                            clickWrapper.setOnClickListener(v -> {
                                if (disableClick) {
                                    return;
                                }
                                // The requested state is the opposite of what the switch shows,
                                // e.g. an unchecked switch gives turnOn true and the enable
                                // tracking event.
                                boolean turnOn = !switcher.isChecked();
                                int eventId = turnOn ? R.string.tracker_click_roaming_savings_enable : R.string.tracker_click_roaming_savings_disable;
                                trackClick(
                                        getString(eventId),
                                        itemData.getOptionId(),
                                        itemData.getTitle(),
                                        getString(R.string.tracker_entity_type_roaming_savings),
                                        true);
                                checkOption(switcher, turnOn, itemData.getOptionId());
                            });
                        } else {
                            switcher.setThumbResource(R.drawable.switch_thumb_disabled);
                            switcher.setTrackResource(R.drawable.switch_track_disabled);
                        }
                    });
        }
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private void checkOption(Switch switcher, boolean turnOn, String id) {
        disableClick = true;

        // A request equal to the stored state skips the action and only resyncs the switch.
        // Example: stored false and the switch unchecked gives turnOn true, which differs, so the
        // action runs.
        if (turnOn != optionsStates.get(id)) {
            ActionRoamingSavingsOption action = new ActionRoamingSavingsOption();
            action.enable(turnOn).setOptionId(id).execute(
                    getDisposer(),
                    status -> {
                        // On a null or false status the stored state is left unchanged, so
                        // setState below snaps the switch back; the toast shows the action's
                        // error, or a generic unavailable message if that error is empty.
                        if (status == null || !status) {
                            toastNoEmpty(action.getError(), errorUnavailable());
                        } else {
                            optionsStates.put(id, turnOn);
                            // Only after the stored state is updated is the result posted on the
                            // view, so navigation gets the confirmed value.
                            getView().postDelayed(() -> navigation.result(turnOn), SHOW_MAIN_SCREEN_DELAY_MSEC);
                        }
                        // Runs after success and failure alike, so taps are re-enabled and the
                        // switch matches the stored state.
                        setState(switcher, id);
                    });
        } else {
            setState(switcher, id);
        }
    }

    private void setState(Switch switcher, String id) {
        disableClick = false;
        // The switch is driven from the map, not from the user's tap.
        switcher.setChecked(optionsStates.get(id));
    }
}
