/*
 * Exposes upload-blocking reasons through a subject that replays its latest list to new
 * subscribers.
 */
package com.evsatro.cloudikephotos.core.upload.competition

import com.evsatro.cloudikephotos.core.upload.UploadStatus

import io.reactivex.subjects.BehaviorSubject

interface CompetitionAnalyzer {
    fun getCompetitionSubj(): BehaviorSubject<List<UploadStatus.Reason>>
}
