/*
 * Each test builds a Data, a BaseData whose loader counts its calls and returns the current body
 * as a successful 200 response, with a Config that names Item as the value type and turns caching
 * on. Its validator turns any body that contains "failure" into an E1 error. Its DataCache is
 * built over the SpSection that setUp opens, so two Data objects over that section find the same
 * stored entries. The tests compare the loads counter with fromCache to tell a real load from a
 * cache hit.
 */
package ru.zenbeno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import ru.zenbeno.data.config.DataConfigItem;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataCache;
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataPackage;
import ru.zenbeno.data.core.DataResponse;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataLoader;
import ru.zenbeno.data.interfaces.IDataValidator;
import ru.zenbeno.utils.sp.SpSection;

/**
 * A request is loaded, parsed into its value type, checked, and kept in memory and preferences;
 * failed results are neither cached nor kept from retrying.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDataTest {

    /**
     * Target of the JSON parse: the body {"name":"first"} gives name the value first.
     */
    public static class Item {
        String name;
    }

    private static final String TYPE = "items";

    private static class Config extends DataConfigItem {
        Config() {
            valueType = Item.class;
            dataType = TYPE;
            cacheEnable = true;
            // The cache lifetime; the ten-year test replaces it with 60*60*24*365*10, a value
            // counted in seconds.
            cacheExpiredTime = 600;
        }

        @Override
        public String hash() {
            return "config";
        }
    }

    private static class Data extends BaseData {
        final AtomicInteger loads = new AtomicInteger();
        final DataCache cache;
        /**
         * Mutable so that a test can change what the next load would return and so tell a fresh
         * load from a cached one.
         */
        String body = "{\"name\":\"first\"}";

        Data(SpSection section) {
            // Built over a supplier of the section from setUp, so a second Data over that section
            // finds what the first one stored.
            cache = new DataCache(() -> section);
        }

        DataHttpRequest request() {
            return requestHttp(TYPE);
        }

        @Override
        protected DataConfigItem getItemConfig(String dataType) {
            return new Config();
        }

        @Override
        protected IDataLoader<DataRequest<?>> getDataLoader(String dataType) {
            return request -> {
                // Counts every real load, so the tests can tell a trip to the loader from a cache
                // hit.
                loads.incrementAndGet();
                return new DataResponse(true, "200", null, null).setBody(body);
            };
        }

        @Override
        protected IDataValidator<Object> getDataValidator(String dataType) {
            // null means the value passed; a body that contains failure gives a DataError with
            // code E1 and message Failed.
            return (response, value) -> response.getBody().contains("failure")
                    ? new DataError<>(response, "E1", "Failed", null, false) : null;
        }

        @Override
        protected DataCache cache(String dataType) {
            return cache;
        }

        @Override
        protected boolean cacheEnabled(DataRequest<?> request) {
            return true;
        }
    }

    private SpSection section;

    @Before
    public void setUp() {
        section = new SpSection(ApplicationProvider.getApplicationContext(), "data_test");
    }

    @Test
    public void loadedValueIsParsedAndThenServedFromCache() {
        Data data = new Data(section);

        // The first load goes to the loader, so fromCache is false.
        DataResult<Item> first = data.request().load();
        assertTrue(first.isSuccess());
        assertEquals("first", first.value.name);
        assertFalse(first.fromCache);

        // After this change a reload would say second, so a result that still says first must have
        // come from the cache.
        data.body = "{\"name\":\"second\"}";
        DataResult<Item> cached = data.request().load();
        assertTrue(cached.fromCache);
        assertEquals("first", cached.value.name);
        assertEquals(1, data.loads.get());

        // forceUpdate skips the cache and goes to the loader, which brings the count to 2.
        DataResult<Item> forced = data.request().forceUpdate().load();
        assertEquals("second", forced.value.name);
        assertEquals(2, data.loads.get());
    }

    @Test
    public void tenYearCacheIsStillFreshAfterAMonth() {
        Data data = new Data(section) {
            @Override
            protected DataConfigItem getItemConfig(String dataType) {
                Config config = new Config();
                // 60*60*24*365*10 = 315,360,000 seconds, which still fits in an int.
                config.cacheExpiredTime = 60 * 60 * 24 * 365 * 10;
                return config;
            }
        };
        data.request().load();
        // The stored package is read back by the request's key and dated thirty days back:
        // 30L*24*60*60*1000 = 2,592,000,000 ms, a product the long literal keeps from overflowing
        // int.
        DataPackage stored = data.cache.getData(data.request().getDataKey(), Item.class);
        stored.date = new Date(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000);
        data.cache.saveData(stored);

        // A month-old entry is far inside the ten-year window, so no second load happens.
        DataResult<Item> result = data.request().load();
        assertTrue(result.fromCache);
        assertEquals(1, data.loads.get());
    }

    @Test
    public void cacheOutlivesMemoryInPreferences() {
        Data data = new Data(section);
        // Every later request repeats the id argument, so that each one names this same entry.
        data.request().arg("id", "1").load();

        // A second Data over the same section, with no loads of its own, so any hit here must come
        // from what the first one stored.
        Data restarted = new Data(section);
        DataResult<Item> result = restarted.request().arg("id", "1").load();
        assertTrue(result.fromCache);
        assertEquals("first", result.value.name);
        assertEquals(0, restarted.loads.get());

        // Once the entry is deleted, loadFromCache gives null rather than the old value.
        restarted.request().arg("id", "1").deleteFromCache();
        assertNull(restarted.request().arg("id", "1").loadFromCache());
    }

    @Test
    public void missingResponseIsAFailure() {
        Data data = new Data(section) {
            @Override
            protected IDataLoader<DataRequest<?>> getDataLoader(String dataType) {
                // The loader returns no response at all, which the request has to report as an
                // error.
                return request -> null;
            }
        };

        DataResult<Item> result = data.request().load();
        assertTrue(result.hasError());
        assertFalse(result.isSuccess());
    }

    @Test
    public void failedResultIsRetriedAndNeverCached() {
        Data data = new Data(section);
        data.body = "{\"name\":\"failure\"}";

        // attempts(3) with a body the validator always rejects makes one loader call per attempt,
        // three in all, and still ends in the E1 error.
        DataResult<Item> result = data.request().attempts(3).load();
        assertTrue(result.hasError());
        assertTrue(result.isErrorCode("E1"));
        assertEquals("Failed", result.getErrorMessage());
        assertEquals(3, data.loads.get());

        // The rejected result was never stored, so the cache has nothing for this request.
        assertNull(data.request().loadFromCache());
    }
}
