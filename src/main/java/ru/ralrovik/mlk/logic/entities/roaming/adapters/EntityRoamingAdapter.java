/*
 * Converts a stored roaming overview into an EntityRoaming. adapt copies the additional title and
 * turns the popular-country records into EntityRoamingCountry items through adaptCountries. It
 * hands the banner records to adaptBanners, which is inherited from EntityRoamingBaseAdapter.
 */
package ru.ralrovik.mlk.logic.entities.roaming.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.roaming.EntityRoaming;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountry;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingCountryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.IRoamingPersistenceEntity;

public class EntityRoamingAdapter extends EntityRoamingBaseAdapter<IRoamingPersistenceEntity, EntityRoaming.Builder> {

    /**
     * A null record yields null rather than an empty EntityRoaming, so callers must check the
     * result; the title is read from titleAdditional().
     */
    public EntityRoaming adapt(IRoamingPersistenceEntity from) {
        if (from == null) return null;
        return EntityRoaming.Builder.anEntityRoaming()
                .title(from.titleAdditional())
                .popularCountries(adaptCountries(from.popularCountries()))
                .banners(adaptBanners(from.banners()))
                .build();
    }

    /**
     * Always returns a list, which is empty when countries is null and otherwise keeps input
     * order; each element's four fields are copied unchanged.
     */
    public List<EntityRoamingCountry> adaptCountries(List<IRoamingCountryPersistenceEntity> countries) {
        List<EntityRoamingCountry> result = new ArrayList<>();
        if (countries != null) {
            for (IRoamingCountryPersistenceEntity country:countries) {
                result.add(EntityRoamingCountry.Builder.anEntityRoamingCountry()
                        .countryId(country.getCountryId())
                        .countryName(country.getCountryName())
                        .countryFlag(country.getCountryFlag())
                        .keyWord(country.getKeyWord())
                        .build());
            }
        }
        return result;
    }
}
