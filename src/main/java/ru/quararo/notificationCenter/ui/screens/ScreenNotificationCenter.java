/*
 * Shows the user's notifications as a list, filtered by chips when there are several groups, with
 * an empty stub when there is nothing to show and a full-size error with retry when loading fails.
 * init locks the screen, prepares the recycler and then starts the loader, whose callback unlocks
 * the screen and picks one of those states from the result. Holder binds each notification row,
 * adds a status badge for deferred tasks and a button that either opens the in-app link or, after
 * a confirmation popup, runs the cancel action and asks the loader to refresh.
 * setDependencyProvider must run first, because it fills every injected field these steps use.
 */
package ru.quararo.notificationCenter.ui.screens;

import android.view.View;
import android.widget.LinearLayout;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.notificationCenter.R;
import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterComponent;
import ru.quararo.notificationCenter.di.ui.ScreenNotificationCenterDependencyProvider;
import ru.quararo.notificationCenter.logic.actions.ActionNotificationCenter;
import ru.quararo.notificationCenter.logic.entities.EntityNotificationItem;
import ru.quararo.notificationCenter.logic.entities.EntityNotifications;
import ru.quararo.notificationCenter.logic.loaders.LoaderNotifications;
import ru.quararo.notificationCenter.logic.selectors.SelectorNotificationCenter;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;

public class ScreenNotificationCenter extends ScreenFeature<ScreenNotificationCenter.Navigation> {

    /**
     * The injector wraps this in a caching Lazy, so start, refresh and getError all reach the same
     * loader instance.
     */
    @Inject protected Lazy<LoaderNotifications> loaderProvider;
    @Inject protected Lazy<ActionNotificationCenter> actionNotificationCenter;

    /**
     * Receives a click label for each chip selection, link opening and confirmed cancel.
     */
    @Inject protected FeatureTrackerDataApi tracker;

    /**
     * Implemented by the host, which opens the in-app URL of a notification.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }

    /**
     * Assigned in initRecycler, which init runs before initData because the loader callback uses
     * it.
     */
    private ListKit recycler;
    private Chips<EntityNotifications> chips;
    private LinearLayout emptyStub;

    public ScreenNotificationCenter setDependencyProvider(ScreenNotificationCenterDependencyProvider dependencyProvider) {
        ScreenNotificationCenterComponent.create(dependencyProvider).inject(this);
        return this;
    }

