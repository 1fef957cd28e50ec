/*
 * Shows a list of alerts as notice items in a linear layout and keeps that list in step as alerts
 * are closed. setAlerts() copies the list and fills in a default elevation. showAlerts() then
 * creates or refreshes the AdapterLinear, which binds each alert through bindNoticeItem into a
 * BlockNotice. It also sends a view tracking event for each trackable alert and shows or hides the
 * layout, reporting through the alerts listener whether any alert is shown. Closing an alert
 * tracks the close, may record it through ActionAlertClose, removes it from the copy and redraws.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionAlertClose;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.alerts.EntityAlertButtonAdditional;
import ru.quararo.components.features.api.alerts.EntityAlertParams;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAlerts extends Block {

	/**
	 * Holds a dimension resource id, not a size. It is resolved through getResDimen only when
	 * setAlerts runs with no elevation set.
	 */
	private static final int ELEVATION_DEFAULT = R.dimen.alert_elevation;

	private LinearLayout alertsLayout;
	private AdapterLinear<EntityAlert> alertsAdapter;
	private List<EntityAlert> alerts;
	private IValueListener<Boolean> alertsListener;
	private IEventListener closeTrackListener;
	/**
	 * Boxed so that null means "not set"; an elevation passed to setNoticeElevation before
	 * setAlerts takes priority over the default.
	 */
	private Float elevation;
	private IValueListener<String> urlListener;

	public BlockAlerts(Activity activity, View root, Group group, TrackerApi tracker) {
		super(activity, root, group, tracker);
		alertsLayout = findView(R.id.alerts);
	}

	public BlockAlerts setNoticeElevation(float elevation) {
		this.elevation = elevation;
		return this;
	}

	/**
	 * If alerts are already present, the new listener is told the current shown state at once;
	 * otherwise it first hears from setAlerts.
	 */
	public BlockAlerts setAlertsListener(IValueListener<Boolean> listener) {
		alertsListener = listener;

		if (alerts != null) {
			updateAlertsListener();
		}

		return this;
	}

	public BlockAlerts setUrlListener(IValueListener<String> urlListener) {
		this.urlListener = urlListener;
		return this;
	}

	public BlockAlerts setAlerts(List<? extends EntityAlert> alerts) {
		// The copy lets closeAlert remove items without changing the caller's list.
		this.alerts = new ArrayList<>(alerts);

		if (elevation == null) {
			elevation = getResDimen(ELEVATION_DEFAULT);
		}

		showAlerts();
		return this;
	}

	public BlockAlerts setCloseTrackListener(IEventListener closeTrackListener) {
		this.closeTrackListener = closeTrackListener;
		return this;
	}

	private void showAlerts() {
		// The first call creates the adapter with the item layout, the spacing and the binder;
		// later calls only refresh it with the same list.
		if (alertsAdapter == null) {
			alertsAdapter = new AdapterLinear<>(activity, alertsLayout);
			alertsAdapter.setItemSpace(R.dimen.item_spacing_3x);
			alertsAdapter.init(alerts, R.layout.view_notice, this::bindNoticeItem);
		} else {
			alertsAdapter.refresh(alerts);
		}

		// This runs on every showAlerts, including after each close, so every remaining trackable
		// alert is reported again.
		for (EntityAlert alert : alerts) {

			if (alert.hasTrackingName() && alert.hasTrackingType() && alert.hasMessageId()) {
				trackEntity(alert.getParams().getMessageId(), getResString(alert.getTrackingName()), getResString(alert.getTrackingType()));
			}
		}

		updateAlertsListener();
	}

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

	private void bindNoticeItem(EntityAlert alert, View view) {
		// The builder is cached in the view's tag, so a reused item view reconfigures the same
		// builder instead of creating a new one.
		BlockNotice.Builder<BlockNotice> builder = (BlockNotice.Builder<BlockNotice>) view.getTag();

		if (builder == null) {
			builder = new BlockNotice.Builder<>(activity, view, getGroup(), tracker);
			view.setTag(builder);
		}

		builder.iconVisible(true);
		builder.title(alert.getTitle());
		builder.theme(alert.getTheme());

		EntityAlertButtonAdditional button = alert.getButton();
		String buttonName = null;

		if (button != null) {
			buttonName = button.getButtonName();
		}

		String finalButtonName = buttonName;
		IClickListener buttonListener = button != null ? () -> {
			if (urlListener != null) {
				urlListener.value(button.getButtonUrl());
			}

			trackAlert(finalButtonName, alert);
		} : null;

		builder.button(buttonName, buttonListener);
		EntityAlertParams alertParams = alert.getParams();
		// Cleared on every bind, so a reused view does not keep a nav button from another alert.
		// It is set again below only when there is no full text and nav info exists.
		builder.buttonNav(null, null, null);
		builder.textHtml(alert.getTextInitial());

		if (alert.hasTextFull()) {
			builder.buttonExpandable(alert.getTextFull(), expandable -> trackAlert(expandable, alert));
		} else if (alert.hasNavInfo()) {
			builder.buttonNav(alertParams.getUrlText(), () -> {
				if (urlListener != null) {
					trackAlert(alertParams.getUrlText(), alert);
					// A click is tracked and routed only when a URL listener is present. The
					// in-app URL wins when it exists; otherwise getInAPPUrl() is used.
					urlListener.value(alertParams.hasUrlForInApp() ? alertParams.getUrlForInApp() : alertParams.getInAPPUrl());
				}
			});
		}

		if ("PROBLEM".equals(alert.getLevel())) {
			builder.typeProblem();
		} else if ("WARN".equals(alert.getLevel())) {
			builder.typeWarning();
		} else if ("SUCCESS".equals(alert.getLevel())) {
			builder.typeSuccess();
		} else {
			builder.typeInfo();
		}

		// PROBLEM and WARN share the problem icon when no icon URL is given. SUCCESS and any
		// unknown level get the non-problem icon, and an unknown level also gets the info type.
		boolean problem = "PROBLEM".equals(alert.getLevel()) || "WARN".equals(alert.getLevel());

		if (alert.hasIconUrl()) {
			builder.iconSvg(alert.getIconUrl());
		} else if (problem) {
			builder.iconProblem();
		} else {
			builder.iconNonProblem();
		}

		if (alert.isCloseable()) {
			builder.buttonClose(() -> closeAlert(alert));
		} else {
			builder.buttonCloseHide();
		}

		builder.elevation(elevation);
		builder.build().show();
	}

	private void trackAlert(String action, EntityAlert alert) {
		if (alert.hasTrackingName() && alert.hasTrackingType() && alert.hasMessageId()) {
			trackClick(action, alert.getParams().getMessageId(), getResString(alert.getTrackingName()), getResString(alert.getTrackingType()));
		}
	}

	private void closeAlert(EntityAlert alert) {
		// A custom close listener replaces the default close click tracking rather than adding to
		// it.
		if (closeTrackListener != null) {
			closeTrackListener.event();
		} else {
			trackAlert(getResString(R.string.tracker_click_close), alert);
		}

		// The server is told about the close only for alerts marked recordable that also carry a
		// message id.
		if (alert.isRecordableClose() && alert.hasMessageId()) {
			new ActionAlertClose(alert.getParams().getMessageId()).execute(getDisposer());
		}

		if (alerts != null) {
			alerts.remove(alert);
			showAlerts();
		}
	}

	@Override
	protected int getRootViewId() {
		return R.id.alerts;
	}
}
