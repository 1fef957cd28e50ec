/*
 * Mutable database root for the tariff widget details, holding the button entities that in turn
 * hold badges, and exposed read-only through ITariffWidgetDetailsPersistenceEntity. equals and
 * hashCode use only the inherited msisdn and the buttons list, so hashing a record walks down
 * through every button and every badge.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.quararo.components.storage.repository.db.BaseDbEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffWidgetDetailsPersistenceEntity extends BaseDbEntity implements ITariffWidgetDetailsPersistenceEntity {

    /**
     * Null and empty are distinct here: getButtons maps null to an empty list, but equals and
     * hashCode see the raw field.
     */
    public List<TariffWidgetDetailsButtonPersistenceEntity> buttons;

    @Override
    public List<ITariffWidgetDetailsButtonPersistenceEntity> getButtons() {
        if (buttons != null) {
            return Collections.unmodifiableList(buttons);
        }
        return Collections.emptyList();
    }

    @Override
    public int hashCode() {
        return Objects.hash(msisdn, buttons);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        TariffWidgetDetailsPersistenceEntity that = (TariffWidgetDetailsPersistenceEntity) object;
        return Objects.equals(msisdn, that.msisdn) && UtilCollections.equal(buttons, that.buttons);
    }

    @Override
    public String toString() {
        return "TariffWidgetDetailsPersistentEntity{" +
                "buttons=" + buttons +
                '}';
    }

    public static final class Builder {
        private List<TariffWidgetDetailsButtonPersistenceEntity> buttons;

        private Builder() {
        }

        public static Builder aTariffWidgetDetailsPersistentEntity() {
            return new Builder();
        }

        public Builder buttons(List<TariffWidgetDetailsButtonPersistenceEntity> buttons) {
            this.buttons = buttons;
            return this;
        }

        public TariffWidgetDetailsPersistenceEntity build() {
            TariffWidgetDetailsPersistenceEntity tariffWidgetDetailsPersistentEntity = new TariffWidgetDetailsPersistenceEntity();
            // The list is stored by reference, and the Builder does not set the inherited msisdn.
            tariffWidgetDetailsPersistentEntity.buttons = this.buttons;
            return tariffWidgetDetailsPersistentEntity;
        }
    }
}
