/*
 * Registers the screen classes of the family-device section with the tracker, pairing each class
 * with a string id and a Russian description, which the tracker reads through the
 * FeatureTrackerScreens contract.
 */
package ru.quararo.megafamily.storage.tracker

import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyAddNumber
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDetail
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyDeviceDetail
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGeneral
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyGroupManagement
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations
import ru.quararo.tracker.api.config.TrackerConfigProvider
import ru.quararo.tracker.api.entities.TrackerScreenParams
import ru.quararo.tracker.api.screens.FeatureTrackerScreens

class MegaFamilyTrackerScreens : FeatureTrackerScreens {
    /**
     * The config argument is never read, so every call builds and returns the same six entries in
     * this fixed order, one per screen class, with no filtering by configuration.
     */
    override fun getScreens(config: TrackerConfigProvider): List<TrackerScreenParams> = listOf(
        TrackerScreenParams(ScreenMegaFamilyGeneral::class.java, "screen_devices", "стартовый экран раздела допустройства"),
        TrackerScreenParams(ScreenMegaFamilyDetail::class.java, "screen_devices_groupinfo", "экран детальной информации о группе"),
        TrackerScreenParams(ScreenMegaFamilyAddNumber::class.java, "screen_devices_addmember", "экран добавления участника"),
        TrackerScreenParams(ScreenMegaFamilyGroupManagement::class.java, "screen_devices_ settings", "управление группой  допустройства"),
        TrackerScreenParams(ScreenMegaFamilyDeviceDetail::class.java, "screen_devices_memberdetail", "экран детальной информации об участнике допустройства"),
        TrackerScreenParams(ScreenMegaFamilyInvitations::class.java, "screen_devices_invitation", "просмотр приглашений допустройства"),
    )
}
