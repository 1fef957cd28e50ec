/*
 * Maps each ScreenResultType to an asset-name string resource and a color resource.
 */
package ru.quararo.components.logic.selectors;

import ru.quararo.components.R;
import ru.quararo.components.ui.screens.common.result.ScreenResultType;

public class SelectorResult {

    public static int getAssetName(ScreenResultType resultType) {
        // Switching on a null resultType throws NullPointerException.
        switch (resultType) {
            case SUCCESS:
                return R.string.components_asset_result_success;
            case ATTENTION:
                return R.string.components_asset_result_attention;
            case ATTENTION_WAIT:
                return R.string.components_asset_result_attention_wait;
            // Any constant not named above gets the error asset here and red in getColor.
            default:
                return R.string.components_asset_result_error;
        }
    }

    public static int getColor(ScreenResultType resultType) {
        switch (resultType) {
            case SUCCESS:
                return R.color.uikit_old_green;
            case ATTENTION:
            // ATTENTION_WAIT has its own asset but shares orange with ATTENTION.
            case ATTENTION_WAIT:
                return R.color.uikit_old_orange;
            default:
                return R.color.uikit_old_red;
        }
    }
}
