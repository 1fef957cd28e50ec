/*
 * Turns roaming persistence records into domain entities: adapt builds one EntityRoaming from the
 * main record, filling its country list through adaptCountries and its banners through the
 * inherited adaptBanners. adaptCountryList handles the shorter country record and carries only id
 * and name.
 */
package ru.quararo.roaming.logic.entities.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.roaming.logic.entities.EntityRoaming;
import ru.quararo.roaming.logic.entities.EntityRoamingCountry;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingCountryShortPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.IRoamingPersistenceEntity;

public class EntityRoamingAdapter extends EntityRoamingBaseAdapter<IRoamingPersistenceEntity, EntityRoaming.Builder> {

    /**
     * Returns null for a null record, so callers must check for it. The nested lists are never
     * null, because both list helpers return an empty list when given null.
     */
    public EntityRoaming adapt(IRoamingPersistenceEntity dataPersistence) {

        if (dataPersistence == null) return null;

        return EntityRoaming.Builder.anEntityRoaming()
                .titleAdditional(dataPersistence.titleAdditional())
                .popularCountries(adaptCountries(dataPersistence.popularCountries()))
                .banners(adaptBanners(dataPersistence.banners()))
                .titleMain(dataPersistence.titleMain())
                .build();
    }

    /**
     * Copies id, name, flag and keyword one to one and keeps the input order. A null list gives a
     * new, empty list.
     */
    public List<EntityRoamingCountry> adaptCountries(List<IRoamingCountryPersistenceEntity> dataCountries) {
        List<EntityRoamingCountry> result = new ArrayList<>();
        EntityRoamingCountry.Builder countryBuilder;
        if (dataCountries != null) {
            for (IRoamingCountryPersistenceEntity dataCountry : dataCountries) {
                countryBuilder = EntityRoamingCountry.Builder.anEntityRoamingCountry()
                        .countryId(dataCountry.getCountryId())
                        .countryName(dataCountry.getCountryName())
                        .countryFlag(dataCountry.getCountryFlag())
                        .keyWord(dataCountry.getKeyWord());

                result.add(countryBuilder.build());
            }
        }
        return result;
    }

    /**
     * Same as adaptCountries, but the short record has no flag or keyword, so those fields are
     * never set on the countries built here.
     */
    public List<EntityRoamingCountry> adaptCountryList(List<IRoamingCountryShortPersistenceEntity> dataCountries) {
        List<EntityRoamingCountry> result = new ArrayList<>();
        EntityRoamingCountry.Builder countryBuilder;
        if (dataCountries != null) {
            for (IRoamingCountryShortPersistenceEntity dataCountry : dataCountries) {
                countryBuilder = EntityRoamingCountry.Builder.anEntityRoamingCountry()
                        .countryId(dataCountry.getCountryId())
                        .countryName(dataCountry.getCountryName());
                result.add(countryBuilder.build());
            }
        }
        return result;
    }
}
