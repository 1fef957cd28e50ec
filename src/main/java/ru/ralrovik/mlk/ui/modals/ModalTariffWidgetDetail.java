/*
 * Popup that lists tariff actions fetched by a loader, showing shimmer placeholder rows until the
 * result arrives. The constructor injects both loaders and starts the load. The result callback
 * rebuilds the row group with one row per button, each with an optional icon and badge, or with a
 * single fallback tariff row when there are no buttons. Each row click forwards an in-app URL to
 * the URL listener and dismisses the popup. The badge flag and listeners are read only when the
 * result arrives, so they must be set before then to take effect.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.uikit_2_0.badge_counter.BadgeCounter;
import ru.zenbeno.uikit_2_0.badge_notification.BadgeNotification;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.row.RowBadge;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.RowEntityBadge;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.zenbeno.utils.imageloader.UtilExtension;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.modal.tariffWidgetDetail.TariffWidgetDetailComponent;
import ru.ralrovik.mlk.logic.entities.tariffWidgetDetails.EntityTariffWidgetDetailsButton;
import ru.ralrovik.mlk.logic.entities.tariffWidgetDetails.EntityTariffWidgetDetailsButtonBadge;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffWidgetBadgeRequest;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffWidgetDetails;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalTariffWidgetDetail extends ModalFeature {
    RowSimple shimmerTop;
    RowSimple shimmerMiddle;
    RowSimple shimmerBottom;
    private RowGroup tariffWidgetContainer;
    private View tariffWidgetShimmer;
    private KitEventListener badgeListener;
    /**
     * When true, a second request runs after the rows are built, and the badge listener fires if
     * that request answers true.
     */
    private boolean isButtonBudgeVisible;
    /**
     * Milliseconds the shimmer stays after the rows are built, before the real rows replace it.
     */
    private static final int SHIMMER_DELAY = 200;
    private final TrackerApi trackerApi;
    @Inject
    protected LoaderTariffWidgetDetails loader;
    @Inject
    protected LoaderTariffWidgetBadgeRequest badgeLoader;
    private KitValueListener<String> urlListener;

    public ModalTariffWidgetDetail(Activity activity, TrackerApi trackerApi) {
        super(activity);

        this.trackerApi = trackerApi;
        // Injection must happen before initPopup, which starts the injected loader.
        TariffWidgetDetailComponent.init(activity.getApplicationContext()).inject(this);
        initPopup();
    }

    private void addBadgeCounter(RowBadge row, EntityTariffWidgetDetailsButtonBadge badge, Integer colorId) {
        // The counter is created with an empty title and zero, then filled from the badge; the
        // colour is applied only when the lookup found one.
        BadgeCounter counter = row.addBadgeCounter(R.string.empty, 0);
        if (colorId != null) {
            counter.setColorRes(colorId);
        }
        counter.setTitle(badge.getText())
                .setIconLoader((v, e) ->
                        Images.svgUrl(v, badge.getIconUrl(), null,
                                (BaseImageLoader.SvgListener) drawable -> {
                                    if (drawable != null) {
                                        new ActionImageConvert()
                                                .setImage(drawable)
                                                .execute(getDisposer(), bitmap -> {
                                                    if (bitmap != null) {
                                                        v.setImageBitmap(bitmap);
                                                    }
                                                    if (e != null) {
                                                        e.result(bitmap != null);
                                                    }
                                                });
                                    } else if (e != null) {
                                        e.result(false);
                                    }
                                }

                        ));
    }

    private void addBadgeNotification(RowBadge row, EntityTariffWidgetDetailsButtonBadge badge, Integer colorId) {
        BadgeNotification notification = row.addBadgeNotification(R.string.empty, 0, 0);
        notification.setText(badge.getText());
        if (colorId != null) {
            notification
                    .setColorScheme(colorId);
        }
    }

    private void initPopup() {
        loader.start(getDisposer(), entityTariffWidgetDetails -> {
            // Clearing first keeps rows from piling up if the loader delivers more than once.
            tariffWidgetContainer.clear();

            if (entityTariffWidgetDetails != null && entityTariffWidgetDetails.hasButtons()) {
                for (EntityTariffWidgetDetailsButton detailsButton : entityTariffWidgetDetails.getButtons()) {
                    RowEntityBadge rowEntity = new RowEntityBadge(
                            detailsButton.getTitle());

                    // Clicks are tracked by the button title before the URL listener is called.
                    RowBadge row = tariffWidgetContainer.addRowGet(rowEntity, () -> {
                        trackerApi.trackClick(detailsButton.getTitle());
                        if (urlListener != null) {
                            urlListener.value(detailsButton.getInAppUrl());
                        }
                        dismiss();
                    });

                    if (detailsButton.hasIconUrl()) {
                        setRowIcon(detailsButton.getIconUrl(), row);
                    }

                    if (detailsButton.hasBadges()) {
                        // Only the first badge of a button is shown; rows with a badge lose the
                        // arrow, and rows without one keep it.
                        setRowBadge(row, detailsButton.getBadges().get(0));
                    } else {
                        row.showArrow(true);
                    }
                }

                if (isButtonBudgeVisible) {

                    badgeLoader.setData()
                            .start(getDisposer(), badgeVisible -> {
                                // Null or false from the badge request does nothing; only Boolean
                                // true fires the listener.
                                if (badgeVisible != null && badgeVisible) {
                                    badgeListener.event();
                                }
                            });
                }

            } else {
                // Fallback when the result is null or has no buttons: one tariff row with a SIM
                // icon that sends the loader's in-app tariff URL and dismisses the popup.
                RowEntityBadge rowEntity = new RowEntityBadge(getResString(R.string.widget_tariff_new_design_row_tariff_title));
                rowEntity.setIcon(R.drawable.uikit_ic_sim_card_24);

                tariffWidgetContainer.addRow(rowEntity, () -> {
                    if (urlListener != null) {
                        urlListener.value(loader.getInAppTariff());
                    }
                    dismiss();
                });
            }

            // After SHIMMER_DELAY, 200 ms, the shimmer is removed and the container is shown, both
            // when buttons exist and in the fallback case.
            tariffWidgetContainer.postDelayed(() -> {
                gone(tariffWidgetShimmer);
                visible(tariffWidgetContainer);
            }, SHIMMER_DELAY);
        });
    }

    private void setRowBadge(RowBadge row, EntityTariffWidgetDetailsButtonBadge badge) {
        row.showArrow(false);
        Integer colorId = SelectorTariff.getBadgeColor(badge.getColor());
        // A known type picks a counter or a notification; any other non-null type adds no badge,
        // and a null type falls back to a counter in the "lightSoft" colour.
        if (badge.getBadgeType() != null) {
            switch (badge.getBadgeType()) {
                case "BadgeCounter":
                    addBadgeCounter(row, badge, colorId);
                    break;
                case "BadgeNotification":
                    addBadgeNotification(row, badge, colorId);
                    break;
            }
        } else {
            addBadgeCounter(row, badge, SelectorTariff.getBadgeColor("lightSoft"));
        }
    }

    private void setRowIcon(String iconUrl, RowBadge row) {
        // SVG URLs go through the SVG loader and a bitmap conversion on the disposer, while other
        // URLs load straight as bitmaps; a failed load leaves the row without an icon.
        if (UtilExtension.Companion.isSvg(iconUrl)) {
            Images.svgUrl(iconUrl, (BaseImageLoader.SvgListener) drawable -> {
                if (drawable != null) {
                    new ActionImageConvert()
                            .setImage(drawable)
                            .execute(getDisposer(), bitmap -> {
                                if (bitmap != null) {
                                    row.setBitmap(bitmap);
                                }
                            });
                }
            });
        } else {
            Images.bitmap(iconUrl, (BaseImageLoader.ImageListener) bitmap -> {
                if (bitmap != null) {
                    row.setBitmap(bitmap);
                }
            });
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_tariff_widget_detail;
    }

    @Override
    protected void initView() {
        tariffWidgetShimmer = findViewById(R.id.tariffWidgetShimmer);
        tariffWidgetContainer = (RowGroup) findViewById(R.id.tariffWidgetContainer);
        shimmerTop = (RowSimple) findViewById(R.id.shimmerTop);
        shimmerMiddle = (RowSimple) findViewById(R.id.shimmerMiddle);
        shimmerBottom = (RowSimple) findViewById(R.id.shimmerBottom);

        // The three placeholder rows shimmer until the result callback hides tariffWidgetShimmer.
        shimmerTop.showShimmer(true);
        shimmerMiddle.showShimmer(true);
        shimmerBottom.showShimmer(true);
    }

    public ModalTariffWidgetDetail setBadgeListener(KitEventListener badgeListener) {
        this.badgeListener = badgeListener;
        return this;
    }

    public ModalTariffWidgetDetail setIsBadgeVisible(boolean isButtonBudgeVisible) {
        this.isButtonBudgeVisible = isButtonBudgeVisible;
        return this;
    }

    public ModalTariffWidgetDetail setUrlListener(KitValueListener<String> urlListener) {
        this.urlListener = urlListener;
        return this;
    }

}
