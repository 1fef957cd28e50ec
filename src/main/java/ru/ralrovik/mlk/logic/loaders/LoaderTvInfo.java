/*
 * Builds the TV section entity from two sources that load in parallel: the business segment
 * profile for business users and the TV info response. load() clears both loaded flags and starts
 * the two requests; each callback passes its half to the synchronized dataResult, which keeps the
 * first arrival of each half and calls createEntityTvInfo once both are marked loaded. That method
 * picks the available bundle, fills the notice, options, plural titles, grouped info rows and
 * banner, and hands the entity to result. A TV info response with no value goes to error, and no
 * entity is produced in that cycle.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityRalrovikTvBannerAttrs;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2b;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.ralrovik.mlk.logic.entities.EntityTvInfo;
import ru.ralrovik.mlk.logic.entities.EntityTvNotice;
import ru.ralrovik.mlk.logic.entities.EntityTvOption;
import ru.ralrovik.mlk.logic.entities.EntityTvOptionInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataRalrovikTv;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvBundle;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTvInfo;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityRalrovikTvBanner;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityRalrovikTvBannerAttrs;
import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityRalrovikTvBanners;

public class LoaderTvInfo extends BaseLoaderData<EntityTvInfo> {

    /**
     * Null until this half arrives in the current load cycle; load() resets both flags to null.
     */
    private Boolean infoLoaded;
    private Boolean segmentLoaded;

    private DataEntityTvInfo info;
    private EntitySegmentProfileB2b segment;

    /**
     * Sorts by descending weight. Weights are negated film counts, so counts 3 and 10 (weights -3
     * and -10) come out 3 first.
     */
    private Comparator<EntityTvOptionInfo> optionInfoComparator = (o1, o2) -> o2.getWeight() - o1.getWeight();

    private EntityTvInfo createEntityTvInfo(DataEntityTvInfo info, EntitySegmentProfileB2b segment) {
        EntityTvInfo entity = new EntityTvInfo();

        entity.setRegistered(info.isRegistered());
        entity.setSmlBundleAvailable(info.getSmlBundleAvailable());

        // личный аккаунт
        boolean needPersAcc = segment != null && segment.isPersAccNotActivated();

        // When both conditions hold, every ternary below chooses the personal-account wording, so
        // the personal-account notice wins over the negative-balance one.
        if (info.isFinblock() || needPersAcc) {
            EntityTvNotice notice = new EntityTvNotice();
            notice.setDescription(needPersAcc ? R.string.tv_tariff_personal : R.string.tv_tariff_negative_balance);
            notice.setButtonText(needPersAcc ? R.string.button_more : R.string.button_top_up);
            notice.setTrackingName(needPersAcc ? R.string.tracker_click_tv_personal : R.string.tracker_click_settings_tv_top_up);
            notice.setIsTypeProblem(!needPersAcc);
            entity.setNotice(notice);
        }

        entity.setNeedPersAcc(needPersAcc);

        entity.setWaiting(segment != null && !segment.isDigitalPackAvailable());

        // setHasOptions is called only inside the bundle branch, so with no matching bundle the
        // entity keeps its default false.
        boolean hasOptions = false;

        // опция бесплатного трафика из доступного пакета ТВ
        DataEntityTvBundle bundle = getBundleAvailable(info);
        if (bundle != null) {

            if (bundle.isFreeTraffic()) {
                hasOptions = true;

                EntityTvOption option = new EntityTvOption();
                option.setDescription2(info.getFreeTrafficDescr());
                // The free traffic and free films options both point to the same fixed page.
                option.setUrl("https://www.operator.example/ad/l_stok");
                entity.setFreeTrafficOption(option);
            }

            // структурируем поля для отображения опции бесплатных фильмов
            if (bundle.getVodCount() > 0) {
                hasOptions = true;

                EntityTvOption option = new EntityTvOption();

                // The vod count serves both as the plural selector and as the format argument, so
                // a count of 5 yields the "5 films" form.
                entity.setFreeFilmsTitle(
                    new EntityStringPlurals(
                        R.plurals.tv_films_title,
                        bundle.getVodCount(),
                        bundle.getVodCount()
                    )
                );

                entity.setFreeFilmsLeft(info.hasVodsRest() ? info.getVodsRest() : 0);
                option.setDescription1(info.getVodDescr1());
                option.setDescription2(info.getVodDescr2());
                // The rows group every bundle that has films, not only the available one.
                option.setInfoList(getOptionInfoList(info));
                option.setUrl("https://www.operator.example/ad/l_stok");

                entity.setFreeFilmsOption(option);
            }

            // структурируем поля для раздела каналов
            if (bundle.getChannelsCount() > 0) {
                hasOptions = true;

                entity.setChannelsOptionTitle(
                    new EntityStringPlurals(
                        R.plurals.tv_channels_title,
                        bundle.getChannelsCount(),
                        bundle.getChannelsCount()
                    )
                );
            }

            entity.setHasOptions(hasOptions);
        }

        // Promos and channels are copied whether or not a bundle was found.
        entity.setAvailablePromos(info.getAvailablePromos());
        entity.setChannels(info.getChannels());

        // баннеры ТВ
        DataResult<DataEntityRalrovikTvBanners> banners = DataRalrovikTv.banners();
        if (banners.isSuccess() && banners.hasValue()) {
            entity.setBannerAttrs(formatBannerAttrs(banners.value));
        }

        return entity;
    }

    /**
     * synchronized stops the two callbacks from interleaving. A null incoming flag marks the half
     * a call does not carry, so each call fills only its own pair. For a business user whose info
     * arrives first, nothing is emitted until the segment call sets the second flag.
     */
    private synchronized void dataResult(DataEntityTvInfo info, Boolean infoLoaded, EntitySegmentProfileB2b segment, Boolean segmentLoaded) {

        if (this.infoLoaded == null && infoLoaded != null) {
            this.infoLoaded = infoLoaded;
            this.info = info;
        }

        if (this.segmentLoaded == null && segmentLoaded != null) {
            this.segmentLoaded = segmentLoaded;
            this.segment = segment;
        }

        if (this.infoLoaded != null && this.infoLoaded
            && this.segmentLoaded != null && this.segmentLoaded) {

            result(createEntityTvInfo(this.info, this.segment));
        }
    }

    private EntityRalrovikTvBannerAttrs formatBannerAttrs(DataEntityRalrovikTvBanners data) {

        if (data.hasBanners()) {
            DataEntityRalrovikTvBanner banner = data.getBanners().get(0);

            if (banner.hasAttrs()) {
                DataEntityRalrovikTvBannerAttrs attrs = banner.getAttrs();
                if (attrs.hasUrl() && attrs.hasImageLarge()) {
                    EntityRalrovikTvBannerAttrs attrsEntity = new EntityRalrovikTvBannerAttrs(attrs);

                    String url = attrs.getImageLarge();
                    if (url.startsWith("//")) {
                        url = "https:" + url;
                    }

                    attrsEntity.setImageUrl(url);

                    return attrsEntity;
                }
            }
        }

        return null;
    }

    /**
     * Linear search for the bundle whose id equals the available id; returns null when either
     * value is missing or nothing matches.
     */
    private DataEntityTvBundle getBundleAvailable(DataEntityTvInfo info) {
        DataEntityTvBundle result = null;
        if (info.hasSmlBundleAvailable() && info.hasSmlBundles()) {
            Integer id = info.getSmlBundleAvailable();
            for (DataEntityTvBundle bundle : info.getSmlBundles()) {
                if (id.equals(bundle.getId())) {
                    result = bundle;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Groups bundle names by their positive film count, with a set to drop repeated names, and
     * builds one row per count with a plural title and the names sorted and joined by ", ". For
     * example, A(10), B(3) and C(10) give the rows "3: B" and "10: A, C". With no bundles the
     * result is an empty list.
     */
    private List<EntityTvOptionInfo> getOptionInfoList(DataEntityTvInfo info) {

        List<EntityTvOptionInfo> optionInfoList = new ArrayList<>();

        if (info.hasSmlBundles()) {
            SparseArray<Set<String>> groups = new SparseArray<>();

            for (DataEntityTvBundle bundle : info.getSmlBundles()) {
                int count = bundle.getVodCount();
                if (count > 0) {
                    Set<String> set = groups.get(count);
                    if (set == null) {
                        set = new HashSet<>();
                        groups.put(count, set);
                    }
                    set.add(bundle.getName());
                }
            }

            for (int i = 0; i < groups.size(); i++) {
                int count = groups.keyAt(i);

                List<String> names = new ArrayList<>(groups.get(count));
                Collections.sort(names);

                String namesStr = TextUtils.join(", ", names);

                EntityTvOptionInfo optionInfo = new EntityTvOptionInfo();
                optionInfo.setTitle(
                    new EntityStringPlurals(
                        R.plurals.tv_grouped_tariffs_title,
                        count,
                        count
                    )
                );
                optionInfo.setDescription(namesStr);
                // The weight is negative so that the descending-weight comparator puts smaller
                // counts first.
                optionInfo.setWeight(-count);
                optionInfoList.add(optionInfo);
            }

            Collections.sort(optionInfoList, optionInfoComparator);
        }

        return optionInfoList;
    }

    @Override
    protected String dataType() {
        return "tv_info";
    }

    @Override
    protected void load() {
        // Only the flags are reset; dataResult overwrites info and segment only while their flag
        // is null, so this reset lets a new cycle replace old values.
        segmentLoaded = null;
        infoLoaded = null;

        // For users outside the business segment, the segment half is marked loaded at once with
        // no segment, so only the TV info is awaited.
        if (ControllerProfile.isSegmentB2b()) {
            new LoaderSegmentProfileB2b(ControllerProfile.getProfileDataApi(), new DataApiImpl())
                .start(disposer, segment -> {
                    // Whatever value the segment loader delivers, this callback marks the segment
                    // half as loaded.
                    dataResult(null, null, segment, true);
                });
        } else {
            dataResult(null, null, null, true);
        }

        DataRalrovikTv.info(disposer, result -> {
            // On the error path the info flag stays null, so dataResult never emits a result for
            // this cycle.
            if (result.hasValue()) {
                dataResult(result.value, true, null, null);
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
