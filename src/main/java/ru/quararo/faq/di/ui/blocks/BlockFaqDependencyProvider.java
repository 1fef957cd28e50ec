/*
 * Lists what the FAQ block needs from outside: data, tracker and profile APIs, plus a listener
 * that receives an EntityFaq.
 */
package ru.quararo.faq.di.ui.blocks;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.faq.api.logic.entities.EntityFaq;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit.interfaces.IValueListener;

public interface BlockFaqDependencyProvider {

    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileApi();
    IValueListener<EntityFaq> clickHandler();
}
