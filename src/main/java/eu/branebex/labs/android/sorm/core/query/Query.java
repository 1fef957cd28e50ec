package eu.branebex.labs.android.sorm.core.query;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import eu.branebex.labs.android.sorm.EntityManager;

/**
 * A query over the table of one entity class: {@code where(column).isEqualTo(value)}, {@code and(...)},
 * {@code orderBy(...)}, then {@code load}, {@code loadSingle}, {@code loadCount} or {@code delete}.
 * The values go to SQLite as parameters.
 */
public class Query<T> {

    private final EntityManager mManager;
    private final Class<T> mClass;
    private final StringBuilder mWhere = new StringBuilder();
    private final List<String> mArgs = new ArrayList<>();
    private String mColumn;
    private String mOrderBy;

    public Query(EntityManager manager, Class<T> cls) {
        mManager = manager;
        mClass = cls;
    }

    public Query<T> where(String column) {
        mColumn = column;
        return this;
    }

    public Query<T> and(String column) {
        mColumn = column;
        return this;
    }

    public Query<T> isEqualTo(Object value) {
        if (mWhere.length() > 0) {
            mWhere.append(" AND ");
        }
        if (value == null) {
            mWhere.append(mColumn).append(" IS NULL");
        } else {
            mWhere.append(mColumn).append(" = ?");
            mArgs.add(EntityManager.sqlValue(value));
        }
        return this;
    }

    /** direction: "ASC" or "DESC". */
    public Query<T> orderBy(String column, String direction) {
        mOrderBy = column + ("DESC".equalsIgnoreCase(direction) ? " DESC" : " ASC");
        return this;
    }

    public List<T> load() {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = cursor(null)) {
            while (cursor.moveToNext()) {
                result.add(mManager.read(cursor, mClass));
            }
        }
        return result;
    }

    /** The first entity found, or null. */
    public T loadSingle() {
        try (Cursor cursor = cursor("1")) {
            return cursor.moveToFirst() ? mManager.read(cursor, mClass) : null;
        }
    }

    public long loadCount() {
        String table = mManager.table(mClass);
        try (Cursor cursor = mManager.getDatabase().rawQuery("SELECT COUNT(*) FROM " + table
                + (mWhere.length() > 0 ? " WHERE " + mWhere : ""), args())) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
    }

    public int delete() {
        String table = mManager.table(mClass);
        return mManager.getDatabase().delete(table, mWhere.length() > 0 ? mWhere.toString() : null, args());
    }

    private Cursor cursor(String limit) {
        String table = mManager.table(mClass);
        return mManager.getDatabase().query(table, null, mWhere.length() > 0 ? mWhere.toString() : null, args(),
                null, null, mOrderBy, limit);
    }

    private String[] args() {
        return mArgs.isEmpty() ? null : mArgs.toArray(new String[0]);
    }
}
