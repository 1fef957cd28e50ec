/*
 * Reads onboarding content entries by fixed position in a list: main at 0, real balance at 1 and
 * balance limits at 2. It also decides whether the extended balance onboarding applies. The
 * getters do not check the list size, so callers should pass hasExtendedBalanceOnboarding first,
 * or an IndexOutOfBoundsException follows.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.List;

import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;

public class HelperOnboarding {

    private static final int MIN_CONTENT_SIZE_BALANCE_LIMITS = 3;

    private static final int POSITION_CONTENT_MAIN = 0;
    private static final int POSITION_CONTENT_BALANCE_REAL = 1;
    private static final int POSITION_CONTENT_BALANCE_LIMITS = 2;

    public static DataEntityOnboardingContent getContentMain(List<DataEntityOnboardingContent> contents) {
        return contents.get(POSITION_CONTENT_MAIN);
    }

    public static DataEntityOnboardingContent getContentBalanceReal(List<DataEntityOnboardingContent> contents) {
        return contents.get(POSITION_CONTENT_BALANCE_REAL);
    }

    public static DataEntityOnboardingContent getContentBalanceLimits(List<DataEntityOnboardingContent> contents) {
        return contents.get(POSITION_CONTENT_BALANCE_LIMITS);
    }

    /**
     * True only when the flag is set and the list holds at least three entries, which guarantees
     * all three getters can index it.
     */
    public static boolean hasExtendedBalanceOnboarding(boolean onboardingExtendedBalance, List<DataEntityOnboardingContent> contents) {
        return onboardingExtendedBalance && contents != null && contents.size() >= MIN_CONTENT_SIZE_BALANCE_LIMITS;
    }
}
