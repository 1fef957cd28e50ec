package ru.quararo.components.features.api.alerts;

import android.view.View;

import java.util.List;

import ru.zenbeno.uikit.interfaces.IValueListener;

/**
 * The block that shows a screen's alerts; links in them go to the url listener.
 */
public interface BlockAlerts {

    View getView();

    BlockAlerts setAlerts(List<EntityAlert> alerts);

    BlockAlerts setUrlListener(IValueListener<String> urlListener);

    BlockAlerts setNoticeElevation(float elevation);

    BlockAlerts removeEmbeddedMargins();

    BlockAlerts manageContainerVisibility();
}
