/*
 * Robolectric tests check that the tariffs database gives back a fully nested tariff and a
 * personal offer check stored under one number, and that the tariff formatter joins prices,
 * periods and option names. The builder tariff(name) and its helpers badge, param and group put
 * exactly one entry into every nested list, so each get(0) after a load points at a value set
 * here. Each database test runs its work on a single-thread executor and waits on get(), so a
 * failed assertion inside comes back wrapped in an ExecutionException and fails the test.
 */
package ru.quararo.tariffs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.FeaturesTestApi;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIdName;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigCombinationPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffEnableOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoRatePlanChargesPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanComponentPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionChildrenPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSkippingQuotaPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffStylePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity;

/**
 * The rules the tariffs jobs rest on: what the feature's database keeps of a tariff, and how
 * prices, periods and option lists are written.
 */
@RunWith(RobolectricTestRunner.class)
public class TariffsRulesTest {

    /**
     * The one number every database test stores, resets, loads and deletes under.
     */
    static final long MSISDN = 79001112233L;

    /**
     * Builds the same tariff each time apart from its name, so a second store can be told from the
     * first by name alone.
     */
    static TariffPersistenceEntity tariff(String name) {
        TariffPersistenceEntity tariff = new TariffPersistenceEntity();
        tariff.msisdn = MSISDN;
        tariff.id = "t1";
        tariff.name = name;
        // Both are non-zero, so the zeroes expected after resetCacheTime show a real change: 600
        // becomes 0 and 60 becomes 0.
        tariff.maxAge = 600;
        tariff.revalidate = 60;
        tariff.isConvergent = true;

        TariffRatePlanPersistenceEntity plan = new TariffRatePlanPersistenceEntity();
        plan.costOld = "500 RUB";
        plan.isAbonement = true;
        TariffSkippingQuotaPersistenceEntity quota = new TariffSkippingQuotaPersistenceEntity();
        quota.name = "Internet";
        quota.isUnlim = true;
        plan.tariffSkippingQuota.add(quota);
        TariffRatePlanComponentPricePersistenceEntity component = new TariffRatePlanComponentPricePersistenceEntity();
        component.title = "Base";
        component.badges.add(badge("-10%"));
        plan.componentPrices.add(component);
        tariff.tariffRatePlanPersistenceEntity = plan;

        // The three groups carry three different paramType values, 1, 4 and 3, and the load
        // asserts that each comes back in the list it was added to.
        tariff.params.add(group("Calls", 1, param("500 min")));
        tariff.mainSectionBaseParams.add(group("Main", 4, param("30 GB")));
        tariff.features.add(group("Roaming", 3));

        TariffSectionPersistenceEntity section = new TariffSectionPersistenceEntity();
        section.title = "About";
        TariffSectionChildrenPersistenceEntity child = new TariffSectionChildrenPersistenceEntity();
        child.title = "Child";
        TariffStylePersistenceEntity style = new TariffStylePersistenceEntity();
        style.name = "tile";
        child.styles.add(style);
        section.children.add(child);
        section.badges.add(badge("new"));
        tariff.sections.add(section);

        TariffInfoOptionPersistenceEntity option = new TariffInfoOptionPersistenceEntity();
        option.name = "Music";
        // Two icons in a set order, so the load checks both the count and the order of the list.
        option.captionIcons = Arrays.asList("a.png", "b.png");
        tariff.infoOptions.add(option);

        TariffConfigPersistenceEntity config = new TariffConfigPersistenceEntity();
        config.selectedVariant = "v1";
        TariffConfigCombinationPersistenceEntity combination = new TariffConfigCombinationPersistenceEntity();
        // The combination's id matches selectedVariant above.
        combination.id = "v1";
        combination.ratePlanCharges = new TariffRatePlanPersistenceEntity();
        combination.calls = new TariffCallPersistenceEntity();
        combination.traffic = new TariffTrafficPersistenceEntity();
        // The option and the param get different titles, so the load can tell whether each came
        // back to its own list.
        combination.options.add(param("Option"));
        combination.params.add(param("Param"));
        config.combinations.add(combination);
        tariff.tariffConfigPersistenceEntity = config;
        return tariff;
    }

