/*
 * Turns a stored call-history record and a separate list of ZKZ calls into one display entity for
 * the call history screen. `adapt` reads the VA, ZKZ and SECURITY flags from the record's options.
 * It merges ZKZ and VA calls by caller number into one list of items sorted newest first, and maps
 * the settings. It builds filter items only when ZKZ is active. After the entity is built, one
 * call is picked for the widget, using contact data looked up through the given `ContentResolver`.
 */
package ru.ralrovik.mlk.logic.entities.eve.history.adapters;

import android.content.ContentResolver;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveCallSetting;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryAvatar;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryCallItem;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryFilterItem;
import ru.ralrovik.mlk.logic.formatters.FormatterAgentEve;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryOptionCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.history.IAgentEveCallHistorySettingPersistenceEntity;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzCall;

public class AgentEveCallHistoryAdapter extends EntityAdapter<IAgentEveCallHistoryPersistenceEntity, EntityAgentEveCallHistory> {

    /**
     * Wraps a call count in parentheses, so 3 becomes "(3)".
     */
    private static final String FORMAT_CALL_COUNT = "(%1$d)";

    /**
     * Compared with each option's label by exact, case-sensitive `equals`.
     */
    private static final String OPTION_VA = "VA";
    private static final String OPTION_ZKZ = "ZKZ";
    private static final String OPTION_SEC = "SECURITY";

    /**
     * Type keys given to filter items; `getFilterItems` fixes their display order.
     */
    private static final String FILTER_ALL = "ALL";
    private static final String FILTER_ACCEPTED_VA = "ACCEPTED_VA";
    private static final String FILTER_PROTECTION_ZKZ = "PROTECTION_ZKZ";
    private static final String FILTER_BLOCKED_ZKZ = "BLOCKED_ZKZ";

    /**
     * Shared by every mapping step for contact lookup, titles, dates and descriptions.
     */
    private final FormatterAgentEve formatterAgentEve;

    public AgentEveCallHistoryAdapter() {
        formatterAgentEve = new FormatterAgentEve();
    }

    /**
     * Skips null or empty caller numbers but keeps duplicates; a null or empty input gives a new
     * empty list.
     */
    private List<String> getAllVaCallsMsisdn(List<IAgentEveCallHistoryOptionCallPersistenceEntity> vaCalls) {

        List<String> msisdns = new ArrayList<>();

        if (!hasListValue(vaCalls)) {
            return msisdns;
        }

        for (IAgentEveCallHistoryOptionCallPersistenceEntity vaCall : vaCalls) {
            if (hasStringValue(vaCall.getCallerMsisdn())) {
                msisdns.add(vaCall.getCallerMsisdn());
            }
        }
        return msisdns;
    }

    /**
     * Mirrors `getAllVaCallsMsisdn` for ZKZ calls: empty numbers are skipped and duplicates kept.
     */
    private List<String> getAllZkzCallsMsisdn(List<ZkzCall> zkzCalls) {

        List<String> msisdns = new ArrayList<>();

        if (!hasListValue(zkzCalls)) {
            return msisdns;
        }

        for (ZkzCall zkzCall : zkzCalls) {
            if (hasStringValue(zkzCall.getMsisdn())) {
                msisdns.add(zkzCall.getMsisdn());
            }
        }
        return msisdns;
    }

    /**
     * Blocked calls skip the contact lookup, so they never show a contact photo. Exactly one of
     * `image` or `drawableId` is set: the contact photo if one exists, otherwise the blocked or
     * unknown placeholder.
     */
    private EntityAgentEveCallHistoryAvatar getAvatar(String msisdn, boolean isCallBlocked, ContentResolver resolver) {

        KitUtilIntentContacts.ContactInfo contactInfo = !isCallBlocked ? formatterAgentEve.getContactInfo(msisdn, resolver) : null;
        boolean hasImage = contactInfo != null && contactInfo.image != null;

        return EntityAgentEveCallHistoryAvatar.Builder.anEntityAgentEveCallHistoryAvatar()
                .image(hasImage ? contactInfo.image : null)
                .drawableId(!hasImage ? Integer.valueOf(isCallBlocked ? R.drawable.ic_agent_eve_avatar_blocked : R.drawable.ic_agent_eve_avatar_unknown) : null)
                .build();
    }

