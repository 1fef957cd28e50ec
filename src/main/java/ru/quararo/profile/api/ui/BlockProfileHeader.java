/*
 * Profile header block whose setters return the block itself, so calls can be chained. Its Builder
 * takes Locators, which supply the view id, and an info text before build creates the block.
 */
package ru.quararo.profile.api.ui;

public interface BlockProfileHeader {

    BlockProfileHeader showActiveName(String name);
    BlockProfileHeader setInfoText(String value);
    BlockProfileHeader setClickable(String msisdn);
    BlockProfileHeader setAvatarVisible(boolean visible);

    interface Builder {
        Builder locators(Locators locators);
        Builder infoText(String msisdn);
        BlockProfileHeader build();
    }

    interface Locators {
        int idView();
    }
}
