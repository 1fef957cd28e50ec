/*
 * Keeps one process-wide record of whether the animation for each Remainder may still play. The
 * first shouldShow call for a Remainder returns true and stores true; later calls return whatever
 * was stored last through add, until clear forgets every entry. Lookups use Remainder's equals and
 * hashCode, since the store is a HashMap.
 */
package ru.ralrovik.mlk.utils;

import java.util.HashMap;
import java.util.Map;

import ru.ralrovik.mlk.models.info.Remainder;

public class RemaindersAnimationController {
    /**
     * Static and shared by the single instance, so all callers see the same entries.
     */
    private static Map<Remainder, Boolean> mAnimationMap;
    private static final RemaindersAnimationController INSTANCE;
    static {
        mAnimationMap = new HashMap<>();
        INSTANCE = new RemaindersAnimationController();
    }

    public static RemaindersAnimationController getInstance() {
        return INSTANCE;
    }

    public void clear() {
        mAnimationMap.clear();
    }

    public void add(Remainder remainder, boolean status) {
        if (mAnimationMap.containsKey(remainder))
            mAnimationMap.remove(remainder);
        // A later call for an equal Remainder replaces the stored status.
        mAnimationMap.put(remainder, status);
    }

    public boolean shouldShow(Remainder remainder) {
        boolean permission = true;

        if (mAnimationMap.containsKey(remainder))
            permission = mAnimationMap.get(remainder);
        else
            add(remainder, permission);
        return permission;
    }
}
