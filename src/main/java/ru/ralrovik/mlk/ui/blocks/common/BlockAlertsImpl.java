/*
 * Shows a vertical list of alert notices, binding each EntityAlert to a BlockNotice built on a row
 * view, and keeps the list, tracking and visibility in step. setAlerts copies the list, fills in a
 * default elevation and calls showAlerts. showAlerts creates or refreshes the adapter, sends a
 * view-tracking event for each trackable alert, then updates visibility and the alerts listener.
 * Closing a notice tracks the click, may record the close through ActionAlertClose, removes the
 * alert from the copied list and runs showAlerts again. The URL and close-tracking listeners are
 * read when a row is clicked, and elevation is read when a row is bound.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.features.api.alerts.BlockAlerts;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.alerts.EntityAlertButtonAdditional;
import ru.quararo.components.features.api.alerts.EntityAlertParams;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionAlertClose;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertImpl;
import ru.ralrovik.mlk.storage.images.gateways.NoticeImageLoaderImpl;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAlertsImpl extends Block implements BlockAlerts {

    /**
     * A dimension resource id, not pixels; setAlerts resolves it through getResDimen only when no
     * elevation has been set yet.
     */
    private static final int ELEVATION_DEFAULT = R.dimen.alert_elevation;
    private static final int NO_MARGIN = 0;

    private IValueListener<String> urlListener;
    private IEventListener closeTrackListener;
    /**
     * Set only by manageContainerVisibility; when true, updateAlertsListener also shows or hides
     * the whole block, not just alertsLayout.
     */
    private boolean manageContainerVisibility;

    /**
     * Boxed so that null means "not set"; setAlerts replaces null with the default before any row
     * is bound.
     */
    private Float elevation;

    private AdapterLinear<EntityAlert> alertsAdapter;
    private IValueListener<Boolean> alertsListener;

    /**
     * This block's own copy of the list, so closeAlert can remove items without touching the
     * caller's list.
     */
    private List<EntityAlert> alerts;

    private final LinearLayout alertsLayout;

    /**
     * Wraps an existing hierarchy that must already contain R.id.alerts.
     */
    public BlockAlertsImpl(Activity activity, View blockOrParent, Group group, TrackerApi tracker) {
        super(activity, blockOrParent, group, tracker);

        alertsLayout = findView(R.id.alerts);
    }

    /**
     * The block_alerts layout is added to the container before the alerts view is looked up.
     */
    public BlockAlertsImpl(Activity activity, ViewGroup container, Group group, TrackerApi tracker) {
        super(activity, container, group, tracker);

        container.addView(inflate(R.layout.block_alerts, container));

        alertsLayout = findView(R.id.alerts);
    }

    @Override
    protected int getRootViewId() {
        return R.id.alerts;
    }

    /**
     * Keeps the BlockNotice.Builder in the view tag, so binding the same view again reconfigures
     * that builder instead of making a new one.
     */
    private void bindNoticeItem(EntityAlert item, View view) {
        BlockNotice.Builder tagBuilder = (BlockNotice.Builder) view.getTag();
        if (tagBuilder == null) {
            tagBuilder = new BlockNotice.Builder<>(activity, view, getGroup(), tracker);
            view.setTag(tagBuilder);
        }

        tagBuilder.iconVisible(true);
        tagBuilder.title(item.getTitle());
        tagBuilder.theme(item.getTheme());

        EntityAlertButtonAdditional button = item.getButton();
        String buttonName = button != null ? button.getButtonName() : null;
        // Null when the alert has no additional button, so the notice gets a button name and a
        // handler only together.
        IClickListener buttonListener = button != null ? () -> {
            if (urlListener != null) urlListener.value(button.getButtonUrl());
            trackAlert(buttonName, item);
        } : null;
        tagBuilder.button(buttonName, buttonListener);

        EntityAlertParams params = item.getParams();
        // Resets the navigation button before the branches below, because a builder taken from the
        // view tag could otherwise keep one set for an earlier alert; full text takes priority
        // over navigation info.
        tagBuilder.buttonNav(null, null, null);
        tagBuilder.textHtml(item.getTextInitial());
        if (item.hasTextFull()) {
            tagBuilder.buttonExpandable(item.getTextFull(), (IValueListener<String>) buttonName2 -> {
                trackAlert(buttonName2, item);
            });
        } else if (item.hasNavInfo()) {
            tagBuilder.buttonNav(params.getUrlText(), () -> {
                if (urlListener != null) {
                    trackAlert(params.getUrlText(), item);
                    // The click is tracked and forwarded only when a URL listener is set;
                    // getUrlForInApp is used when present, otherwise getInAPPUrl.
                    urlListener.value(params.hasUrlForInApp() ? params.getUrlForInApp() : params.getInAPPUrl());
                }
            });
        }
        // PROBLEM and WARN both pick the problem fallback icon; for example "WARN" gives
        // typeWarning plus iconProblem when there is no icon URL, while SUCCESS and any other
        // level, null included, get iconNonProblem.
        boolean isProblem = "PROBLEM".equals(item.getLevel()) || "WARN".equals(item.getLevel());
        if ("PROBLEM".equals(item.getLevel())) {
            tagBuilder.typeProblem();
        } else if ("WARN".equals(item.getLevel())) {
            tagBuilder.typeWarning();
        } else if ("SUCCESS".equals(item.getLevel())) {
            tagBuilder.typeSuccess();
        } else {
            tagBuilder.typeInfo();
        }
        // A server icon URL wins over the icon chosen from the level.
        if (item.hasIconUrl()) {
            tagBuilder.iconSvg(item.getIconUrl(), new NoticeImageLoaderImpl());
        } else if (isProblem) {
            tagBuilder.iconProblem();
        } else {
            tagBuilder.iconNonProblem();
        }
        if (item.isCloseable()) {
            tagBuilder.buttonClose(() -> closeAlert(item));
        } else {
            tagBuilder.buttonCloseHide();
        }
        tagBuilder.elevation(elevation);

        tagBuilder.build().show();
    }

    /**
     * A custom close listener replaces the default close-click tracking rather than adding to it;
     * the close is sent to the server only for recordable alerts that have a message id.
     */
    private void closeAlert(EntityAlert item) {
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
     * The first call builds the adapter with this list; later calls refresh it with the same list
     * object, so alerts must already be non-null.
     */
    private void showAlerts() {
        if (alertsAdapter == null) {
            alertsAdapter = new AdapterLinear<>(activity, alertsLayout);
            alertsAdapter.setItemSpace(R.dimen.uikit_old_item_spacing_3x);
            alertsAdapter.init(alerts, R.layout.uikit_old_view_notice, this::bindNoticeItem);
        } else {
            alertsAdapter.refresh(alerts);
        }

        // Runs on every showAlerts call, so after a close each remaining trackable alert is
        // reported again.
        for (EntityAlert alert : alerts) {
            if (alert.hasTrackingName() && alert.hasTrackingType() && alert.hasMessageId()) {
                trackEntity(alert.getParams().getMessageId(), getResString(alert.getTrackingName()), getResString(alert.getTrackingType()));
            }
        }
        updateAlertsListener();
    }

    /**
     * Alerts without a tracking name, tracking type or message id are skipped; name and type are
     * string resource ids resolved here.
     */
    private void trackAlert(String text, EntityAlert alert) {
        if (alert.hasTrackingName() && alert.hasTrackingType() && alert.hasMessageId()) {
            trackClick(text, alert.getParams().getMessageId(), getResString(alert.getTrackingName()), getResString(alert.getTrackingType()));
        }
    }

    @Override
    public BlockAlertsImpl setAlerts(List<EntityAlert> alerts) {
        // A null list becomes an empty one, which hides the layout and reports false to the alerts
        // listener.
        if (alerts != null) {
            this.alerts = new ArrayList<>(alerts);
        } else {
            this.alerts = Collections.emptyList();
        }
        if (this.elevation == null) {
            this.elevation = getResDimen(ELEVATION_DEFAULT);
        }
        showAlerts();
        return this;
    }

    public BlockAlertsImpl setAlertsImpl(List<EntityAlertImpl> alerts) {
        // Copies into a List of EntityAlert to match setAlerts; unlike setAlerts, a null argument
        // throws NullPointerException here.
        setAlerts(new ArrayList<>(alerts));
        return this;
    }

    @Override
    public BlockAlertsImpl setUrlListener(IValueListener<String> urlListener) {
        this.urlListener = urlListener;
        return this;
    }

    public BlockAlertsImpl setCloseTrackListener(IEventListener closeTrackListener) {
        this.closeTrackListener = closeTrackListener;
        return this;
    }

    @Override
    public BlockAlertsImpl setNoticeElevation(float elevation) {
        this.elevation = elevation;
        return this;
    }

    public BlockAlertsImpl setAlertsListener(IValueListener<Boolean> alertsListener) {
        this.alertsListener = alertsListener;
        // Before the first setAlerts nothing is reported; the listener first hears from that call.
        if (alerts != null) updateAlertsListener();
        return this;
    }

    /**
     * A non-empty list shows the layout, and the block too when managed, then reports true; a null
     * or empty list hides them and reports false.
     */
    private void updateAlertsListener() {
        if (!UtilCollections.isEmpty(alerts)) {
            if (manageContainerVisibility) {
                visible();
            }
            visible(alertsLayout);
            if (alertsListener != null) {
                alertsListener.value(true);
            }
        } else {
            if (manageContainerVisibility) {
                gone();
            }
            gone(alertsLayout);
            if (alertsListener != null) {
                alertsListener.value(false);
            }
        }
    }

    @Override
    public BlockAlerts removeEmbeddedMargins() {
        KitViewHelper.setLpMargin(alertsLayout, NO_MARGIN, NO_MARGIN, NO_MARGIN, NO_MARGIN);
        return this;
    }

    @Override
    public BlockAlerts manageContainerVisibility() {
        this.manageContainerVisibility = true;
        return this;
    }
}