    /**
     * When both calls exist the VA reply date wins. The ZKZ capture time is in seconds and is
     * converted to milliseconds first, so 60 becomes 60000.
     */
    private EntityDate getCallDate(ZkzCall zkzCall, IAgentEveCallHistoryOptionCallPersistenceEntity vaCall) {

        if (vaCall == null && zkzCall == null) {
            return null;
        }
        return vaCall != null ? formatterAgentEve.formatCallDate(vaCall.getLastReplyDate()) : formatterAgentEve.formatCallDate(TimeUnit.SECONDS.toMillis(zkzCall.getLastCapturedAt()));
    }

    /**
     * A count of 1 or less yields null, so a single call shows no badge; 5 yields "(5)".
     */
    private String getCallsCount(int callCount) {
        return callCount > 1 ? String.format(FORMAT_CALL_COUNT, callCount) : null;
    }

    private EntityAgentEveCallHistoryFilterItem getFilterItem(String type, int textResId) {
        return EntityAgentEveCallHistoryFilterItem.Builder.anEntityAgentEveCallHistoryFilterItem()
                .type(type)
                .title(new EntityString(textResId))
                .build();
    }

    /**
     * Produces ALL, then ACCEPTED_VA only when VA is active, then PROTECTION_ZKZ and BLOCKED_ZKZ:
     * three or four items.
     */
    private List<EntityAgentEveCallHistoryFilterItem> getFilterItems(boolean isVaActive) {

        List<EntityAgentEveCallHistoryFilterItem> filters = new ArrayList<>();
        filters.add(getFilterItem(FILTER_ALL, R.string.agent_eve_call_history_filter_item_all));

        if (isVaActive) {
            filters.add(getFilterItem(FILTER_ACCEPTED_VA, R.string.agent_eve_call_history_filter_item_accepted_va));
        }

        filters.add(getFilterItem(FILTER_PROTECTION_ZKZ, R.string.agent_eve_call_history_filter_item_protection_zkz));
        filters.add(getFilterItem(FILTER_BLOCKED_ZKZ, R.string.agent_eve_call_history_filter_item_blocked));

        return filters;
    }

    /**
     * Linear scan that returns the first VA call with an equal number, or null when the list or
     * number is empty or nothing matches.
     */
    private IAgentEveCallHistoryOptionCallPersistenceEntity getVaCallByMsisdn(List<IAgentEveCallHistoryOptionCallPersistenceEntity> vaCalls, String msisdn) {

        if (!hasListValue(vaCalls) || !hasStringValue(msisdn)) {
            return null;
        }

        for (IAgentEveCallHistoryOptionCallPersistenceEntity vaCall : vaCalls) {
            if (hasStringValue(vaCall.getCallerMsisdn()) && vaCall.getCallerMsisdn().equals(msisdn)) {
                return vaCall;
            }
        }
        return null;
    }

