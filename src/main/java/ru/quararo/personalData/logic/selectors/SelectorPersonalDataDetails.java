/*
 * Maps a button type string from personal details data to an Android style resource id. "button"
 * selects the round green style. "link", "disabled", null and any other value all select the text
 * green style.
 */
package ru.quararo.personalData.logic.selectors;

import ru.quararo.personalData.R;
import ru.quararo.personalData.storage.config.PersonalDataApiConfig;

public class SelectorPersonalDataDetails {

    public static final int BUTTON_STYLE_COMMON = R.style.UiKitOldButtonRoundGreenLarge;
    public static final int BUTTON_STYLE_TEXT = R.style.UiKitOldButtonTextGreenLarge;
    public static final int BUTTON_STYLE_DISABLED = R.style.UiKitOldButtonTextGreenLarge;

    /**
     * equals is called on the constants, so a null style raises no exception and falls through to
     * the last branch.
     */
    public static int getButtonStyle(String style) {
        if (PersonalDataApiConfig.Values.PERSONAL_DETAILS_BUTTON_TYPE_COMMON.equals(style)) {
            return BUTTON_STYLE_COMMON;
        } else if (PersonalDataApiConfig.Values.PERSONAL_DETAILS_BUTTON_TYPE_TEXT.equals(style)) {
            return BUTTON_STYLE_TEXT;
        } else if (PersonalDataApiConfig.Values.PERSONAL_DETAILS_BUTTON_TYPE_DISABLED.equals(style)) {
            return BUTTON_STYLE_DISABLED;
        } else {
            return BUTTON_STYLE_DISABLED;
        }
    }
}
