package com.bralatro.mcc.api

import kotlin.annotation.AnnotationRetention

class Operators {

    companion object {

        @Retention(AnnotationRetention.SOURCE)
        annotation class Operator

        /**
         * App IDs are offsets added to an operator ID, so EE UK in the Aptus app is 100000 + 1 =
         * 100001; MSS_APP adds nothing.
         */
        const val MSS_APP = 0
        const val AUTOMOBILE_HELPER_APP = 60000
        const val AUTOMOBILE_APP = 70000
        const val BEACON_APP = 80000
        const val BEACON_HELPER_APP = 90000
        const val APTUS_APP = 100000

        const val OPERATOR_EE_UK = 1L
        const val OPERATOR_TELE2_RU = 285L
        const val OPERATOR_KYIVSTAR_UA = 382L
        const val OPERATOR_RALROVIK_RU = 136L

        /**
         * Packs the app offsets into a List for Long.isCurrentOperator(List), keeping their order.
         */
        @JvmStatic
        fun alsoCompareApps(vararg alsoCompare: Int) : List<Int> {
            val list = ArrayList<Int>()
            for (app in alsoCompare) { list.add(app) }
            return list
        }

        /**
         * Checks whether this operator, offset by any of the given app IDs, is the
         * current getAppOperator.
         */
        @JvmStatic
        fun Long.isCurrentOperator(alsoCompare: List<Int>) : Boolean {
            // Only offset IDs are tried. The plain operator matches only when the list includes
            // MSS_APP, and an empty list returns false.
            for (toCompare in alsoCompare) {
                // For example, Kyivstar (382) with AUTOMOBILE_HELPER_APP gives 60382.
                val isValid = isCurrentOperator(this + toCompare)
                if (isValid) return true
            }
            return false
        }

        @JvmStatic
        fun Long.isCurrentOperator(alsoCompareAptus: Boolean = false) : Boolean {
            return if (alsoCompareAptus) {
                // Matches either the plain ID or the Aptus one, e.g. 285 or 100285.
                isCurrentOperator(this, asAptus(this))
            } else {
                isCurrentOperator(this)
            }
        }

        /**
         * Extension for ArrayList which checks if any of the operators within the array list
         * are inline with the current getAppOperator. If there is at least one getAppOperator that
         * was parsed and found it returns a true.
         */
        fun ArrayList<Long>.isCurrentOperator() : Boolean {
            // An empty list returns false.
            for (operator in this) {
                val isValid = isCurrentOperator(operator)
                if (isValid) return true
            }
            return false
        }

        /**
         * To use when checking the current getAppOperator and using constants from this class.
         */
        @JvmStatic
        fun isCurrentOperator(vararg operatorToCompare: Long) : Boolean {
            // Stays false when no operators are given.
            var isCorrect = false
            for (operator in operatorToCompare) {
                val stored = MccServiceSettings.getAppOperator()
                if (stored == operator.toInt()) {
                    isCorrect = true
                    break
                }
            }
            return isCorrect
        }

        /**
         * Offset an operator ID by an app ID.
         */
        private fun asAutoMobileHelper(operator: Long) : Long {
            return AUTOMOBILE_HELPER_APP + operator
        }
        private fun asAutoMobile(operator: Long) : Long {
            return AUTOMOBILE_APP + operator
        }
        private fun asBeacon(operator: Long) : Long {
            return BEACON_APP + operator
        }
        private fun asBeaconHelper(operator: Long) : Long {
            return BEACON_HELPER_APP + operator
        }
        private fun asAptus(operator: Long) : Long {
            return APTUS_APP + operator
        }
        private fun asMSS(operator: Long) : Long {
            return MSS_APP + operator
        }
    }
}