    @Override
    public ScreenNotificationCenter setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.notification_center_screen_main;
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.notification_center_screen_title_main);

        emptyStub = findView(R.id.notifications_empty_stub);
        chips = findView(R.id.chips);

        // Locks before loading starts; the loader callback unlocks on every result, both success
        // and failure.
        lockScreenNoDelay();
        initRecycler();
        initData();
    }

    private void initData() {
        // A null result means the load failed; a non-null list holds the notification groups, each
        // with its own items.
        loaderProvider.get().start(getDisposer(), result -> {
            unlockScreen();
            if (result != null) {
                hideErrorFullsize();
                if (!result.isEmpty()) {
                    gone(emptyStub);
                    visible(recycler);

                    // The choice rests on the item count of the first group: a first group with
                    // exactly one item hides the chips and lists only its items, while 0 or 2 or
                    // more items show chips for every group.
                    if (result.get(0).getItems().size() == 1) {
                        gone(chips);
                        setItems(result.get(0).getItems());
                    } else {
                        visible(chips);
                        // A chip's label is the group's own name when it has one, otherwise its
                        // string resource.
                        chips.init(result, filter -> filter.hasName() ? filter.getName() : getString(filter.getNameRes()));
                        // On each selection the click is tracked with the same label, and the list
                        // is swapped for the group's items or replaced by the empty stub when the
                        // group has none.
                        chips.setOnItemSelectedListener((changeableChips, view, selected) -> {
                            tracker.trackClick(changeableChips.hasName() ?
                                    changeableChips.getName() : getString(changeableChips.getNameRes()));
                            if (changeableChips.hasItems()) {
                                gone(emptyStub);
                                visible(recycler);
                                setItems(changeableChips.getItems());
                            } else {
                                gone(recycler);
                                visible(emptyStub);
                            }

                            recycler.refresh();
                        });
                        // The listener is registered above, before this, so selecting the first
                        // chip can go through it.
                        chips.selectItemAt(0, true);
                    }
                } else {
                    visible(emptyStub);
                    gone(chips);
                    gone(recycler);
                }
            } else {
                // Retry calls refresh on the same loader. The toast is built from the loader's
                // error, with errorUnavailable() as the alternative.
                showErrorFullsize(R.id.container, loaderProvider.get()::refresh, tracker);
                toastNoEmpty(loaderProvider.get().getError(), errorUnavailable());
            }
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler_notifications);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_4x, null);
    }

    private void setItems(List<EntityNotificationItem> items) {
        // Replaces the list contents; each row is inflated from notification_center_item and bound
        // by a new Holder.
        recycler.setItems(R.layout.notification_center_item, view -> new Holder(view), items);
    }

    /**
     * Inner, not static, so rows can use the screen's tracker, navigation, activity, disposer and
     * lock helpers.
     */
    private class Holder extends KitAdapterRecycler.RecyclerHolder<EntityNotificationItem> {

        private final Label title;
        private final Label description;
        private final Label date;
        private final Button button;
        private final BadgeInfo badgeInfo;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.notification_title);
            description = view.findViewById(R.id.notification_description);
            date = view.findViewById(R.id.notification_date);
            button = view.findViewById(R.id.notification_button);
            badgeInfo = view.findViewById(R.id.badge_status);
        }

        private void initButton(boolean isInterruptMode) {
            // Interrupt mode gives the cancel style and text; otherwise the button uses the "go"
            // style and text.
            button.setTheme(isInterruptMode ? 6 : 0);
            button.setContent(isInterruptMode ? 0 : 3);
            button.setText(isInterruptMode ? R.string.notification_center_cancel : R.string.notification_center_go);
        }

        @Override
        public void init(EntityNotificationItem data) {
            title.setText(data.getMessageTitle());
            date.setText(data.getOrderSendDateFormatted());
            KitTextViewHelper.setTextOrGone(description, data.getMessageBody());

            // Rows are reused, so each branch sets both the badge visibility and the button style.
            // A deferred task's badge takes its icon from SelectorNotificationCenter by task type.
            if (data.isDeferredTask()) {
                visible(badgeInfo);
                badgeInfo
                        .setType(data.getTypeTask())
                        .setIcon(SelectorNotificationCenter.getBadgeIcon(data.getTypeTask()))
                        .setTitle(getString(data.getTextTask()));

                initButton(data.isAvailableCancelTask());
            } else {
                initButton(false);
                gone(badgeInfo);
            }

            // The button appears when there is a link or the task can be cancelled. When a deferred
            // task can be cancelled, the click offers the cancel even if there is a link.
            if (data.hasInappUrl() || data.isAvailableCancelTask()) {
                visible(button);
                button.setOnClickListener(view -> {
                    // Traces: a deferred cancellable task with a link shows the popup; a
                    // non-deferred item with a link opens it; an item with no link but cancellable
                    // shows the popup.
                    if (data.hasInappUrl() && !(data.isDeferredTask() && data.isAvailableCancelTask())) {
                        // The tracked label is formatted with the notification id.
                        tracker.trackClick(getString(R.string.notification_center_tracker_click_navigation_inapp, data.getId()));
                        navigation.openUrl(data.getInappUrl());
                    } else {
                        // Yes runs the cancel; no only dismisses the popup.
                        PopupAlert alert = new PopupAlert(activity, new PopupAlertLocatorsInjector());
                        alert.setPopupTitle(getString(R.string.notification_center_interrupt_task))
                                .setButtonMain(getString(R.string.uikit_old_button_yes), () -> {
                                    tracker.trackClick(getString(R.string.notification_center_tracker_click_navigation_interrupt_task));
                                    alert.dismiss();
                                    // Keeps the screen locked while the cancel action runs; the
                                    // action's callback unlocks it.
                                    lockScreenNoDelay();
                                    Action<Boolean> action = actionNotificationCenter.get().setTaskId(data.getId());
                                    action.execute(getDisposer(), taskResult -> {
                                        // A non-null result counts as success: the button is
                                        // hidden at once and the list is reloaded. On null, the
                                        // action's error is toasted instead.
                                        if (taskResult != null) {
                                            gone(button);
                                            loaderProvider.get().refresh();
                                        } else {
                                            toastNoEmpty(action.getError(), errorUnavailable());
                                        }

                                        // Runs after both outcomes, so the lock from the Yes
                                        // button never stays on.
                                        unlockScreen();
                                    });
                                })
                                .setButtonSecondary(getString(R.string.notification_center_button_no), alert::dismiss)
                                .show();
                    }
                });
            } else {
                gone(button);
            }
        }
    }
}