    static TariffBadgePersistenceEntity badge(String title) {
        TariffBadgePersistenceEntity badge = new TariffBadgePersistenceEntity();
        badge.title = title;
        return badge;
    }

    static TariffRatePlanParamPersistenceEntity param(String title) {
        TariffRatePlanParamPersistenceEntity param = new TariffRatePlanParamPersistenceEntity();
        param.title = title;
        return param;
    }

    /**
     * With no params given, as for the "Roaming" group, the group keeps an empty params list.
     */
    static TariffRatePlanParamGroupPersistenceEntity group(String title, int paramType, TariffRatePlanParamPersistenceEntity... params) {
        TariffRatePlanParamGroupPersistenceEntity group = new TariffRatePlanParamGroupPersistenceEntity();
        group.title = title;
        group.paramType = paramType;
        group.params.addAll(Arrays.asList(params));
        return group;
    }

    @Test
    public void theDatabaseKeepsOneWholeTariffANumberUntilItIsDropped() throws Exception {
        // as the repository does, off the main thread
        Executors.newSingleThreadExecutor().submit(this::storeTwiceThenDrop).get();
    }

    /**
     * Returns null only to give the submitted task a value; the checks are the assertions, which
     * throw on the worker thread.
     */
    private Void storeTwiceThenDrop() {
        TariffDetailedDao dao = TariffDataBase.getInstance(ApplicationProvider.getApplicationContext()).tariffDetailedDao();
        // Both stores use the same number, so the load below expects the second tariff to replace
        // the first.
        dao.updateTariffDetailed(tariff("Old"));
        dao.updateTariffDetailed(tariff("New"));

        TariffPersistenceEntity stored = dao.loadTariffDetailed(MSISDN);
        assertEquals("New", stored.name);
        assertEquals(Boolean.TRUE, stored.isConvergent);
        assertTrue(stored.tariffRatePlanPersistenceEntity.isAbonement);
        assertEquals("500 RUB", stored.tariffRatePlanPersistenceEntity.costOld);
        assertTrue(stored.tariffRatePlanPersistenceEntity.tariffSkippingQuota.get(0).isUnlim);
        assertEquals("-10%", stored.tariffRatePlanPersistenceEntity.componentPrices.get(0).badges.get(0).title);
        // the groups come back to the lists their type names, once each
        assertEquals(1, stored.params.size());
        assertEquals("500 min", stored.params.get(0).params.get(0).title);
        assertEquals("Main", stored.mainSectionBaseParams.get(0).title);
        assertEquals(Collections.singletonList("Roaming"), Collections.singletonList(stored.features.get(0).title));
        assertEquals("tile", stored.sections.get(0).children.get(0).styles.get(0).name);
        assertEquals("new", stored.sections.get(0).badges.get(0).title);
        assertEquals(Arrays.asList("a.png", "b.png"), stored.infoOptions.get(0).captionIcons);
        // a combination's options and params are told apart again
        TariffConfigCombinationPersistenceEntity combination = stored.tariffConfigPersistenceEntity.combinations.get(0);
        assertEquals("Option", combination.options.get(0).title);
        assertEquals("Param", combination.params.get(0).title);

        // a forced refresh keeps the data but makes it stale
        dao.resetCacheTime(MSISDN);
        // Loads again after the reset so the cache fields are read from the database, not from the
        // entity held above.
        stored = dao.loadTariffDetailed(MSISDN);
        assertEquals(0, stored.maxAge);
        assertEquals(0, stored.revalidate);
        // The reset touches only the cache fields; the name from the last store stays.
        assertEquals("New", stored.name);

        dao.deleteTariffDetailed(MSISDN);
        // After the delete the load gives null, not an empty entity.
        assertNull(dao.loadTariffDetailed(MSISDN));
        return null;
    }

