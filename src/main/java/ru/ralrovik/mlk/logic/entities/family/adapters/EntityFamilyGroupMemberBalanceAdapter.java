/*
 * Turns a stored balance into an EntityFamilyBalance holding its type, a money-formatted value
 * string, and a display color that SelectorFamily picks from the parsed amount.
 */
package ru.ralrovik.mlk.logic.entities.family.adapters;

import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.family.EntityFamilyBalance;
import ru.ralrovik.mlk.logic.selectors.SelectorFamily;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupMemberBalancePersistenceEntity;

public class EntityFamilyGroupMemberBalanceAdapter extends EntityAdapter<IFamilyGroupMemberBalancePersistenceEntity, EntityFamilyBalance.Builder> {

    /**
     * Created lazily on first use and then reused by later adapt calls on the same adapter
     * instance.
     */
    private FormatterMoney formatter;

    private FormatterMoney formatter() {
        if(formatter == null) formatter = new FormatterMoney();
        return formatter;
    }

    public EntityFamilyBalance adapt(IFamilyGroupMemberBalancePersistenceEntity data) {
        if (data == null) return null;

        // The value is formatted twice: once for the display text and once to get the amount
        // passed to the color selector.
        return EntityFamilyBalance.Builder.anEntityFamilyBalance()
                .type(data.getType())
                .value(formatter().format(data.getValue()).formattedWithCentsDefault())
                .color(SelectorFamily.getBalanceColor(formatter().format(data.getValue()).amount()))
                .build();
    }
}
