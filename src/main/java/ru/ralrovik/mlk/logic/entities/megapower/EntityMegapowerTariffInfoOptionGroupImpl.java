/*
 * Groups tariff info options behind the EntityTariffInfoOptionGroup interface. Only the option
 * list is stored, and it is set through setOptions, while title, text and options section id
 * always return null. hasOptions passes that list to hasListValue, which the Entity side supplies.
 */
package ru.ralrovik.mlk.logic.entities.megapower;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;

public class EntityMegapowerTariffInfoOptionGroupImpl implements Entity, EntityTariffInfoOptionGroup {

    private List<EntityTariffInfoOption> options;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public String getOptionsSectionId() {
        return null;
    }

    @Override
    public List<EntityTariffInfoOption> getOptions() {
        return options;
    }

    @Override
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public void setOptions(List<EntityTariffInfoOption> options) {
        this.options = options;
    }
}