    /**
     * Only the first option labelled VA counts. The result is never null: a missing record, option
     * or call list gives a new empty list.
     */
    private List<IAgentEveCallHistoryOptionCallPersistenceEntity> getVaCalls(IAgentEveCallHistoryPersistenceEntity persistenceEntity) {

        if (persistenceEntity == null || !hasListValue(persistenceEntity.getOptions())) {
            return new ArrayList<>();
        }

        for (IAgentEveCallHistoryOptionPersistenceEntity option : persistenceEntity.getOptions()) {
            if (OPTION_VA.equals(option.getOptionLabel())) {
                return hasListValue(option.getCalls()) ? option.getCalls() : new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    private boolean hasListValue(List list) {
        return !UtilCollections.isEmpty(list);
    }

    private boolean hasStringValue(CharSequence value) {
        return !TextUtils.isEmpty(value);
    }

    /**
     * The first option with a matching label decides. A null record or no options means inactive.
     * `optionLabel` must not be null, which holds for the constants passed here.
     */
    private boolean isOptionActive(IAgentEveCallHistoryPersistenceEntity persistenceEntity, String optionLabel) {

        if (persistenceEntity == null || !hasListValue(persistenceEntity.getOptions())) {
            return false;
        }

        for (IAgentEveCallHistoryOptionPersistenceEntity option : persistenceEntity.getOptions()) {
            if (optionLabel.equals(option.getOptionLabel())) {
                return option.isActive();
            }
        }
        return false;
    }

    /**
     * At least one of `zkzCall` and `vaCall` must be non-null. When both are given they share the
     * caller number, and the ZKZ side supplies it.
     */
    private EntityAgentEveCallHistoryCallItem mapCall(ZkzCall zkzCall, IAgentEveCallHistoryOptionCallPersistenceEntity vaCall, ContentResolver resolver) {

        String callerMsisdn = zkzCall != null ? zkzCall.getMsisdn() : vaCall.getCallerMsisdn();
        // Only a ZKZ call can mark an item blocked, and that flag also selects the blocked avatar.
        boolean isBlockedZkzType = zkzCall != null && zkzCall.isBlocked();

        return EntityAgentEveCallHistoryCallItem.Builder.anEntityAgentEveCallHistoryOptionCall()
                .avatar(getAvatar(callerMsisdn, isBlockedZkzType, resolver))
                .title(formatterAgentEve.formatTitle(callerMsisdn, resolver))
                .callerMsisdn(callerMsisdn)
                .botImageUrl(vaCall != null ? vaCall.getBotImageUrl() : null)
                .callsCount(zkzCall != null ? getCallsCount(zkzCall.getCallCount()) : null)
                .callDate(getCallDate(zkzCall, vaCall))
                .description(formatterAgentEve.formatCallDescription(formatterAgentEve.getContactInfo(callerMsisdn, resolver),
                        zkzCall != null ? zkzCall.getName() : null, zkzCall != null ? zkzCall.getCategory() : null,
                        vaCall != null ? vaCall.getCallCategory() : null))
                .unreadCallsCount(vaCall != null && vaCall.getNewCallsCount() > 0 ? String.valueOf(vaCall.getNewCallsCount()) : null)
                .isZkzType(zkzCall != null)
                .isVaType(vaCall != null)
                .isBlocked(isBlockedZkzType)
                .build();
    }

    /**
     * Both lists must be non-null, which the other `mapCalls` overload ensures. ZKZ calls come
     * first, each paired with the VA call of the same number. VA-only calls are appended after
     * them. With ZKZ numbers A, B and VA numbers B, C, the items are A (ZKZ), B (ZKZ and VA), C
     * (VA).
     */
    private List<EntityAgentEveCallHistoryCallItem> mapCalls(List<ZkzCall> zkzCalls, List<IAgentEveCallHistoryOptionCallPersistenceEntity> vaCalls, ContentResolver resolver) {

        Set<String> commonMsisdn = UtilCollections.intersectLists(getAllZkzCallsMsisdn(zkzCalls), getAllVaCallsMsisdn(vaCalls));

        List<EntityAgentEveCallHistoryCallItem> calls = new ArrayList<>();

        for (ZkzCall call : zkzCalls) {
            // The set check avoids a linear scan for numbers that only ZKZ has.
            IAgentEveCallHistoryOptionCallPersistenceEntity vaCall = commonMsisdn.contains(call.getMsisdn()) ? getVaCallByMsisdn(vaCalls, call.getMsisdn()) : null;
            calls.add(mapCall(call, vaCall, resolver));
        }

        for (IAgentEveCallHistoryOptionCallPersistenceEntity vaCall : vaCalls) {
            // VA calls with an empty number are dropped. Shared numbers were already merged into a
            // ZKZ item above.
            if (hasStringValue(vaCall.getCallerMsisdn()) && !commonMsisdn.contains(vaCall.getCallerMsisdn())) {
                calls.add(mapCall(null, vaCall, resolver));
            }
        }
        // Newest calls first
        Collections.sort(calls, new Comparator() {
            @Override
            public int compare(Object item1, Object item2) {

                EntityAgentEveCallHistoryCallItem call1 = (EntityAgentEveCallHistoryCallItem) item1;
                EntityAgentEveCallHistoryCallItem call2 = (EntityAgentEveCallHistoryCallItem) item2;

                // An item without a date compares equal to any other item.
                if (!call1.hasCallDate() || !call2.hasCallDate()) {
                    return 0;
                }

                // Arguments are compared in reverse order so later dates sort first.
                return call2.getCallDate().date().compareTo(call1.getCallDate().date());
            }
        });
        return calls;
    }

    /**
     * Replaces null or empty call lists with new empty ones, so the merge can iterate and call
     * `contains` without null checks.
     */
    private List<EntityAgentEveCallHistoryCallItem> mapCalls(IAgentEveCallHistoryPersistenceEntity persistenceEntity, List<ZkzCall> zkzCalls, ContentResolver resolver) {

        List<IAgentEveCallHistoryOptionCallPersistenceEntity> vaCalls = getVaCalls(persistenceEntity);
        return mapCalls(!hasListValue(zkzCalls) ? new ArrayList<ZkzCall>() : zkzCalls, !hasListValue(vaCalls) ? new ArrayList<IAgentEveCallHistoryOptionCallPersistenceEntity>() : vaCalls, resolver);
    }

    private List<EntityAgentEveCallHistoryFilterItem> mapFilters(IAgentEveCallHistoryPersistenceEntity persistenceEntity) {
        // No filters at all unless ZKZ is active. An active VA option adds the accepted-VA filter.
        return isOptionActive(persistenceEntity, OPTION_ZKZ) ? getFilterItems(isOptionActive(persistenceEntity, OPTION_VA)) : new ArrayList<>();
    }

    private EntityAgentEveCallSetting mapSetting(IAgentEveCallHistorySettingPersistenceEntity persistence) {
        return EntityAgentEveCallSetting.Builder.anEntityAgentEveCallSetting()
                .title(persistence.getTitle())
                .optionId(persistence.getOptionId())
                .build();
    }

    /**
     * Keeps the stored order. A null record or no settings gives an empty list.
     */
    private List<EntityAgentEveCallSetting> mapSettings(IAgentEveCallHistoryPersistenceEntity persistenceEntity) {

        List<EntityAgentEveCallSetting> settings = new ArrayList<>();

        if (persistenceEntity == null || !hasListValue(persistenceEntity.getSettings())) {
            return settings;
        }

        for (IAgentEveCallHistorySettingPersistenceEntity item : persistenceEntity.getSettings()) {
            settings.add(mapSetting(item));
        }
        return settings;
    }

    // Widget shows the first VA call unless the first blocked ZKZ call is newer
    private void setWidgetHistoryItem(EntityAgentEveCallHistory data) {

        // With no calls the widget item is left unset.
        if (data == null || !data.hasCalls()) {
            return;
        }

        EntityAgentEveCallHistoryCallItem activeZkzHistoryItem = null;
        EntityAgentEveCallHistoryCallItem activeVaHistoryItem = null;

        // Calls are already sorted newest first, so the first blocked ZKZ item is the newest
        // blocked one.
        if (data.isZkzActive()) {
            for (EntityAgentEveCallHistoryCallItem callItem : data.getCalls()) {
                if (callItem.isZkzType() && callItem.isBlocked()) {
                    activeZkzHistoryItem = callItem;
                    break;
                }
            }
        }

        if (data.isVaActive()) {
            for (EntityAgentEveCallHistoryCallItem callItem : data.getCalls()) {
                // Only the first, newest VA item is considered. The loop breaks after it whether
                // or not it was chosen.
                if (callItem.isVaType()) {
                    // VA wins ties and newer dates. If the blocked ZKZ call is at 10:05 and the VA
                    // call at 10:00, ZKZ is after VA, so VA is not chosen and the widget shows the
                    // ZKZ call. Both items need a call date here.
                    if (activeZkzHistoryItem == null || !activeZkzHistoryItem.getCallDate().date().after(callItem.getCallDate().date())) {
                        activeVaHistoryItem = callItem;
                    }
                    break;
                }
            }
        }
        // Falls back to the blocked ZKZ item, and stays null when neither option produced a
        // candidate.
        data.setWidgetCalItem(activeVaHistoryItem != null ? activeVaHistoryItem : activeZkzHistoryItem);
    }

    /**
     * `persistenceEntity` is read directly for its title and max age, so it must be non-null here.
     * A null `zkzCalls` is treated as an empty list when mapping calls.
     */
    public EntityAgentEveCallHistory adapt(IAgentEveCallHistoryPersistenceEntity persistenceEntity, List<ZkzCall> zkzCalls, ContentResolver resolver) {

        boolean isZkzActive = isOptionActive(persistenceEntity, OPTION_ZKZ);

        EntityAgentEveCallHistory data = EntityAgentEveCallHistory.Builder.anEntityAgentEveCallHistory()
                .title(persistenceEntity.getTitle())
                .isZkzActive(isZkzActive)
                .isVaActive(isOptionActive(persistenceEntity, OPTION_VA))
                .isSecurityActive(isOptionActive(persistenceEntity, OPTION_SEC))
                .isZkzError(isZkzActive && zkzCalls == null)
                .calls(mapCalls(persistenceEntity, zkzCalls, resolver))
                .settings(mapSettings(persistenceEntity))
                .filters(mapFilters(persistenceEntity))
                .timeDate(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(persistenceEntity.maxAge()))
                .build();
        // Must run after `build`, since it reads the calls and option flags from the finished
        // entity.
        setWidgetHistoryItem(data);
        return data;
    }
}
