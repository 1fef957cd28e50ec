/*
 * Base database row that carries cache metadata for stored data. maxAge and revalidate are in
 * seconds and cachedAt is in milliseconds, so the Expirable times convert seconds to milliseconds
 * before adding them. The protected helpers combine field values in the 31-multiplier hashCode
 * style.
 */
package ru.quararo.components.storage.repository.db;

public class BaseDbEntity implements Expirable {

    public static final String ENTITY_ID = "entity_id";

    public long entityId;
    public long maxAge;
    public long revalidate;
    public long cachedAt;
    public Long msisdn;

    protected int hash(int result, int value) {
        return 31 * result + value;
    }

    protected int hash(int result, Object obj) {
        return 31 * result + (obj != null ? obj.hashCode() : 0);
    }

    protected int hash(int result, boolean value) {
        return 31 * result + (value ? 1 : 0);
    }

    protected int hashDefault(long val) {
        return (int)(val ^ (val >>> 32));
    }

    // Expirable
    @Override public long timeToLive() {
        // Example: cachedAt 1000000 and revalidate 60 give 1060000, that is 60 seconds after
        // caching.
        return cachedAt + (revalidate * 1000);
    }

    @Override public long timeToRefresh() {
        return cachedAt + (maxAge * 1000);
    }

}
