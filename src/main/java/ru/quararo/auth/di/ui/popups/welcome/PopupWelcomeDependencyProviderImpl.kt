/*
 * Fills the welcome popup's dependency contract from AuthDependencyProvider, taking both the Group
 * and the content ViewGroup from the provider's router and forwarding the tracker and the welcome
 * video path. router() is called afresh in each method, so each value is read from whatever
 * router() returns at that call.
 */
package ru.quararo.auth.di.ui.popups.welcome

import android.view.ViewGroup
import javax.inject.Inject
import ru.quararo.auth.di.AuthDependencyProvider
import ru.quararo.tracker.api.FeatureTrackerDataApi
import ru.zenbeno.architecture.ui.Group

class PopupWelcomeDependencyProviderImpl @Inject constructor(
    private val provider: AuthDependencyProvider
) : PopupWelcomeDependencyProvider {

    override fun activityGroup(): Group {
        return provider.router().group
    }

    override fun contentContainer(): ViewGroup {
        return provider.router().activityContentContainer
    }

    override fun trackerApi(): FeatureTrackerDataApi {
        return provider.trackerApi()
    }

    override fun videoPath(): String {
        return provider.welcomeVideoPath()
    }
}
