/*
 * Loads groups of notifications and shows their items in a linear list, either directly or behind
 * chips that switch between groups. An empty stub and a full-size error with retry are also
 * handled. The screen is locked from init until the loader's first callback. Each item may carry a
 * deferred-task badge and a single button that opens an in-app link or, after a yes/no popup,
 * cancels the task through ActionNotificationCenter. A successful cancel refreshes the loader, so
 * the same start callback rebuilds the whole list.
 */
package ru.ralrovik.mlk.ui.screens.notifications;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.ListLinear;
import ru.zenbeno.uikit_2_0.lists.adapters.KitAdapterRecyclerLinear;
import ru.zenbeno.uikit_2_0.popup.PopupAlert;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.locators.PopupAlertLocatorsInjector;
import ru.quararo.notificationCenter.logic.actions.ActionNotificationCenter;
import ru.quararo.notificationCenter.storage.adapters.DataNotificationCenter;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.quararo.notificationCenter.logic.entities.EntityNotificationItem;
import ru.quararo.notificationCenter.logic.entities.EntityNotifications;
import ru.ralrovik.mlk.logic.loaders.LoaderNotifications;
import ru.ralrovik.mlk.logic.selectors.SelectorNotificationCenter;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenNotifyCenter<T extends ScreenNotifyCenter.Navigation> extends Screen<T> {

    private ListLinear recycler;
    private Chips<EntityNotifications> chips;
    private LinearLayout emptyStub;
    /**
     * Created once and shared with item holders, whose cancel flow calls its refresh.
     */
    private LoaderNotifications loader;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_notify_center);
        emptyStub = findView(R.id.notifications_empty_stub);
        chips = findView(R.id.chips);
        // Unlocked as the first step of the loader callback, whatever the result.
        lockScreenNoDelay();

        initRecycler();
        initData();
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler_notifications);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_4x, null);
    }

    private void initData() {
        // An existing loader is reused instead of creating a second one.
        if (loader == null) {
            loader = new LoaderNotifications();
        }

        loader.start(getDisposer(), listNotifications -> {
            unlockScreen();
            if (listNotifications != null) {
                hideErrorFullsize();
                if (!listNotifications.isEmpty()) {
                    gone(emptyStub);
                    visible(recycler);
                    // When the first group holds exactly one item, the chips are hidden and only
                    // that group's items are shown, whatever later groups contain.
                    if (listNotifications.get(0).getItems().size() == 1) {
                        gone(chips);
                        setItems(listNotifications.get(0).getItems());
                    } else {
                        visible(chips);
                        // A chip label is the group's own name when it has one, otherwise its
                        // string resource.
                        chips.init(listNotifications, items -> {
                                    if (items.hasName()) {
                                        return items.getName();
                                    } else {
                                        return getString(items.getNameRes());
                                    }
                                }
                        );
                        // Choosing a chip tracks the same label, then shows that group's items or,
                        // when it has none, the empty stub instead of the list.
                        chips.setOnItemSelectedListener((item, view, state) -> {
                            trackClick(item.hasName() ? item.getName() : getString(item.getNameRes()));
                            if (item.hasItems()) {
                                gone(emptyStub);
                                visible(recycler);
                                setItems(item.getItems());
                            } else {
                                gone(recycler);
                                visible(emptyStub);
                            }
                            // Called after either branch, so the adapter redraws even when only
                            // visibility changed.
                            recycler.getAdapter().notifyDataSetChanged();
                        });
                        // Selects the first chip so a group is visible without user input.
                        chips.selectItemAt(0, true);
                    }
                } else {
                    // An empty group list shows only the stub, with chips and list hidden.
                    visible(emptyStub);
                    gone(chips);
                    gone(recycler);
                }
            } else {
                // A null result shows the full-size error, whose retry refreshes the same loader,
                // and toasts the loader error with errorUnavailable as fallback.
                showErrorFullsize(R.id.container, loader::refresh);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    /**
     * Replaces all list items, binding each with the item_notification layout and Holder.
     */
    private void setItems(List<EntityNotificationItem> items) {
        recycler.setItems(R.layout.item_notification, Holder::new, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_notify_center;
    }

    private class Holder extends KitAdapterRecyclerLinear.RecyclerHolder<EntityNotificationItem> {

        /**
         * All views come from the item layout and are bound again on each init call.
         */
        private final Label title;
        private final Label description;
        private final Label date;
        private final Button button;
        private final BadgeInfo badgeInfo;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            date = itemView.findViewById(R.id.date);
            button = itemView.findViewById(R.id.button);
            badgeInfo = itemView.findViewById(R.id.badge_status);
        }

        @Override
        public void init(EntityNotificationItem entity) {
            title.setText(entity.getMessageTitle());
            date.setText(entity.getOrderSendDateFormatted());
            // The description label is given the message body or hidden.
            KitTextViewHelper.setTextOrGone(description, entity.getMessageBody());
            if (entity.isDeferredTask()) {
                visible(badgeInfo);
                badgeInfo.setType(entity.getTypeTask())
                        .setIcon(SelectorNotificationCenter.getBadgeIcon(entity.getTypeTask()))
                        .setTitle(getString(entity.getTextTask()));
                // A deferred task gets the cancel style only when it can be cancelled and has no
                // in-app link, since the link takes priority on click.
                initButton(entity.isAvailableCancelTask() && !entity.hasInappUrl());
            } else {
                initButton(false);
                gone(badgeInfo);
            }

            // The button shows whenever there is a link or the task can be cancelled; when both
            // hold, a click opens the link.
            if (entity.hasInappUrl() || entity.isAvailableCancelTask()) {
                visible(button);
                button.setOnClickListener(v -> {
                    if (entity.hasInappUrl()) {
                        trackClick(getString(R.string.tracker_click_navigation_notify_center_inapp, entity.getId()));
                        navigation.openUrl(entity.getInappUrl());
                    } else {
                        // Cancel path: a confirm popup whose yes button sends the cancel request
                        // and whose no button only dismisses.
                        PopupAlert popup = new PopupAlert(activity, new PopupAlertLocatorsInjector());
                        popup.setPopupTitle(getString(R.string.notify_center_interrupt_task))
                                .setButtonMain(getString(R.string.button_yes), () -> {
                                    trackClick(getString(R.string.tracker_click_navigation_notify_center_interrupt_task));
                                    popup.dismiss();
                                    // The screen stays locked for the request and is unlocked
                                    // after either outcome.
                                    lockScreenNoDelay();
                                    Action action = new ActionNotificationCenter(new DataNotificationCenter(new DataApiImpl())).setTaskId(entity.getId());
                                    action.execute(getDisposer(), (ITaskResult<Boolean>) success -> {
                                        // Any non-null result, true or false, hides the button and
                                        // refreshes; a null result keeps the item and toasts the
                                        // action's error.
                                        if (success != null) {
                                            gone(button);
                                            // Refresh re-runs the loader callback, which rebuilds
                                            // the list and chips.
                                            loader.refresh();
                                        } else {
                                            toastNoEmpty(action.getError(), errorUnavailable());
                                        }
                                        unlockScreen();
                                    });
                                })
                                .setButtonSecondary(getString(R.string.button_no), () -> popup.dismiss())
                                .show();
                    }
                });
            } else {
                gone(button);
            }
        }

        /**
         * true gives theme 6, content 0 and the cancel text; false gives theme 0, content 3 and
         * the go text, which every item without a deferred task gets.
         */
        private void initButton(boolean isTask) {
            button.setTheme(isTask ? 6 : 0);
            button.setContent(isTask ? 0 : 3);
            button.setText(isTask ? R.string.notify_center_cancel : R.string.notify_center_go);
        }
    }
}
