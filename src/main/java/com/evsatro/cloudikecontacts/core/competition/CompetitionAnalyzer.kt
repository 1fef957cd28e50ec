/*
 * Declares the single contract both competition analyzers share: an observable backup status.
 */
package com.evsatro.cloudikecontacts.core.competition

import io.reactivex.subjects.BehaviorSubject

interface CompetitionAnalyzer {
    val competitionSubj: BehaviorSubject<CompetitionStatus>
}
