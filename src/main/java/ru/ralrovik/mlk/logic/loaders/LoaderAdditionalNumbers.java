/*
 * Loads the subscriber's additional numbers and maps them into a list entity for display.
 * prepare() copies the summary flags and texts and converts each raw item through processNumber.
 * It then derives two list-level values: whether any item shows a prefix, and whether the list
 * holds exactly one number. Per item, the blocking block supplies a control status and a status
 * label, whose texts, icon and color come from SelectorAdditionalNumbers. setAdditionalNumber
 * stores a request argument for the base loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbers;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItemControlStatus;
import ru.ralrovik.mlk.logic.selectors.SelectorAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersItem;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderAdditionalNumbers extends BaseLoaderDataApiSingle<DataEntityAdditionalNumbers, EntityAdditionalNumbers> {

    public LoaderAdditionalNumbers() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderAdditionalNumbers setAdditionalNumber(String additionalNumber) {
        setArg("additionalNumber", additionalNumber);
        return this;
    }

    @Override
    protected String dataType() {
        return "additional_numbers_list";
    }

    @Override
    protected EntityAdditionalNumbers prepare(DataEntityAdditionalNumbers numbers) {
        EntityAdditionalNumbers entityAdditionalNumbers = new EntityAdditionalNumbers();

        // A null response yields an entity with default values rather than an error.
        if (numbers != null) {
            // Requires both the flag and a positive count; for example, the flag with a count of 0
            // gives false.
            entityAdditionalNumbers.setHasAdditionalNumbers(numbers.hasAdditionalNumbers() && numbers.getCountAdditionalNumbers() > 0);
            entityAdditionalNumbers.setMaxNumbers(numbers.isMaxNumbers());
            entityAdditionalNumbers.setOneNumberText(numbers.getOneNumberText());
            entityAdditionalNumbers.setMaxNumbersText(numbers.getMaxNumbersText());

            if (numbers.hasAdditionalNumbersList()) {
                entityAdditionalNumbers.setAdditionalNumbersList(getAdditionalNumbers(numbers.getAdditionalNumbersList()));
                // The prefix and single-number values are derived only when the entity reports a
                // list after conversion; otherwise they keep their defaults.
                if (entityAdditionalNumbers.hasAdditionalNumbersList()) {
                    entityAdditionalNumbers.setShowPrefix(getPrefixValue(entityAdditionalNumbers.getAdditionalNumbersList()));
                    entityAdditionalNumbers.setSingleNumber(entityAdditionalNumbers.getAdditionalNumbersList().size() == 1);
                }
            }
        }

        return entityAdditionalNumbers;
    }

    /**
     * Keeps the input order and converts every item; none is dropped.
     */
    private List<EntityAdditionalNumbersItem> getAdditionalNumbers(List<DataEntityAdditionalNumbersItem> numbers) {
        List<EntityAdditionalNumbersItem> additionalNumbersList = new ArrayList<>();

        for (DataEntityAdditionalNumbersItem item : numbers) {
            additionalNumbersList.add(processNumber(item));
        }

        return additionalNumbersList;
    }

    private EntityAdditionalNumbersItem processNumber(DataEntityAdditionalNumbersItem numbersItem) {
        EntityAdditionalNumbersItem additionalNumbersItem = new EntityAdditionalNumbersItem();
        additionalNumbersItem.setId(numbersItem.getId());
        // The formatted number is for display, and the raw value is kept unchanged alongside it.
        additionalNumbersItem.setNumber(KitUtilFormatMsisdn.formatRusMsisdn(numbersItem.getNumber(), true, true));
        additionalNumbersItem.setNumberRaw(numbersItem.getNumber());

        if (numbersItem.hasBlocking()) {
            // The control selectors receive isActive as is, while the status selectors receive its
            // negation, so the control and the status are opposite readings of the same flag.
            boolean isActive = numbersItem.getBlocking().isActive();

            EntityAdditionalNumbersItemControlStatus controlStatus = new EntityAdditionalNumbersItemControlStatus();
            controlStatus.setActive(isActive);
            controlStatus.setAvailable(numbersItem.getBlocking().isAvailable());
            controlStatus.setNotice(numbersItem.getBlocking().getUnavailabilityText());
            controlStatus.setControlName(SelectorAdditionalNumbers.getControlName(isActive));
            controlStatus.setControlNote(SelectorAdditionalNumbers.getControlNote(isActive));
            controlStatus.setControlIcon(SelectorAdditionalNumbers.getControlIcon(isActive));
            additionalNumbersItem.setControlStatus(controlStatus);

            additionalNumbersItem.setStatus(SelectorAdditionalNumbers.getStatus(!isActive));
            additionalNumbersItem.setStatusColor(SelectorAdditionalNumbers.getStatusColor(!isActive));
        }

        if (numbersItem.hasAlwaysCallFromAdditionalNumber()) {
            additionalNumbersItem.setCallParams(numbersItem.getAlwaysCallFromAdditionalNumber());
        }

        additionalNumbersItem.setDailyCharge(numbersItem.getDailyCharge());
        additionalNumbersItem.setTypeName(numbersItem.getTypeName());

        additionalNumbersItem.setPrefix(numbersItem.getPrefix());
        additionalNumbersItem.setShowPrefix(numbersItem.isShowPrefix());
        // The prefix text is shown for every type except FEDERAL; a null type also shows it.
        additionalNumbersItem.setShowPrefixText(!"FEDERAL".equals(numbersItem.getType()));
        return additionalNumbersItem;
    }

    /**
     * Returns true as soon as one item shows a prefix; an empty list gives false.
     */
    private boolean getPrefixValue(List<EntityAdditionalNumbersItem> additionalNumbersItemList) {
        for (EntityAdditionalNumbersItem item : additionalNumbersItemList) {
            if (item.isShowPrefix()) return true;
        }
        return false;
    }
}
