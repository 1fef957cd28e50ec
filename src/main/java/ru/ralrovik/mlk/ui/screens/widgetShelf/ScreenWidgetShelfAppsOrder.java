/*
 * Lets the user reorder widget shelf apps by dragging them in a list and then save the new order.
 * An interactor, wired up in initInteractor, loads the apps, records each drag move and compares
 * the current order with the saved one. That comparison drives both the save button's enabled
 * state and the unsaved-changes prompt on back press. init must create the interactor before
 * initData runs, and the views must exist before the load callback touches them. Saving shows
 * progress on the button; on failure it shows a popup and rebinds the list from the loaded items.
 */
package ru.ralrovik.mlk.ui.screens.widgetShelf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.di.ui.locators.PopupPromptLocatorsInjector;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.widgetShelf.ScreenWidgetShelfAppsOrderDIContainer;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.logic.interactors.InteractorWidgetShelfAppsOrder;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenWidgetShelfAppsOrder<T extends ScreenWidgetShelfAppsOrder.Navigation> extends Screen<T> {

    private final static float NO_ELEVATION = 0;

    private InteractorWidgetShelfAppsOrder interactor;

    private Button button;
    private ListKit listAppsOrder;
    private View shimmers;
    private View description;

    /**
     * Holds the items from the last successful load. The list is rebound from this field after a
     * failed save.
     */
    private List<EntityWidgetShelfApp> widgetShelfAppList;

    private void initData() {
        // The shimmers give way to the list whether or not the load succeeded. Success needs a
        // non-null list and no error; otherwise an error view with a retry button fills the
        // content container.
        interactor.loadWidgetShelfApps((widgetShelfAppList, error) -> {
            gone(shimmers);
            visible(listAppsOrder);
            if (widgetShelfAppList != null && error == null) {
                this.widgetShelfAppList = widgetShelfAppList;
                setRecyclerItemList();
                updateButtonEnable();
            } else {
                ErrorViewOptions options = new ErrorViewOptions();
                options
                        .setImage(R.drawable.uikit_error)
                        .setTitle(R.string.widget_shelf_apps_order_error_title)
                        .setSubtitle(R.string.widget_shelf_apps_order_error_subtitle)
                        .setPrimaryButton(R.string.widget_shelf_apps_order_error_button_text, () -> {
                            // Retry only asks the interactor to refresh; this screen does not call
                            // loadWidgetShelfApps again here.
                            interactor.refreshWidgetShelfApps();
                        }, false);
                showErrorView(R.id.content_container, options);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_widget_shelf_apps_order;
    }

    @Override
    protected void init() {
        NavBar navbar = findView(R.id.navbar);
        initNavBar(navbar, R.string.screen_title_widget_shelf_apps_order, R.id.locator_cellular_screen_superapp_apporder_button_back);
        initInteractor();
        initViews();
        initData();
    }

    private void initInteractor() {
        // The DI container is built on the application context. The interactor receives the
        // screen's disposer, tracker and conversion tracking strings before any load starts.
        ScreenWidgetShelfAppsOrderDIContainer diContainer = new ScreenWidgetShelfAppsOrderDIContainer(activity.getApplicationContext());
        interactor = diContainer.getInteractor();
        interactor.setDisposer(getDisposer());
        interactor.setTrackerApi(tracker);
        interactor.setTrackingValues(getString(R.string.tracker_conversion_type_widget_shelf_app), getString(R.string.tracker_conversion_action_change));
    }

    private void initViews() {
        shimmers = findView(R.id.shimmers);
        description = findView(R.id.description);
        listAppsOrder = findView(R.id.list_apps_order);
        listAppsOrder.setItemAnimator(new DefaultItemAnimator());
        listAppsOrder.setItemSpace(R.dimen.uikit_item_spacing_3x);
        listAppsOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Description elevation grows with scroll offset, capped at the max toolbar elevation
                int offsetY = recyclerView.computeVerticalScrollOffset() / 2;
                // For example, a scroll offset of 40 px gives offsetY 20, so the description gets
                // elevation 20 unless the max dimension is smaller.
                description.setElevation(Math.min(offsetY, getResDimenPixels(R.dimen.widget_shelf_apps_order_toolbar_elevation_max)));
            }
        });

        listAppsOrder.setDragEnabled(true);
        // Each drop reports the source and target positions to the interactor. The save button is
        // then re-evaluated, so it is enabled only while the order differs from the saved one.
        listAppsOrder.setDragListener((from, to) -> {
            interactor.processAppsMove(from, to);
            updateButtonEnable();
        });

        button = findView(R.id.button);
        // The button starts disabled; updateButtonEnable later enables it only when the interactor
        // reports a changed order.
        button.setEnabled(false);
        button.setId(R.id.locator_cellular_screen_superapp_apporder_button_save);
        button.setOnClickListener(view -> {
            trackClick(button);
            updateAppsOrder();
        });
    }

    private void setRecyclerItemList() {
        // Binds the items with the Holder row layout. This runs after a successful load and again
        // after a failed save, redrawing the list from widgetShelfAppList.
        listAppsOrder.setItems(R.layout.item_widget_shelf_apps_order, Holder::new, widgetShelfAppList);
    }

    private void updateButtonEnable() {
        button.setEnabled(!interactor.isAppsOrderEquals());
    }

    /**
     * The button shows progress while the save runs. Its enabled state is recomputed after both
     * success and failure, so it reflects whatever order comparison the interactor reports after
     * the save.
     */
    private void updateAppsOrder() {
        button.showProgress();
        interactor.updateAppsOrder(isSuccess -> {
            button.hideProgress();
            if (!isSuccess) {
                PopupCustom popupCustom = new PopupCustom(activity, new PopupPromptLocatorsInjector());
                popupCustom
                        .setImage(R.drawable.uikit_fail)
                        .setTitleText(getString(R.string.widget_shelf_apps_order_error_title))
                        .setSubtitleText(getString(R.string.widget_shelf_apps_order_error_message))
                        .setButtonPrimary(getString(R.string.widget_shelf_apps_order_button_understand), popupCustom::dismiss)
                        .show();
                setRecyclerItemList();
            }
            updateButtonEnable();
        });
    }

    @Override
    public boolean onActivityBackPressed() {
        // When there are unsaved changes, back is consumed and a popup offers to stay, which just
        // dismisses it, or to leave, which dismisses it and navigates back without saving. With no
        // changes, the default back handling runs.
        if (!interactor.isAppsOrderEquals()) {
            PopupCustom popupCustom = new PopupCustom(activity, new PopupPromptLocatorsInjector());
            popupCustom
                    .setImage(R.drawable.uikit_alarm)
                    .setTitleText(getString(R.string.widget_shelf_apps_order_dialog_save_title))
                    .setSubtitleText(getString(R.string.widget_shelf_apps_order_dialog_save_text))
                    .setButtonPrimary(getString(R.string.widget_shelf_apps_order_button_stay), popupCustom::dismiss)
                    .setButtonText(getString(R.string.widget_shelf_apps_order_button_left), () -> {
                        popupCustom.dismiss();
                        navigation.back();
                    })
                    .show();
            return true;
        }
        return super.onActivityBackPressed();
    }

    /**
     * Binds one app row. The locator id is set once per created view, while title and icon are
     * rebound in init for each item shown.
     */
    private static class Holder extends KitAdapterRecycler.RecyclerHolder<EntityWidgetShelfApp> {

        private final TextView titleTextView;
        private final ImageView iconImageView;

        Holder(View itemView) {
            super(itemView);
            itemView.setId(R.id.locator_cellular_screen_superapp_apporder_list_item);
            titleTextView = itemView.findViewById(R.id.title);
            iconImageView = itemView.findViewById(R.id.icon);
        }

        @Override
        public void init(EntityWidgetShelfApp widgetShelfApp) {
            titleTextView.setText(widgetShelfApp.getTitleFull());
            Images.url(iconImageView, widgetShelfApp.getFlatIconUrl());
        }
    }

    /**
     * Adds no navigation actions of its own; the screen uses only the base navigation, such as
     * back.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
    }
}
