/*
 * Renders alerts with the newer Notification view through KitAdapterLinear, following the same
 * flow as BlockAlertsImpl: setAlerts copies the list, showAlerts binds or refreshes the rows,
 * tracks views and updates visibility, and closing an alert removes it and renders again. Type
 * comes from SelectorAlert using level and theme, and icons load as SVG, then are turned into a
 * bitmap asynchronously. setAlerts gives no default elevation and does not accept null, and
 * visibility changes only the alerts layout, never the whole block.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.notification.Notification;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionAlertClose;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertButtonAdditionalImpl;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertImpl;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertParamsImpl;
import ru.ralrovik.mlk.logic.selectors.SelectorAlert;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAlertsNewDesign extends Block {

    private KitValueListener<String> urlListener;
    private KitEventListener closeTrackListener;

    /**
     * Null leaves the card elevation from the row layout untouched.
     */
    private Float elevation;

    private KitAdapterLinear<EntityAlertImpl> alertsAdapter;
    private KitValueListener<Boolean> alertsListener;

    private List<EntityAlertImpl> alerts;

    /**
     * Assigned only in the constructors.
     */
    private LinearLayout alertsLayout;

    public BlockAlertsNewDesign(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        alertsLayout = findView(R.id.alerts);
    }

    public BlockAlertsNewDesign(Activity activity, ViewGroup container, Group group, TrackerApi tracker) {
        super(activity, container, group, tracker);

        container.addView(inflate(R.layout.block_alerts, container));

        alertsLayout = findView(R.id.alerts);
    }

    @Override
    protected int getRootViewId() {
        return R.id.alerts;
    }

    private void bindNoticeItem(EntityAlertImpl item, View view) {
        // Relies on the root of uikit_view_alert being a Notification.
        Notification notification = ((Notification) view);
        notification.setTitle(item.getTitle());
        notification.setText(item.getTextInitial());
        // Only theme value 1 passes true to SelectorAlert; every other value passes false.
        notification.setType(SelectorAlert.getType(item.getLevel(), 1 == item.getTheme()));

        EntityAlertButtonAdditionalImpl button = item.getButton();
        String buttonName = button != null ? button.getButtonName() : null;
        // Null when there is no additional button, so no handler is attached.
        KitValueListener<String> buttonListener = button != null ? s -> {
            if (urlListener != null) urlListener.value(button.getButtonUrl());
            trackAlert(buttonName, item);
        } : null;
        notification.setNavButton(buttonName, buttonListener);

        EntityAlertParamsImpl params = item.getParams();
        // Cleared first so a reused row does not keep a navigation button from an earlier alert;
        // full text takes priority over navigation info.
        notification.setTextNavButton(null, null);
        if (item.hasTextFull()) {
            // The expand callback's value is tracked through its toString.
            notification.setTextExpanded(item.getTextInitial(), item.getTextFull(), text2 -> {
                trackAlert(text2.toString(), item);
            });
        } else if (item.hasNavInfo()) {
            notification.setTextNavButton(params.getUrlText(), s -> {
                if (urlListener != null) {
                    trackAlert(params.getUrlText(), item);
                    // Tracking and forwarding happen only when a URL listener is set;
                    // getUrlForInApp wins over getInAPPUrl.
                    urlListener.value(params.hasUrlForInApp() ? params.getUrlForInApp() : params.getInAPPUrl());
                }
            });
        }

        if (item.hasIconUrl()) {
            // Loads the SVG into a drawable, converts it to a bitmap in ActionImageConvert tied to
            // the block's disposer, then sets it; alerts without an icon URL get no icon call
            // here.
            Images.svgUrl(notification.getIconView(), item.getIconUrl(), null, (BaseImageLoader.SvgListener) drawable -> {
                new ActionImageConvert().setImage(drawable).execute(getDisposer(), bitmap -> {
                    notification.setIcon(bitmap);
                });
            });
        }

        // A null listener is passed for alerts that cannot be closed.
        notification.setCloseButton(item.isCloseable() ? view1 -> closeAlert(item) : null);

        if (elevation != null) {
            notification.setCardElevation(elevation);
        }
    }

    /**
     * A custom close listener replaces the default close tracking; the server call happens only
     * for recordable alerts with a message id.
     */
    private void closeAlert(EntityAlertImpl item) {
        if (closeTrackListener != null) {
            closeTrackListener.event();
        } else {
            trackAlert(getResString(R.string.components_tracker_click_close), item);
        }
        if (item.isRecordableClose() && item.hasMessageId()) {
            new ActionAlertClose(item.getParams().getMessageId()).execute(getDisposer());
        }
        if (alerts != null) {
            alerts.remove(item);
            showAlerts();
        }
    }

    /**
     * The first call creates and initialises the adapter, later calls refresh it, then every
     * trackable alert is view-tracked again and visibility is updated.
     */
    private void showAlerts() {
        if (alertsAdapter == null) {
            alertsAdapter = new KitAdapterLinear<>(activity, alertsLayout);
            alertsAdapter.setItemSpace(R.dimen.uikit_item_spacing_6x);
            alertsAdapter.init(alerts, R.layout.uikit_view_alert, this::bindNoticeItem);
        } else {
            alertsAdapter.refresh(alerts);
        }

        for (EntityAlertImpl alert : alerts) {
            if (alert.hasTrackingName() && alert.hasTrackingType() && alert.hasMessageId()) {
                trackEntity(alert.getParams().getMessageId(), getResString(alert.getTrackingName()), getResString(alert.getTrackingType()));
            }
        }
        updateAlertsListener();
    }

    /**
     * Alerts lacking a tracking name, tracking type or message id are not tracked.
     */
    private void trackAlert(String text, EntityAlertImpl alert) {
        if (alert.hasTrackingName() && alert.hasTrackingType() && alert.hasMessageId()) {
            trackClick(text, alert.getParams().getMessageId(), getResString(alert.getTrackingName()), getResString(alert.getTrackingType()));
        }
    }

    public BlockAlertsNewDesign setAlerts(List<EntityAlertImpl> alerts) {
        // The list must not be null, because the ArrayList copy constructor throws on null.
        this.alerts = new ArrayList<>(alerts);
        showAlerts();
        return this;
    }

    public BlockAlertsNewDesign setUrlListener(KitValueListener<String> urlListener) {
        this.urlListener = urlListener;
        return this;
    }

    public BlockAlertsNewDesign setCloseTrackListener(KitEventListener closeTrackListener) {
        this.closeTrackListener = closeTrackListener;
        return this;
    }

    public BlockAlertsNewDesign setNoticeElevation(float elevation) {
        this.elevation = elevation;
        return this;
    }

    public BlockAlertsNewDesign setAlertsListener(KitValueListener<Boolean> alertsListener) {
        this.alertsListener = alertsListener;
        // A listener set before the first setAlerts is not called until that call.
        if (alerts != null) updateAlertsListener();
        return this;
    }

    /**
     * Only alertsLayout is shown or hidden; a null or empty list reports false.
     */
    private void updateAlertsListener() {
        if (!UtilCollections.isEmpty(alerts)) {
            visible(alertsLayout);
            if (alertsListener != null) {
                alertsListener.value(true);
            }
        } else {
            gone(alertsLayout);
            if (alertsListener != null) {
                alertsListener.value(false);
            }
        }
    }
}
