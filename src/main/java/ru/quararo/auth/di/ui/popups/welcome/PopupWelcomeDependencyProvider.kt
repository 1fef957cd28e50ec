/*
 * Contract for what the welcome popup needs: the activity's Group, its content container, the
 * tracker and a video path string.
 */
package ru.quararo.auth.di.ui.popups.welcome

import android.view.ViewGroup
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group

interface PopupWelcomeDependencyProvider {
    fun activityGroup(): Group
    fun contentContainer(): ViewGroup
    fun trackerApi(): FeatureTrackerDataApi
    fun videoPath(): String
}
