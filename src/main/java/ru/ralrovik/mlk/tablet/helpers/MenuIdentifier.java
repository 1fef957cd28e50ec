/*
 * Two-way mapping between menu entries and their R.id values: each constant returns its own fixed
 * id from getId, and fromId turns an id back into a constant. Every one of the fifteen constants
 * has a matching case in fromId, so fromId(x.getId()) returns x for each of them; any other int
 * resolves to MAIN.
 */
package ru.ralrovik.mlk.tablet.helpers;

import ru.ralrovik.mlk.R;

public enum MenuIdentifier {
    MAIN {
        @Override
        public int getId() {
            return R.id.main_id;
        }
    },
    ADD_FUNDS {
        @Override
        public int getId() {
            return R.id.add_funds_id;
        }
    },
    DETALIZATION {
        @Override
        public int getId() {
            return R.id.detalization_id;
        }
    },
    BONUS {
        @Override
        public int getId() {
            return R.id.bonus_id;
        }
    },
    AUTO {
        @Override
        public int getId() {
            return R.id.auto_id;
        }
    },
    TARIFF {
        @Override
        public int getId() {
            return R.id.tariff_id;
        }
    },
    REMAINDERS {
        @Override
        public int getId() {
            return R.id.remainders_id;
        }
    },
    OPTIONS {
        @Override
        public int getId() {
            return R.id.options_id;
        }
    },
    ROAMING {
        @Override
        public int getId() {
            return R.id.roaming_id;
        }
    },
    SUPPORT {
        @Override
        public int getId() {
            return R.id.support_id;
        }
    },
    NEAREST {
        @Override
        public int getId() {
            return R.id.nearest_id;
        }
    },
    SETTINGS {
        @Override
        public int getId() {
            return R.id.settings_id;
        }
    },
    APPS {
        @Override
        public int getId() {
            return R.id.apps_id;
        }
    },
    FAMILY {
        @Override
        public int getId() {
            return R.id.family_id;
        }
    },
    OFFERS {
        @Override
        public int getId() {
            return R.id.offers_id;
        }
    };

    /**
     * Each constant overrides this with one fixed R.id value; a new constant also needs a case in
     * fromId, or its id will map back to MAIN.
     */
    public abstract int getId();

    /**
     * Reverse lookup by switch. Case labels must be distinct compile-time constants, so no two
     * entries can share an id. Example: fromId(R.id.tariff_id) returns TARIFF.
     */
    public static MenuIdentifier fromId(int id) {
        MenuIdentifier v;

        switch (id) {
            case R.id.add_funds_id:
                v = ADD_FUNDS;
                break;
            case R.id.apps_id:
                v = APPS;
                break;
            case R.id.auto_id:
                v = AUTO;
                break;
            case R.id.bonus_id:
                v = BONUS;
                break;
            case R.id.detalization_id:
                v = DETALIZATION;
                break;
            case R.id.family_id:
                v = FAMILY;
                break;
            case R.id.main_id:
                v = MAIN;
                break;
            case R.id.nearest_id:
                v = NEAREST;
                break;
            case R.id.offers_id:
                v = OFFERS;
                break;
            case R.id.options_id:
                v = OPTIONS;
                break;
            case R.id.remainders_id:
                v = REMAINDERS;
                break;
            case R.id.roaming_id:
                v = ROAMING;
                break;
            case R.id.settings_id:
                v = SETTINGS;
                break;
            case R.id.support_id:
                v = SUPPORT;
                break;
            case R.id.tariff_id:
                v = TARIFF;
                break;
            // An id with no case falls back to MAIN rather than null, so callers always receive a
            // constant.
            default:
                v = MAIN;
                break;
        }

        return v;
    }
}
