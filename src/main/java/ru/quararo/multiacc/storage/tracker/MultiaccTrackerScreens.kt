/*
 * Registers the two multi-account screens with the tracker. Each screen class is paired with its
 * event identifier and a Russian-language screen title.
 */
package ru.quararo.multiacc.storage.tracker

import ru.quararo.multiacc.ui.screens.ScreenMiltiaccAdd
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers
import ru.quararo.tracker.api.config.TrackerConfigProvider
import ru.quararo.tracker.api.entities.TrackerScreenParams
import ru.quararo.tracker.api.screens.FeatureTrackerScreens

class MultiaccTrackerScreens : FeatureTrackerScreens {

    override fun getScreens(config: TrackerConfigProvider): List<TrackerScreenParams> {
        // A new list is built on each call, with the numbers list screen first and the add-number
        // screen second.
        return listOf(
            TrackerScreenParams(ScreenMultiaccNumbers::class.java, "screen_multiaccount_list", "привязанные номера"),
            TrackerScreenParams(ScreenMiltiaccAdd::class.java, "screen_multiaccount_add", "привязка номера")
        )
    }
}
