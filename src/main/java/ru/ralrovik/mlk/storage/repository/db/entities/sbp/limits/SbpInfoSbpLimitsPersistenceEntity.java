/*
 * Holds the five limit values, set only through the nested Builder, which copies them onto a new
 * instance in build(). No ordering between the limits is checked. A minimum above a maximum, or a
 * day limit above a month limit, is stored exactly as given.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.limits;

public class SbpInfoSbpLimitsPersistenceEntity implements ISbpInfoSbpLimitsPersistenceEntity {

    /**
     * These are primitive ints, so any limit whose builder setter is not called ends up as 0
     * rather than absent.
     */
    private int minSingleLimit;
    private int maxSingleLimit;
    private int maxDayLimit;
    private int maxWeekLimit;
    private int maxMonthLimit;

    @Override
    public int getMaxDayLimit() {
        return maxDayLimit;
    }

    @Override
    public int getMaxMonthLimit() {
        return maxMonthLimit;
    }

    @Override
    public int getMaxSingleLimit() {
        return maxSingleLimit;
    }

    @Override
    public int getMaxWeekLimit() {
        return maxWeekLimit;
    }

    @Override
    public int getMinSingleLimit() {
        return minSingleLimit;
    }

    /**
     * Setters may be called in any order and more than once; only the last value for each limit
     * reaches build().
     */
    public static final class Builder {

        private int minSingleLimit;
        private int maxSingleLimit;
        private int maxDayLimit;
        private int maxWeekLimit;
        private int maxMonthLimit;

        private Builder() {
        }

        public static Builder anSbpInfoSbpLimitsPersistenceEntity() {
            return new Builder();
        }

        /**
         * For example,
         * anSbpInfoSbpLimitsPersistenceEntity().minSingleLimit(10).maxSingleLimit(500).build()
         * gives a minimum of 10, a single maximum of 500, and 0 for the day, week and month
         * limits.
         */
        public SbpInfoSbpLimitsPersistenceEntity build() {
            var entity = new SbpInfoSbpLimitsPersistenceEntity();
            entity.minSingleLimit = minSingleLimit;
            entity.maxSingleLimit = maxSingleLimit;
            entity.maxDayLimit = maxDayLimit;
            entity.maxWeekLimit = maxWeekLimit;
            entity.maxMonthLimit = maxMonthLimit;
            return entity;
        }

        public Builder maxDayLimit(int maxDayLimit) {
            this.maxDayLimit = maxDayLimit;
            return this;
        }

        public Builder maxMonthLimit(int maxMonthLimit) {
            this.maxMonthLimit = maxMonthLimit;
            return this;
        }

        public Builder maxSingleLimit(int maxSingleLimit) {
            this.maxSingleLimit = maxSingleLimit;
            return this;
        }

        public Builder maxWeekLimit(int maxWeekLimit) {
            this.maxWeekLimit = maxWeekLimit;
            return this;
        }

        public Builder minSingleLimit(int minSingleLimit) {
            this.minSingleLimit = minSingleLimit;
            return this;
        }
    }
}
