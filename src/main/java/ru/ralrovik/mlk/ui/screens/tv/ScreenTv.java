/*
 * Shows the TV section. LoaderTvInfo fetches an EntityTvInfo, and that drives a list with an
 * optional notice header, a banner, a tariff row, included options and promo packages, plus a
 * static button below. A skeleton covers the container until the first result. Failures show a
 * retry placeholder only while no list has been shown. Banner and button taps can run
 * FeaturePersonalAccount activation. Its success and processing callbacks call
 * loaderTvInfo.refresh, so the loader callback runs again and rebuilds the list from fresh info.
 */
package ru.ralrovik.mlk.ui.screens.tv;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityRalrovikTvBannerAttrs;
import ru.ralrovik.mlk.logic.entities.EntityTvInfo;
import ru.ralrovik.mlk.logic.entities.EntityTvNotice;
import ru.ralrovik.mlk.logic.entities.EntityTvOption;
import ru.ralrovik.mlk.logic.loaders.LoaderTvInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvChannel;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvPromo;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockNotice;
import ru.ralrovik.mlk.ui.blocks.common.BlockSkeleton;
import ru.ralrovik.mlk.ui.features.FeaturePersonalAccount;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTv<T extends ScreenTv.Navigation> extends Screen<T> {

    private RecyclerView vRecycler;
    private LoaderTvInfo loaderTvInfo;

    /**
     * Created on the first successful load and kept. Later loads only replace its header and
     * items.
     */
    private AdapterRecyclerMultitype adapter;
    /**
     * One builder, reused for every rebuild of the notice header.
     */
    private BlockNotice.Builder noticeBalance;
    /**
     * Built lazily on the first activation tap and reused for later taps.
     */
    private FeaturePersonalAccount featurePersonalAccount;
    private IEventListener popupOnReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tv_list;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_tv);
        initContent();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // A pending popupOnReturn fires once and is nulled, so later shows do not repeat it.
        if (popupOnReturn != null) {
            popupOnReturn.event();
            popupOnReturn = null;
        }
    }

    private void initButton(EntityTvInfo info) {
        // The static container is visible only when the info needs a personal account. The
        // listener is set again on each load, so it captures the latest info.
        visible(findView(R.id.container_static), info.needPersAcc());

        ButtonProgress button = (ButtonProgress) findView(R.id.button_static);
        button.setOnClickListener(v -> {
            // The activation needs the banner URL, so the tap does nothing when the info has no
            // banner attributes.
            if (info.hasBannerAttrs()) {
                initFeaturePersAcc(button, info.getBannerAttrs().getDataEntity().getUrl());
            }
        });
    }

    private void initContent() {
        ViewGroup container = (ViewGroup) findView(R.id.container);
        // The skeleton is inflated into the same container that later holds the content;
        // skeleton.fadeOut removes it on any result.
        container.addView(inflate(R.layout.skeleton_tv, container));

        BlockSkeleton skeleton = new BlockSkeleton(activity, container, getGroup());

        vRecycler = (RecyclerView) findView(R.id.recycler);
        // No item animator, so full item replacements on refresh are not animated.
        vRecycler.setItemAnimator(null);
        vRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Stays hidden until the first successful load. Its visibility then serves as the "data
        // already shown" flag in the failure branch.
        gone(vRecycler);

        loaderTvInfo = new LoaderTvInfo();
        // The callback runs for the first load and for every refresh. A null info means the load
        // failed.
        loaderTvInfo.start(getDisposer(), info -> {
            hideContentError();
            skeleton.fadeOut();

            if (info != null) {
                initInfo(info);
                visible(vRecycler);
            } else {
                // The error placeholder, with loaderTvInfo::start as its retry, appears only if no
                // list was ever shown. Otherwise the old list stays. A toast is shown in both
                // cases.
                if (!isVisible(vRecycler)) {
                    showContentError(R.id.container, loaderTvInfo::start);
                }
                toastNoEmpty(loaderTvInfo.getError(), errorUnavailable());
            }
        });
    }

    private void initFeaturePersAcc(@NonNull View loader, @NonNull String url) {
        if (featurePersonalAccount == null) {
            // Configured once with TV titles and texts. Navigation's fillData and openUrl are
            // passed as method references for the feature to call.
            featurePersonalAccount = new FeaturePersonalAccount(activity, getGroup(), navigation::fillData, navigation::openUrl)
                    .setTitles(R.string.personal_account_activation_tv, R.string.personal_account_digital_tv)
                    .setButtonActivation()
                    .setTexts(R.string.personal_account_activating_tv_descr)
                    .popupOnReturn()
                    .handleDigitalStatus();
        }

        // loader is the ButtonProgress or the banner row. Every callback except processing turns
        // the progress off again.
        showProgress(loader, true);

        featurePersonalAccount.activate(new FeaturePersonalAccount.IActivationCallback() {
            @Override
            public void success(Boolean activated, String message, boolean alreadyConverted) {
                // The conversion is tracked here only when the account was not already converted.
                // processing tracks it unconditionally.
                if (!alreadyConverted) {
                    conversion();
                }

                showProgress(loader, false);
                // The refresh rebuilds the list from the new status. The URL is opened only after
                // a successful activation.
                loaderTvInfo.refresh();

                if (activated) {
                    navigation.openUrl(url);
                }
            }

            @Override
            public void error(String message) {
                showProgress(loader, false);
                toastNoEmpty(message, errorUnavailable());
            }

            @Override
            public void popup() {
                showProgress(loader, false);
            }

            @Override
            public void processing() {
                conversion();
                loaderTvInfo.refresh();
            }

            private void conversion() {
                trackConversion(
                        R.string.tracker_conversion_id_pers_acc_activation_tv,
                        R.string.tracker_conversion_name_pers_acc_activation_tv,
                        R.string.tracker_conversion_type_pers_acc_activation,
                        R.string.tracker_conversion_action_pers_acc_activation
                );
            }
        });
    }

    private void initInfo(EntityTvInfo info) {
        // The adapter and its footer spacer are set up only on the first call.
        if (adapter == null) {
            adapter = new AdapterRecyclerMultitype();
            adapter.setFooter(inflate(R.layout.footer_space, vRecycler));
            vRecycler.setAdapter(adapter);
        }
        initList(info);
        initButton(info);
    }

    private void initList(EntityTvInfo info) {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();
        // The header is replaced on every rebuild, or cleared with null when there is no notice.
        // The notice button leads to onboarding if a personal account is needed, and to top-up
        // otherwise.
        adapter.setHeader(info.hasNotice() ? initNotice(info.getNotice(), () -> {
            if (info.needPersAcc()) {
                navigation.personalAccountOnboarding();
            } else {
                navigation.topUp();
            }
        }) : null);

        // The banner row needs both Google services and banner attributes. Its item data is the
        // whole info, because BannerHolder reads several flags from it.
        if (Gms.isGoogleServicesAvailable(activity) && info.hasBannerAttrs()) {
            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv_banner, info, BannerHolder::new));
        }

        // The tariff row appears for registered users with no available bundle. It carries no
        // data.
        if (info.isRegistered() && !info.hasSmlBundleAvailable()) {
            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv_tariff, null, TariffHolder::new));
        }

        // The options group title is added only when options exist. Each option row below it
        // appears only if its own flag is set.
        if (info.hasOptions()) {
            String title = getString(R.string.tv_title_included);
            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv_group, title, GroupHolder::new));

            if (info.hasFreeTrafficOption()) {
                Item item = new Item(getString(R.string.tv_free_traffic), null,
                        v -> navigation.tvOption(getString(R.string.screen_title_tv_free_traffic), info.getFreeTrafficOption()));

                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv, item, ItemHolder::new));
            }

            if (info.hasFreeFilmsOption()) {
                String name = format(info.getFreeFilmsTitle());
                // The remaining film count is filled into the tv_films_left string and shown in
                // the value column.
                String value = getString(R.string.tv_films_left, info.getFreeFilmsLeft());
                Item item = new Item(name, value,
                        v -> navigation.tvOption(getString(R.string.screen_title_tv_free_films), info.getFreeFilmsOption()));

                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv, item, ItemHolder::new));
            }

            if (info.hasChannelsOptionTitle()) {
                String name = format(info.getChannelsOptionTitle());
                // The formatted option title is reused as the channels screen title.
                Item item = new Item(name, null,
                        v -> navigation.tvChannels(name, info.getChannels()));

                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv, item, ItemHolder::new));
            }
        }

        if (info.hasAvailablePromos()) {
            String title = getString(R.string.tv_title_promo);
            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv_group, title, GroupHolder::new));

            // One row per promo. Each lambda captures its own promo, so a tap opens the matching
            // package.
            for (DataEntityTvPromo promo : info.getAvailablePromos()) {
                Item item = new Item(promo.getTitle(), null,
                        v -> navigation.tvPackage(promo));

                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_tv, item, ItemHolder::new));
            }
        }

        // The new list replaces all previous rows. For example, a refresh that drops a promo
        // removes its row.
        adapter.setItems(items);
    }

    private View initNotice(EntityTvNotice notice, IClickListener onClick) {
        // Created against vRecycler on the first notice, then reused.
        if (noticeBalance == null) {
            noticeBalance = new BlockNotice.Builder(activity, vRecycler, getGroup(), tracker);
        }

        noticeBalance.iconVisible(true)
                .text(notice.getDescription())
                .buttonNav(notice.getButtonText(), () -> {
                    // The tap is tracked with the notice's numeric tracking name before the
                    // optional onClick runs.
                    trackClick(notice.getTrackingName().intValue());
                    if (onClick != null) {
                        onClick.click();
                    }
                });

        if (notice.isTypeProblem()) {
            noticeBalance.typeProblem();
        } else {
            noticeBalance.typeInfo();
        }

        // Building and showing the notice yields the view that initList sets as the adapter
        // header.
        return noticeBalance.build().show().getView();
    }

    private void showProgress(View loader, boolean show) {
        // A ButtonProgress shows its own spinner. Any other view, such as the banner row, locks
        // the whole screen instead.
        if (loader instanceof ButtonProgress) {
            if (show) {
                ((ButtonProgress) loader).showProgress();
            } else {
                ((ButtonProgress) loader).hideProgress();
            }
        } else {
            if (show) {
                lockScreenNoDelay();
            } else {
                unlockScreen();
            }
        }
    }

    /**
     * Data for one list row: the title, an optional value and the tap action. Every row created in
     * initList supplies a listener.
     */
    private class Item {

        final String title;
        final String value;
        final View.OnClickListener listener;

        Item(String title, String value, View.OnClickListener listener) {
            this.title = title;
            this.value = value;
            this.listener = listener;
        }
    }

    private class ItemHolder extends AdapterRecyclerBase.RecyclerHolder<Item> {

        private final TextView vTitle;
        private final TextView vValue;

        ItemHolder(@NonNull View view) {
            super(view);
            vTitle = view.findViewById(R.id.title);
            vValue = view.findViewById(R.id.value);
            separatorBottom = view.findViewById(R.id.separator_bottom);
        }

        @Override
        public void init(Item item) {
            vTitle.setText(item.title);
            // A null or empty value hides the value view, so rows without a value show only the
            // title.
            if (!TextUtils.isEmpty(item.value)) {
                vValue.setText(item.value);
                visible(vValue);
            } else {
                gone(vValue);
            }

            // The tap is tracked under the row title before the row's own action runs.
            view.setOnClickListener(v -> {
                trackClick(item.title);
                item.listener.onClick(v);
            });
        }
    }

    private class GroupHolder extends AdapterRecyclerBase.RecyclerHolder<String> {

        private final TextView vName;

        GroupHolder(@NonNull View view) {
            super(view);
            // The group layout's root view must itself be a TextView, or this cast fails.
            vName = (TextView) view;
        }

        @Override
        public void init(String text) {
            vName.setText(text);
        }
    }

    /**
     * A row without data. Its click handler is bound once in the constructor, and init has nothing
     * to bind.
     */
    private class TariffHolder extends AdapterRecyclerBase.RecyclerHolder<Void> {

        TariffHolder(@NonNull View view) {
            super(view);

            TextView button = view.findViewById(R.id.tariff_button);
            button.setOnClickListener(v -> {
                trackClick(button);
                navigation.tariff();
            });
        }

        @Override
        public void init(Void unused) {
            // not used
        }
    }

    private class BannerHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTvInfo> {

        private final ImageView banner;

        BannerHolder(@NonNull View view) {
            super(view);
            banner = view.findViewById(R.id.banner);
        }

        @Override
        public void init(EntityTvInfo info) {
            EntityRalrovikTvBannerAttrs bannerAttrs = info.getBannerAttrs();
            Images.url(banner, bannerAttrs.getImageUrl(), R.drawable.stub_tv);
            view.setOnClickListener(v -> {
                trackClick(bannerAttrs.getDataEntity().getUrl());
                // Users who need a personal account, or are waiting for one, go through activation
                // with this row as the loader, so the screen is locked unless the row is a
                // ButtonProgress. Everyone else opens the banner URL directly.
                if (info.needPersAcc() || info.isWaiting()) {
                    initFeaturePersAcc(view, bannerAttrs.getDataEntity().getUrl());
                } else {
                    navigation.openUrl(bannerAttrs.getDataEntity().getUrl());
                }
            });
        }
    }

    /**
     * Screen transitions requested by ScreenTv. openUrl and fillData are also handed to
     * FeaturePersonalAccount.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void tariff();

        void tvPackage(DataEntityTvPromo promo);

        void tvOption(String title, EntityTvOption option);

        void tvChannels(String title, List<DataEntityTvChannel> channels);

        void topUp();

        void personalAccountOnboarding();

        void openUrl(String url);

        void fillData();
    }
}
