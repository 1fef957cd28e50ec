/*
 * Converts a stored additional-number widget record into the display entity
 * EntityWidgetShelfAppAdditionalNumber. adapt is the single entry point: it derives two flags from
 * the source's additional-numbers block, then calls one private helper per output part (nav
 * button, stub, plural title, item list, onboarding, add-number link). Each stored number passes
 * through per-item helpers. These pick a string resource and a color resource from the blocking
 * and always-call flags, format the number, and build an in-app deep link. The helpers keep no
 * state between calls, so one adapter instance can serve any number of records.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.adapters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfNavButton;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfStub;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumber;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumberAlwaysCall;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumberItem;
import ru.ralrovik.mlk.logic.entities.widgetshelf.additionalnumber.EntityWidgetShelfAppAdditionalNumberOnboarding;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number.IWidgetShelfAdditionalNumberStubPersistenceEntity;

public class EntityWidgetShelfAppAdditionalNumberAdapter extends EntityAdapter<IWidgetShelfAdditionalNumberPersistenceEntity, EntityWidgetShelfAppAdditionalNumber.Builder> {

    private static final String ADDITIONAL_NUMBER_TYPES_INAPP_URL = "inapp://additionalNumbersTypes";
    private static final String WIDGET_SHELF_ADDITIONAL_NUMBER_INAPP_URL = "inapp://additionalNumbers";

    private static final String URL_ARGUMENTS_PREFIX = "/?";
    private static final String EQUAL_SYMBOL = "=";

    private String adaptAdditionalNumberTypesNavigationUrl(boolean isHasAdditionalNumbers) {
        return ADDITIONAL_NUMBER_TYPES_INAPP_URL + URL_ARGUMENTS_PREFIX + "widget_additional_numbers" + EQUAL_SYMBOL + isHasAdditionalNumbers;
    }

    /**
     * Maps every stored item, in list order, to a display item. When the block is absent or
     * reports no numbers it returns null rather than an empty list, so whatever reads the result
     * must handle null.
     */
    private List<EntityWidgetShelfAppAdditionalNumberItem> adaptAdditionalNumbers(IWidgetShelfAdditionalNumberPersistenceEntity source) {
        if (source.getAdditionalNumbers() != null && source.getAdditionalNumbers().hasAdditionalNumbers()) {
            List<EntityWidgetShelfAppAdditionalNumberItem> items = new ArrayList<>();
            for (IWidgetShelfAdditionalNumberItemPersistenceEntity entity : source.getAdditionalNumbers().getAdditionalNumbersList()) {
                items.add(EntityWidgetShelfAppAdditionalNumberItem.Builder.anEntityWidgetShelfAppAdditionalNumberItem()
                        .stateText(adaptStateTex(entity))
                        .stateColor(adaptStateColor(entity))
                        .number(adaptNumber(entity))
                        .typeName(entity.getTypeName())
                        .prefix(entity.getPrefix())
                        .blockingAvailable(entity.isBlockingAvailable())
                        .blockingActive(entity.isBlockingActive())
                        .alwaysCall(adaptAlwaysCall(entity))
                        .navigationUrl(adaptNavigationUrl(entity))
                        .build());
            }
            return items;
        } else {
            return null;
        }
    }

    /**
     * Wraps the item's always-call fields in their own entity. One is built for every item even
     * when the option is unavailable, so items from this adapter never have a null alwaysCall.
     */
    private EntityWidgetShelfAppAdditionalNumberAlwaysCall adaptAlwaysCall(IWidgetShelfAdditionalNumberItemPersistenceEntity source) {
        return EntityWidgetShelfAppAdditionalNumberAlwaysCall.Builder.anEntityWidgetShelfAppAdditionalNumberAlwaysCall()
                .optionId(source.getAlwaysCallOptionId() == null ? null : source.getAlwaysCallOptionId())
                .active(source.isAlwaysCallActive())
                .available(source.isAlwaysCallAvailable())
                .build();
    }

    /**
     * Copies the stored URL block into a nav button without checking its fields for emptiness,
     * unlike EntityWidgetShelfAppUrlAdapter; only a missing block gives null.
     */
    private EntityWidgetShelfNavButton adaptNavButton(IWidgetShelfAdditionalNumberPersistenceEntity source) {
        if (source.getUrl() == null) return null;
        return EntityWidgetShelfNavButton.Builder.anWidgetShelfNavButton()
                .name(source.getUrl().getName())
                .url(source.getUrl().getUrl())
                .icon(source.getUrl().getIcon())
                .build();
    }

    private String adaptNavigationUrl(IWidgetShelfAdditionalNumberItemPersistenceEntity source) {
        if (source.getNumber() == null) return null;

        return new StringBuffer(WIDGET_SHELF_ADDITIONAL_NUMBER_INAPP_URL)
                .append(URL_ARGUMENTS_PREFIX)
                .append("num")
                .append(EQUAL_SYMBOL)
                .append(source.getNumber()).toString();
    }

    /**
     * Produces the display form through the kit's Russian MSISDN formatter, while the raw value
     * stays in the navigation URL. A null number skips the formatter and yields null.
     */
    private String adaptNumber(IWidgetShelfAdditionalNumberItemPersistenceEntity source) {
        if (source.getNumber() == null) return null;

        return KitUtilFormatMsisdn.formatRusMsisdn(source.getNumber(), true, true);
    }

    /**
     * Inverts blockingActive before calling getStatusColor, so a blocked number gets the inactive
     * color and any other number gets the active one.
     */
    private int adaptStateColor(IWidgetShelfAdditionalNumberItemPersistenceEntity source) {
        return getStatusColor(!source.isBlockingActive());
    }

    /**
     * Picks the status string resource. Blocking is tested first, so a number that is blocked and
     * also has always-call active shows the suspended text. The incoming-only text appears only
     * when neither flag is set.
     */
    private int adaptStateTex(IWidgetShelfAdditionalNumberItemPersistenceEntity source) {
        if (source.isBlockingActive()) {
            return R.string.widget_shelf_app_additional_number_title_suspended;
        } else if (source.isAlwaysCallActive()) {
            return R.string.widget_shelf_app_additional_number_title_incoming_outgoing;
        } else {
            return R.string.widget_shelf_app_additional_number_title_incoming;
        }
    }

    /**
     * Uses the same field mapping as EntityWidgetShelfAppStubAdapter, applied to this widget's own
     * stub type; a missing stub gives null.
     */
    private EntityWidgetShelfStub adaptStub(IWidgetShelfAdditionalNumberPersistenceEntity source) {
        if (source.getStub() == null) return null;
        IWidgetShelfAdditionalNumberStubPersistenceEntity stub = source.getStub();
        return EntityWidgetShelfStub.Builder.anWidgetShelfStub()
                .appLinkEnable(stub.isAppLinkEnable())
                .appContent(stub.getAppContentIconUrl(), stub.getAppContentTitle(), stub.getAppContentText(), stub.getAppContentButtonText(), stub.getAppContentButtonLink())
                .build();
    }

    /**
     * Builds the plural title from the stored count, passing the count twice after the resource; a
     * count of 3 gives EntityStringPlurals(widget_shelf_app_additional_numbers, 3, 3). A null
     * block or a count of 0 gives no title. The title is gated by the count, while the item list
     * is gated by hasAdditionalNumbers, so the two depend on separate source fields.
     */
    private EntityStringPlurals adaptTitle(IWidgetShelfAdditionalNumberPersistenceEntity source) {
        if (source.getAdditionalNumbers() == null || source.getAdditionalNumbers().getCountAdditionalNumbers() == 0) {
            return null;
        }

        int itemCount = source.getAdditionalNumbers().getCountAdditionalNumbers();

        return new EntityStringPlurals(R.plurals.widget_shelf_app_additional_numbers, itemCount, itemCount);
    }

    /**
     * The onboarding shows four drawable slides in a fixed order. Its navigation URL matches
     * addNumberUrl because adapt builds both from the same flag.
     */
    private EntityWidgetShelfAppAdditionalNumberOnboarding getOnboardingData(boolean isHasAdditionalNumbers) {
        return EntityWidgetShelfAppAdditionalNumberOnboarding.Builder.anEntityWidgetShelfAppAdditionalNumberOnboarding()
                .slidesResId(Arrays.asList(R.drawable.additional_number_onboarding_slide_sim,
                        R.drawable.additional_number_onboarding_slide_direct,
                        R.drawable.additional_number_onboarding_slide_courier,
                        R.drawable.additional_number_onboarding_slide_ad))
                .navigationUrl(adaptAdditionalNumberTypesNavigationUrl(isHasAdditionalNumbers))
                .build();
    }

    /**
     * Maps true to the active color resource and false to the inactive one. It is public and
     * static, so the color choice can be made without an adapter instance.
     */
    public static int getStatusColor(boolean active) {
        return active ? R.color.widget_shelf_additional_numbers_active : R.color.widget_shelf_additional_numbers_inactive;
    }

    /**
     * A null source gives null. The two flags are computed once here with null-safe reads, because
     * the additional-numbers block may be absent. With no block both flags are false, so both
     * type-picker links carry widget_additional_numbers=false.
     */
    public EntityWidgetShelfAppAdditionalNumber adapt(IWidgetShelfAdditionalNumberPersistenceEntity source) {
        if (source == null) return null;

        boolean hasAdditionalNumbers = source.getAdditionalNumbers() != null && source.getAdditionalNumbers().hasAdditionalNumbers();
        boolean isMaxNumbers = source.getAdditionalNumbers() != null && source.getAdditionalNumbers().isMaxNumbers();

        return EntityWidgetShelfAppAdditionalNumber.Builder.anEntityWidgetShelfAppAdditionalNumber()
                .enabled(source.isEnabled())
                .navButton(adaptNavButton(source))
                .stub(adaptStub(source))
                .title(adaptTitle(source))
                .additionalNumbers(adaptAdditionalNumbers(source))
                .onboardingData(getOnboardingData(hasAdditionalNumbers))
                .maxNumbers(isMaxNumbers)
                .addNumberUrl(adaptAdditionalNumberTypesNavigationUrl(hasAdditionalNumbers))
                .build();
    }
}
