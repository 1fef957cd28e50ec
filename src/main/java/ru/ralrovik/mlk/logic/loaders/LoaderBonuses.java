/*
 * Loads the bonuses list and turns each non-null record into a display entity. Each entity gets an
 * optional progress bar, formatted remaining and total values, and an end date. prepare returns an
 * empty list when the response has no models. prepareData builds the entities and then sorts them
 * by end date, earliest first, with undated bonuses last.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityBonus;
import ru.ralrovik.mlk.logic.formatters.FormatterBonuses;
import ru.ralrovik.mlk.logic.selectors.SelectorPackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBonus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBonuses;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderBonuses extends BaseLoaderDataApiSingle<DataEntityBonuses, ArrayList<EntityBonus>> {

    private FormatterDate formatterDate;
    private FormatterBonuses formatter;

    public LoaderBonuses() {
        super(new ProfileApiImpl(), new DataApiImpl());

        // The pattern that prepareBonus uses to read dateTo values.
        formatterDate = new FormatterDate()
                .setFormat("dd.MM.yyyy HH:mm:ss");
        formatter = new FormatterBonuses();
    }

    @Override
    protected ArrayList<EntityBonus> prepare(DataEntityBonuses response) {
        return response.getModels() == null ? new ArrayList<>() : prepareData(response.getModels());
    }

    private ArrayList<EntityBonus> prepareData(List<DataEntityBonus> bonuses) {
        ArrayList<EntityBonus> result = new ArrayList<>();

        for (DataEntityBonus bonus : bonuses) {
            if (bonus == null) continue;
            EntityBonus entityBonus = new EntityBonus();

            entityBonus.setBonus(bonus);
            // The bar needs all three values. The colour is still picked from the interest value
            // when the bar is hidden.
            entityBonus.setHasPackageBar(bonus.hasAvailableValue() && bonus.hasTotalValue() && bonus.hasInterestValue());
            entityBonus.setPackageBarColor(SelectorPackage.getColor(bonus.getInterestValue()));
            // Must run after setHasPackageBar, because prepareBonus reads that flag to decide
            // whether to fill the value and limit texts.
            prepareBonus(entityBonus, bonus);
            result.add(entityBonus);
        }

        // Dated bonuses come first in ascending order, and undated ones follow. End dates 05.03,
        // none and 01.03 sort to 01.03, 05.03, none.
        Collections.sort(result, (bonusGroup, item) -> {
            Date focusDate = null;
            if (bonusGroup != null && bonusGroup.hasEndDate()) {
                focusDate = bonusGroup.getEndDate();
            }
            Date comparableDate = null;
            if (item != null && item.hasEndDate()) {
                comparableDate = item.getEndDate();
            }
            if (focusDate != null && comparableDate != null) {
                return focusDate.compareTo(comparableDate);
            } else {
                // Reached when at least one date is null. Two nulls compare equal, a null focus
                // date sorts after (1), and a null comparison date sorts before (-1).
                return focusDate == comparableDate ? 0 : focusDate == null ? 1 : -1;
            }
        });

        return result;
    }

    /**
     * Fills the value and limit texts only if hasPackageBar is already set. The end date and its
     * "until" text are filled only when dateTo exists. Returns the same item it was given.
     */
    public EntityBonus prepareBonus(EntityBonus item, DataEntityBonus data) {

        if (item.hasPackageBar()) {
            item.setLeftValue(formatter.formatValue(data.getAvailableValue(), data.getUnitText()));
            item.setLeftLimit(new EntityString(R.string.bonuses_left_from, formatter.formatValue(data.getTotalValue().floatValue(), data.getUnitText())));
        }

        if (data.hasDateTo()) {
            item.setEndDate(formatterDate.convertToDate(data.getDateTo()));
            item.setEndDateFormatted(new EntityString(R.string.bonuses_until, formatterDate.convertToDative(data.getDateTo())));
        }

        return item;
    }

    @Override
    protected String dataType() {
        return "bonuses";
    }
}
