/*
 * Declares a caption-icon block that is built from a list of service strings and shown with an
 * active flag.
 */
package ru.quararo.tariffs.api.ui;

import java.util.List;

public interface BlockTariffCaptionIcons {

    void show(boolean active);

    interface Builder {
        BlockTariffCaptionIcons build();

        Builder icons(List<String> serviceList);
    }
}