    /** A tariff with charges outside its rate plan, stored and loaded again: the charges come back with it. */
    @Test
    public void theDatabaseKeepsTheChargesOutsideTheRatePlan() throws Exception {
        // Same off-thread pattern as the first test, with the work in a lambda instead of a method
        // reference.
        Executors.newSingleThreadExecutor().submit(() -> {
            TariffDetailedDao dao = TariffDataBase.getInstance(ApplicationProvider.getApplicationContext()).tariffDetailedDao();
            TariffPersistenceEntity tariff = tariff("Daily");
            // The builder sets only a description, and that description is the value checked after
            // the round trip.
            tariff.tariffNoRatePlanChargesPersistenceEntity = TariffNoRatePlanChargesPersistenceEntity.Builder
                    .aTariffNoRatePlanChargesPersistenceEntity().description("Paid by the day").build();
            dao.updateTariffDetailed(tariff);
            // Reads the charges through the getters on the loaded tariff.
            assertEquals("Paid by the day", dao.loadTariffDetailed(MSISDN).getNoRatePlanCharges().getDescription());
            return null;
        }).get();
    }

    @Test
    public void theDatabaseKeepsAPersonalOfferChecksOptionsToEnable() throws Exception {
        // as the repository does, off the main thread
        Executors.newSingleThreadExecutor().submit(this::storeCheckThenLoad).get();
    }

    private Void storeCheckThenLoad() {
        // Takes a second DAO from the same database, for personal offer checks.
        TariffChangePersonalOfferCheckDao dao = TariffDataBase.getInstance(ApplicationProvider.getApplicationContext()).tariffChangePersonalOfferCheckDao();
        TariffChangePersonalOfferCheckPersistenceEntity check = TariffChangePersonalOfferCheckPersistenceEntity.Builder.aTariffChangePersonalOfferCheckPersistenceEntity()
                .id("t6")
                .name("Personal Six")
                .enableOptions(new ArrayList<>(Collections.singletonList(TariffEnableOptionPersistenceEntity.Builder.aTariffEnableOptionPersistenceEntity()
                        .id("o1")
                        .name("Free Music")
                        .build())))
                .build();
        // The number goes on the field after build, because the builder chain above sets none.
        check.msisdn = MSISDN;
        dao.updateTariffChangePersonalOfferCheck(check);

        // One option went in, so the load expects exactly one, with its name intact.
        TariffChangePersonalOfferCheckPersistenceEntity stored = dao.loadTariffChangePersonalOfferCheck(MSISDN);
        assertEquals("Personal Six", stored.name);
        assertEquals(1, stored.enableOptions.size());
        assertEquals("Free Music", stored.enableOptions.get(0).name);
        return null;
    }

    @Test
    public void pricesPeriodsAndOptionListsAreWrittenWithTheirParts() {
        FormatterTariff formatter = new FormatterTariff(FeaturesTestApi.answering(ApiConfigProvider.class));
        // All three parts are present, so they are joined with single spaces: "500", "RUB",
        // "month".
        assertEquals("500 RUB month", formatter.formatPrice("500", "RUB", "month"));
        // a missing part is left out with its separator
        assertEquals("500 month", formatter.formatPrice("500", null, "month"));
        // An empty currency and a null period are both dropped, leaving the bare amount.
        assertEquals("500", formatter.formatPrice("500", "", null));

        // Each entry is built by Gson from JSON holding an id and a name; only the names show up
        // in the formatted list.
        DataEntityTariffIdName music = new com.google.gson.Gson().fromJson("{\"id\":\"1\",\"name\":\"Music\"}", DataEntityTariffIdName.class);
        DataEntityTariffIdName video = new com.google.gson.Gson().fromJson("{\"id\":\"2\",\"name\":\"Video\"}", DataEntityTariffIdName.class);
        // The names are joined in list order with a newline between them and none after the last,
        // and the result is compared through toString.
        assertEquals("Music\nVideo", formatter.formatOptions(Arrays.asList(music, video)).toString());
        // the list's line breaks do not stay with the formatter
        assertEquals("500 RUB", formatter.formatConcat("500", "RUB"));
    }
}
