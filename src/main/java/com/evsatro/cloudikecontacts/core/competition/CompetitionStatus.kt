/*
 * Outcome of a competition check: not yet known, granted or denied.
 */
package com.evsatro.cloudikecontacts.core.competition

enum class CompetitionStatus {
    UNKNOWN,
    GRANTED,
    DENIED,
}
