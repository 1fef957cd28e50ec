/*
 * Contract for survey answer screens that can lock their input while the next question loads.
 */
package ru.ralrovik.dchat.internal.ui.SurveyInputFragments

interface ISurveyInput {
    fun disableWhileLoadingNext()
}
