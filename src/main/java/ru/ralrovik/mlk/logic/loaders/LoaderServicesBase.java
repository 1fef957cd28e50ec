/*
 * Turns raw service, offer and app-config data into grouped display entities for the service
 * screens, and gives subclasses shared helpers for that work. Available services go through
 * createCategoryGroups, which builds one sorted group per category with subgroups per sub-group
 * name, and an offers group can then be appended with its offer categories and promo offer.
 * Current services go either through a flat grouping merged by group id, or into a fixed paid/free
 * pair with an optional promo banner. Every service entity is filled by one private routine that
 * formats dates and rates through a lazily created formatter, falling back to a parent's formatted
 * values. Whenever groups are added or sorted, a map from group id to list index is rebuilt so
 * positions match the final order.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceConfig;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroupBase;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.EntityServiceSubgroup;
import ru.ralrovik.mlk.logic.entities.EntityServicesOffer;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferBadge;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.entities.EntityServicesPromoOffer;
import ru.ralrovik.mlk.logic.entities.badges.adapters.EntityBadgeAdapter;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.logic.entities.services.adapters.EntityServiceImportantAdapter;
import ru.ralrovik.mlk.logic.formatters.FormatterServices;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityService;
import ru.quararo.services.storage.entities.DataEntityServiceActivationConflict;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceDetailed;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesCurrent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOfferBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOfferButton;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOfferCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffers;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;

public abstract class LoaderServicesBase<T> extends BaseLoaderData<T> {

    private static final int PROMO_OFFER_BUTTON_MAX_LENGTH = 10;
    private static final int SERVICES_CURRENT_BANNER_POSITION = 3;
    protected static final int TOP_POSITION_ORDER = -1;

    /**
     * Sorts by ascending order value and breaks ties alphabetically by option name; for example
     * two services with order 2 named "B" and "A" come out as "A", "B".
     */
    protected static final Comparator<EntityService> COMPARATOR_SERVICES = (o1, o2) -> {
        if (o1.getOrder() == o2.getOrder())
            return o1.getOptionName().compareTo(o2.getOptionName());
        else
            return o1.getOrder() - o2.getOrder();
    };
    /**
     * Compares only the order value; because Collections.sort is stable, groups with equal order
     * keep their insertion order.
     */
    protected static final Comparator<EntityServiceGroupBase> COMPARATOR_GROUPS = (group1, group2) -> group1.getOrder() - group2.getOrder();
    /**
     * Same rule as the services comparator, but ties are broken by subgroup name.
     */
    protected static final Comparator<EntityServiceSubgroup> COMPARATOR_SUBGROUPS = (value, group) -> {
        if (value.getOrder() == group.getOrder())
            return value.getName().compareTo(group.getName());
        else
            return value.getOrder() - group.getOrder();
    };

    /**
     * Created on the first call to formatter() and reused for every later formatting step of this
     * loader.
     */
    private FormatterServices formatter;

    public LoaderServicesBase() {
        // The base loader receives a fresh profile API and a fresh data API instance.
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    protected FormatterServices formatter() {
        if (formatter == null)
            formatter = new FormatterServices();
        return formatter;
    }

    /**
     * Either argument may be null; with both null the result is an empty EntityServiceGroups. The
     * offers group is appended without sorting, so it stays after the already sorted category
     * groups whatever its own order value is.
     */
    protected EntityServiceGroups createAvailableGroups(DataEntityServices servicesData, DataEntityServicesOffers offersData) {
        EntityServiceGroups groups = new EntityServiceGroups();
        if (servicesData != null) {
            // Replaces the empty placeholder; createCategoryGroups has already sorted the groups
            // and set their positions.
            groups = createCategoryGroups(servicesData);
        }
        if (offersData != null) {
            addOffersCategoryGroup(groups, offersData, false);
        }
        return groups;
    }

    /**
     * Free services are grouped first, then paid ones, and the two lists are merged by group id so
     * a group present in both appears once with summed counts. With null data the result has no
     * groups and a count of 0; positions are not set on this path.
     */
    protected EntityServiceGroups createCurrentGroups(DataEntityServicesCurrent data) {
        List<EntityServiceGroup> groups = new ArrayList<>();

        if (data != null) {
            if (data.hasFreeServices()) {
                groups.addAll(createGroupsServices(data.getFreeServices()));
            }
            if (data.hasPaidServices()) {
                groups.addAll(createGroupsServices(data.getPaidServices()));
            }
            // The merged list comes from a HashMap's values, so its order follows the map's
            // iteration rather than the input order.
            groups = combineServicesByGroup(groups);
        }

        int servicesCount = 0;
        for (EntityServiceGroup group : groups) {
            // The total is the sum of per-group counts, which createGroupsServices set to the
            // number of services in each group.
            servicesCount += group.getServicesCount();
        }

        EntityServiceGroups entity = new EntityServiceGroups();
        entity.setGroups(groups);
        entity.setServicesCount(servicesCount);

        return entity;
    }

    /**
     * servicesCurrent is dereferenced directly, so it must not be null. Both groups are always
     * created, even when empty, and paid is placed before free, which makes paid index 0 and free
     * index 1 in the positions map.
     */
    protected EntityServiceGroups createCurrentGroups(DataEntityServicesCurrent servicesCurrent, String freeGroupName, String paidGroupName, EntityPromoBanner banner) {
        List<EntityServiceGroup> groups = new ArrayList<>();

        int servicesCount = 0;

        EntityServiceGroup free = new EntityServiceGroup("free", freeGroupName);
        if (servicesCurrent.hasFreeServices()) {
            createCurrentServicesSubgroup(free, servicesCurrent.getFreeServices());
        }
        servicesCount += free.getServicesCount();

        EntityServiceGroup paid = new EntityServiceGroup("paid", paidGroupName);
        if (servicesCurrent.hasPaidServices()) {
            createCurrentServicesSubgroup(paid, servicesCurrent.getPaidServices());
            // Runs after the paid subgroup is filled because the banner position depends on the
            // paid services count; no banner is attached when there are no paid services.
            prepareCurrentBanner(paid, banner);
        }
        servicesCount += paid.getServicesCount();

        groups.add(paid);
        groups.add(free);

        EntityServiceGroups entity = new EntityServiceGroups();
        entity.setGroups(groups);
        entity.setServicesCount(servicesCount);
        entity.setPositions(getPositionsMap(groups));
        // Picks paid if it has entries, otherwise free if it has entries, otherwise paid; for
        // example paid 0 and free 3 gives "free", and both 0 gives "paid".
        entity.setDefaultGroupId(paid.getServicesCount() != 0 ? "paid" : free.getServicesCount() != 0 ? "free" : "paid");
        return entity;
    }

    protected EntityService createEntityService(DataEntityService data, EntityService parent) {
        EntityService entity = new EntityService();
        prepareEntityService(entity, data, parent);
        return entity;
    }

    /**
     * Builds the entity from the inner service, then for legacy profiles and subscription-type
     * services takes the name, active flag and link from the detailed wrapper instead.
     */
    protected EntityServiceCurrent createEntityServiceCurrent(DataEntityServiceDetailed data) {
        DataEntityService dataService = data.getService();

        EntityServiceCurrent entity = createEntityServiceCurrent(dataService);

        if (ControllerProfile.isLegacy() && "subscription".equals(dataService.getOptionType())) {
            entity.setOptionName(data.getOptionName());
            // Active only when status is exactly "1"; any other value, including null, gives
            // false.
            entity.setActive("1".equals(data.getStatus()));
            entity.setLink(data.getLink());
        }

        return entity;
    }

    /**
     * Fills the common fields with no parent, so rates come only from this service's own data,
     * then adds current-screen fields.
     */
    protected EntityServiceCurrent createEntityServiceCurrent(DataEntityService data) {
        EntityServiceCurrent entity = new EntityServiceCurrent();
        prepareEntityService(entity, data, null);

        entity.setBlocked(data.isBlocked());
        // Falls back to the short description when no preview description exists.
        entity.setPreviewDescription(data.hasPreviewDescription() ? data.getPreviewDescription() : data.getShortDescription());

        entity.setImagePreviewUrl(data.getImagePreviewUrl());
        entity.setLogoUrl(data.getPartnerLogoUrl());

        if (data.hasPreviewImportantInformation()) {
            // Only the first important-information entry is adapted and shown as the preview.
            DataEntityServiceImportant dataEntityServiceImportant = data.getPreviewImportantInformation().get(0);
            entity.setImportantPreview(new EntityServiceImportantAdapter().adapt(dataEntityServiceImportant));
        }
        return entity;
    }

    /**
     * Shared by regular and current service entities. The parent, when given, supplies the
     * formatted rate and turn-on charge for a service that has no fees or turn-on charge of its
     * own.
     */
    private void prepareEntityService(EntityService entity, DataEntityService data, EntityService parent) {
        entity.setServiceId(data.getServiceId());
        // True only when the service id equals this fixed identifier exactly.
        entity.setStayConnected("tBMREktyeEse8WcSASYUvQ".equals(data.getServiceId()));
        entity.setServiceType(data.getOptionType());
        entity.setOptionName(data.getServiceName());
        entity.setShortDescription(data.getShortDescription());

        EntityBadgeAdapter badgeAdapter = new EntityBadgeAdapter();

        if (data.hasBadges()) {
            entity.setBadge(badgeAdapter.adaptBadges(data.getBadges()));
        }

        if (data.isAccountTypePersonal()) {
            entity.setAccountTypeIcon(R.drawable.ic_service_offer_account_personal);
        }

        if (data.hasRetention()) {
            entity.setRetention(data.getRetention());
        }

        entity.setAccountTypePersonal(data.isAccountTypePersonal());
        // The disable button is shown unless the data asks for it to be hidden.
        entity.setShowDisableButton(data.disableButton() == false);
        entity.setFormattedOperDate(prepareOperDate(data));
        entity.setFormattedRate(prepareFormattedRate(data, parent));
        entity.setFormattedTurnOnChargeRate(prepareFormattedTurnOnChargeRate(data, parent));
        // The turn-off charge is always shown as a formatted zero rate.
        entity.setFormattedTurnOffChargeRate(formatter().formatRate("0"));
        entity.setOrder(data.getOrder());
        entity.setActive("1".equals(data.getStatus()));
        // Addable only when the activate mode is exactly "1".
        entity.setCanBeAdded("1".equals(data.getActivateMode()));
        entity.setLink(data.getLink());
        // A blocked or unpaid service counts as paused.
        entity.setPaused(data.isBlocked() || data.isNotPaid());
        entity.setIsZkzNeedPermissions(Zkz.isZkzService(data.getServiceId()));
    }

    protected String prepareOperDate(DataEntityService data) {
        // Services without an operation date get an empty string instead of a formatted date.
        return data.hasOperDate() ? formatter().formatDate(data.getOperDate()) : "";
    }

    protected String prepareFormattedRate(DataEntityService data, EntityService parent) {
        // The parent's rate is used only when this service has no fees and a parent exists;
        // otherwise the fees are formatted even when absent, and the formatter decides the output.
        if (data.hasFees() == false && parent != null) {
            return parent.getFormattedRate();
        }
        return formatter().formatFees(data.getFees());
    }

    protected String prepareFormattedTurnOnChargeRate(DataEntityService data, EntityService parent) {
        // Three-step fallback: the service's own turn-on rate, then the parent's formatted value,
        // then a formatted zero.
        return data.hasTurnOnChargeRate() ? formatter().formatRate(data.getTurnOnChargeRate()) :
                parent != null ? parent.getFormattedTurnOnChargeRate() :
                        formatter().formatRate("0");
    }

    /**
     * Maps each group id to its index in the list; a duplicate id keeps the last index, and a null
     * list gives an empty map. For example [paid, free] gives paid→0 and free→1.
     */
    protected Map<String, Integer> getPositionsMap(List<EntityServiceGroup> groups) {
        Map<String, Integer> positions = new HashMap<>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                EntityServiceGroup group = groups.get(i);
                positions.put(group.getGroupId(), i);
            }
        }
        return positions;
    }

    /**
     * Each label becomes a badge with the same text and a color converted by the formatter; data
     * must not be null.
     */
    private List<EntityServicesOfferBadge> prepareBadges(List<DataEntityServicesOfferBadge> data) {
        List<EntityServicesOfferBadge> badges = new ArrayList<>();
        for (DataEntityServicesOfferBadge labels : data) {
            EntityServicesOfferBadge badge = new EntityServicesOfferBadge();
            badge.setText(labels.getText());
            badge.setColor(formatter().formatColor(labels.getColor()));
            badges.add(badge);
        }
        return badges;
    }

    protected EntityServiceGroup addOffersCategoryGroup(EntityServiceGroups groups, DataEntityServicesOffers data) {
        // Convenience variant that always re-sorts the groups after adding the offers group.
        return addOffersCategoryGroup(groups, data, true);
    }

    /**
     * Mutates the given groups in place and returns the new group. Positions are rebuilt after the
     * optional sort so the indices match the final order. hasOffers is set even when no offer
     * category qualifies.
     */
    protected EntityServiceGroup addOffersCategoryGroup(EntityServiceGroups groups, DataEntityServicesOffers data, boolean needSort) {
        EntityServiceGroup group = new EntityServiceGroup(data.getGroupId(), data.getGroupName(), data.getGroupOrder());
        group.setOfferCategories(createOfferCategories(data.getDigitalShelf()));
        groups.getGroups().add(group);
        groups.setHasOffers(true);
        if (needSort) {
            Collections.sort(groups.getGroups(), COMPARATOR_GROUPS);
        }
        groups.setPositions(getPositionsMap(groups.getGroups()));
        return group;
    }

    /**
     * Skips entries without a category name but keeps named categories that have no offers; unlike
     * createOfferCategories, promo offers are ignored here.
     */
    protected List<EntityServicesOfferCategory> prepareOfferCategories(List<DataEntityServicesOfferCategory> data) {
        List<EntityServicesOfferCategory> offerCategories = new ArrayList<>();
        for (DataEntityServicesOfferCategory dataCategory : data) {
            if (dataCategory.hasCategory()) {
                EntityServicesOfferCategory category = new EntityServicesOfferCategory();
                category.setCategoryName(dataCategory.getCategory());
                category.setIconUrl(dataCategory.getIconUrl());
                category.setCategoryId(dataCategory.getCategoryId());
                if (dataCategory.hasOffers()) {
                    category.setOffers(createOffers(dataCategory.getOffers()));
                }
                offerCategories.add(category);
            }
        }
        return offerCategories;
    }

    /**
     * One entity is built per data offer in input order; the remaining time is formatted from the
     * whole offer record.
     */
    protected List<EntityServicesOffer> createOffers(List<DataEntityServicesOffer> offersData) {
        List<EntityServicesOffer> offers = new ArrayList<>();
        for (DataEntityServicesOffer offerData : offersData) {
            EntityServicesOffer offer = new EntityServicesOffer();
            offer.setId(offerData.getId());
            offer.setJobId(offerData.getJobId());
            offer.setDescription(offerData.getDescription());
            offer.setMiniatureUrl(offerData.getMiniatureUrl());
            offer.setPictureUrl(offerData.getPictureUrl());
            offer.setName(offerData.getName());
            offer.setOfferType(offerData.getOfferType());
            offer.setRemainingTime(formatter().formatRemainingTime(offerData));

            if (offerData.hasLabels()) {
                offer.setBadges(prepareBadges(offerData.getLabels()));
            }
            if (offerData.isAccountTypePersonal()) {
                offer.setAccountTypeIcon(R.drawable.ic_service_offer_account_personal);
            }
            offers.add(offer);
        }
        return offers;
    }

    /**
     * Only categories that contain services become groups, and the groups are sorted by group
     * order. Positions are set even when data is null or has no categories, giving an empty map.
     */
    protected EntityServiceGroups createCategoryGroups(DataEntityServices data) {
        List<EntityServiceGroup> groups = new ArrayList<>();
        EntityServiceGroups entity = new EntityServiceGroups();

        entity.setGroups(groups);

        if (data != null && data.hasCategories()) {
            EntityServiceGroup group;
            for (DataEntityServiceCategory categoryData : data.getCategories()) {
                if (categoryData.hasServices()) {
                    String groupId = categoryData.getGroupId();
                    String groupName = categoryData.getGroupName();
                    int groupOrder = categoryData.getGroupOrder();
                    group = new EntityServiceGroup(groupId, groupName, groupOrder);
                    // The category image is stored as the group's roaming image.
                    group.setRoamingImageUrl(categoryData.getImageUrl());
                    createSubgroups(group, categoryData.getServices());
                    groups.add(group);
                }
            }
            Collections.sort(groups, COMPARATOR_GROUPS);
        }
        entity.setPositions(getPositionsMap(entity.getGroups()));

        return entity;
    }

    /**
     * A category is kept if it has both a name and offers, or if it has promo offers even without
     * a name. Only the first promo offer is turned into the category's promo offer.
     */
    private List<EntityServicesOfferCategory> createOfferCategories(List<DataEntityServicesOfferCategory> data) {
        List<EntityServicesOfferCategory> categories = new ArrayList<>();
        EntityServicesOfferCategory category;

        for (DataEntityServicesOfferCategory dataCategory : data) {
            if ((dataCategory.hasCategory() && dataCategory.hasOffers()) || dataCategory.hasPromoOffers()) {
                category = new EntityServicesOfferCategory();
                category.setCategoryName(dataCategory.getCategory());
                category.setIconUrl(dataCategory.getIconUrl());
                category.setCategoryId(dataCategory.getCategoryId());
                if (dataCategory.hasOffers()) {
                    category.setOffers(createOffers(dataCategory.getOffers()));
                }
                if (dataCategory.hasPromoOffers()) {
                    category.setPromoOffer(createPromoOffer(dataCategory.getPromoOffers().get(0)));
                }
                categories.add(category);
            }
        }
        return categories;
    }

    private EntityServicesPromoOffer createPromoOffer(DataEntityServicesOffer data) {
        EntityServicesPromoOffer offer = new EntityServicesPromoOffer();

        offer.setId(data.getId());
        offer.setName(data.getName());
        offer.setDescription(data.getDescription());
        offer.setImageUrl(data.getMiniatureUrl());
        offer.setRemainingTime(formatter().formatRemainingTime(data));
        if (data.hasListButton()) {
            DataEntityServicesOfferButton listButton = data.getListButton();
            String buttonText = listButton.getText();
            // Empty or null text passes through unchanged; text longer than 10 characters is cut
            // to its first 7 plus "...", giving exactly 10. For example "Connect now!" (12
            // characters) becomes "Connect...".
            offer.setButtonText(TextUtils.isEmpty(buttonText)
                    ? buttonText
                    : buttonText.length() > PROMO_OFFER_BUTTON_MAX_LENGTH
                            ? buttonText.substring(0, PROMO_OFFER_BUTTON_MAX_LENGTH - 3) + "..."
                            : buttonText);
            // The button is rounded only for type "FILLED".
            offer.setButtonRounded("FILLED".equals(listButton.getType()));
        }

        return offer;
    }

    /**
     * Services are bucketed by sub-group name, which serves as both the subgroup id and its title,
     * and new subgroups are appended to the group's own list. The first service seen in a subgroup
     * fixes that subgroup's order. Subgroups are then sorted by order alone, and the services
     * inside each by order and then name.
     */
    private void createSubgroups(EntityServiceGroup entityServiceGroup, List<DataEntityService> data) {
        Map<String, EntityServiceSubgroup> subgroups = new HashMap<>();

        List<EntityServiceSubgroup> groups = entityServiceGroup.getServiceSubgroups();
        EntityServiceSubgroup group;

        for (DataEntityService dataService : data) {
            String categoryId = dataService.getSubGroup();
            int categoryOrder = dataService.getSubCategoryOrder();

            group = subgroups.get(categoryId);

            if (group == null) {
                // TextUtils.isEmpty also covers null, and HashMap accepts a null key, so all
                // services without a sub-group share one subgroup with order -1 that sorts ahead
                // of the others.
                if (TextUtils.isEmpty(categoryId)) {
                    categoryOrder = TOP_POSITION_ORDER;
                }
                group = new EntityServiceSubgroup(categoryId, categoryId, categoryOrder);
                subgroups.put(categoryId, group);
                groups.add(group);
            }
            group.getServices().add(createEntityService(dataService, null));
        }

        Collections.sort(groups, COMPARATOR_GROUPS);
        for (EntityServiceSubgroup subgroup : groups) {
            Collections.sort(subgroup.getServices(), COMPARATOR_SERVICES);
        }
    }

    /**
     * Groups are keyed by group name, while each group's id comes from the first service seen with
     * that name. Each service gets its own one-service subgroup, and its order is replaced by its
     * sub-category order. The returned list keeps first-seen order, and each group's count equals
     * its number of services.
     */
    private List<EntityServiceGroup> createGroupsServices(List<DataEntityService> data) {
        Map<String, EntityServiceGroup> groups = new HashMap<>();
        List<EntityServiceGroup> serviceGroups = new ArrayList<>();
        EntityServiceGroup group;
        for (DataEntityService datum : data) {
            String groupId = datum.getGroupId();
            String groupName = datum.getGroup();

            group = groups.get(groupName);
            if (group == null) {
                group = new EntityServiceGroup(groupId, groupName);
                groups.put(groupName, group);
                group.setServiceSubgroups(new ArrayList<>());
                serviceGroups.add(group);
            }
            EntityService entity = createEntityService(datum, null);
            entity.setOrder(datum.getSubCategoryOrder());
            // The subgroup reuses the group id and has no name.
            EntityServiceSubgroup subgroup = new EntityServiceSubgroup(group.getGroupId(), null);
            subgroup.getServices().add(entity);
            group.getServiceSubgroups().add(subgroup);
        }
        for (EntityServiceGroup entityServiceGroup : groups.values()) {
            int servicesCount = 0;
            for (EntityServiceSubgroup subgroup : entityServiceGroup.getServiceSubgroups()) {
                servicesCount += subgroup.getServices().size();
            }
            entityServiceGroup.setServicesCount(servicesCount);
        }
        return serviceGroups;
    }

    /**
     * Puts all usable services into one subgroup; an entry is skipped only when it has neither a
     * service name nor any description. The group count is set to the number of kept entries.
     */
    private void createCurrentServicesSubgroup(EntityServiceGroup group, List<DataEntityService> data) {
        EntityServiceSubgroup dataSubgroup = new EntityServiceSubgroup();

        EntityServiceCurrent entity;

        for (DataEntityService datum : data) {
            boolean hasDescription = datum.hasPreviewDescription() || datum.hasShortDescription();
            if (datum.hasServiceName() || hasDescription) {
                entity = createEntityServiceCurrent(datum);
                // Marks entries as paid only when they are placed in the group whose id is "paid".
                entity.setIsServicePaid("paid".equals(group.getGroupId()));
                dataSubgroup.getServicesCurrent().add(entity);
            }
        }
        group.getServiceSubgroups().add(dataSubgroup);
        group.setServicesCount(dataSubgroup.getServicesCurrent().size());
    }

    private void prepareCurrentBanner(EntityServiceGroup group, EntityPromoBanner banner) {
        if (banner != null) {
            // The banner goes after at most three services: five paid services give position 3,
            // two give position 2. The banner object itself is modified and then attached to the
            // group.
            int position = Math.min(group.getServicesCount(), SERVICES_CURRENT_BANNER_POSITION);
            banner.setCustomPosition(position);
            group.setBanner(banner);
        }
    }

    /**
     * The first group seen for an id supplies the name and order of a new merged group, and every
     * group with that id adds its subgroups and count to it. For example two groups "roaming" with
     * 2 and 1 services become one group with 3.
     */
    protected List<EntityServiceGroup> combineServicesByGroup(List<EntityServiceGroup> groups) {
        HashMap<String, EntityServiceGroup> groupsMap = new HashMap<>();
        for (EntityServiceGroup group : groups) {
            String groupId = group.getGroupId();
            EntityServiceGroup groupToAdd = groupsMap.get(groupId);
            if (groupToAdd == null) {
                groupToAdd = new EntityServiceGroup(groupId, group.getName(), group.getOrder());
            }
            List<EntityServiceSubgroup> subgroups = groupToAdd.getServiceSubgroups();
            subgroups.addAll(group.getServiceSubgroups());
            groupToAdd.setServiceSubgroups(subgroups);
            groupToAdd.setServicesCount(groupToAdd.getServicesCount() + group.getServicesCount());
            groupsMap.put(groupId, groupToAdd);
        }
        return new ArrayList<>(groupsMap.values());
    }

    protected boolean isAutoRoamingGoodbye(DataEntityAppConfig config) {
        return config != null && config.servicesAutoRoamingGoodbye();
    }

    protected boolean isServiceRemovable(DataEntityServiceDetailed data) {
        // A service is removable unless some conflict has type "ERROR" together with conflict type
        // "CONFLICT"; with no conflicts it is removable.
        if (data.hasActivationConflicts()) {
            for (DataEntityServiceActivationConflict conflict : data.getActivationConflicts()) {
                if ("ERROR".equals(conflict.getType())
                        && "CONFLICT".equals(conflict.getConflictType()))
                    return false;
            }
        }
        return true;
    }

    protected String prepareCharge(String charge) {
        // Null is returned unchanged, while an empty string is formatted as a zero rate.
        if (charge != null) {
            charge = formatter().formatRate(charge.isEmpty() ? "0" : charge);
        }
        return charge;
    }

    protected boolean showPromoBanner(DataEntityAppConfig config) {
        return config != null && config.showMainPromoBanner();
    }

    /**
     * A refresh or a normal start is chosen by the flag; the subscription is tied to this loader's
     * disposer. The listener receives the config together with the config loader's error string as
     * read when the callback fires.
     */
    protected void loadConfig(String msisdn, String serviceId, boolean refresh, InteractorZkz zkz, ConfigListener listener) {
        LoaderServiceConfig loaderConfig = new LoaderServiceConfig(msisdn, serviceId, zkz);

        if (refresh) {
            loaderConfig.refresh(disposer, config -> listener.onResult(config, loaderConfig.getError()));
        } else {
            loaderConfig.start(disposer, config -> listener.onResult(config, loaderConfig.getError()));
        }
    }

    /**
     * Receives the loaded service config and the error text from the config loader.
     */
    public interface ConfigListener {
        void onResult(EntityServiceConfig config, String error);
    }
}
