package ru.ralrovik.mlk.storage.repository.db.entities;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

public class BaseDbEntity implements Expirable {

    public static final String ENTITY_ID = "entity_id";

    @ColumnInfo(name = ENTITY_ID)
    @PrimaryKey(autoGenerate = true)
    public long entityId;

    @ColumnInfo(index = true)
    public Long msisdn;

    @ColumnInfo(name = "max_age")
    public long maxAge;

    @ColumnInfo(name = "revalidate")
    public long revalidate;

    @ColumnInfo(name = "cached_at")
    public long cachedAt;

    @Override
    public long timeToLive() {
        // Both deadlines scale the stored value by 1000 and add it to cachedAt; for example,
        // cachedAt 10 000 with revalidate 30 gives 40 000.
        return cachedAt + revalidate * 1000L;
    }

    @Override
    public long timeToRefresh() {
        return cachedAt + maxAge * 1000L;
    }

    protected int hash(int acc, int v) {
        return acc * 31 + v;
    }

    protected int hash(int acc, Object v) {
        return acc * 31 + (v != null ? v.hashCode() : 0);
    }

    protected int hash(int acc, boolean b) {
        return acc * 31 + (b ? 1 : 0);
    }

    /**
     * Folds a long into an int by xoring its two halves; for example, 0x1_0000_0001 gives 0.
     */
    protected int hashDefault(long l) {
        return (int) (l ^ (l >>> 32));
    }
}
