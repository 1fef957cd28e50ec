/*
 * Debug screen that exercises a Captcha field. It installs an image loader that fetches from the
 * API's captcha endpoint, and a confirm button that validates the input and then shows either an
 * error or a success toast. initViews must run before initCaptcha because it assigns the captcha
 * field that initCaptcha configures.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.captcha.Captcha;
import ru.zenbeno.uikit_2_0.checkbox.Checkbox;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitCaptcha extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Captcha captcha;


    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_captcha;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_captcha);

        initViews();
        initCaptcha();
    }

    private void initCaptcha(){
        // The URL is resolved once and reused for every load the captcha requests.
        String captchaUrl = Api.getUrl("api/captcha/next");
        captcha.setImageLoader((image, listener) -> Images.url(image, captchaUrl, true, bitmap -> {
            // A null bitmap counts as failure: the image is left unchanged, an error toast is
            // shown, and the listener, if one is given, receives false.
            boolean success = bitmap != null;

            if (success) {
                image.setImageBitmap(bitmap);
            } else {
                toast(R.string.components_error_captcha);
            }

            if (listener != null) {
                listener.result(success);
            }
        }));
    }

    private void initViews(){
        captcha = findView(R.id.captchaField);
        captcha.setNotice(R.string.debug_design_fields_notice);

        Checkbox showError = findView(R.id.showErrorCheck);
        showError.setText(R.string.debug_design_captcha_show_error_check_box);

        Button confirmCaptcha = findView(R.id.confirmCaptcha);
        // A false validation result ends silently; on true, the checkbox decides whether to
        // simulate a rejected code by showing an error and refreshing, or to report success.
        confirmCaptcha.setOnClickListener(v -> captcha.validate(result->{

            if(!result){
                return;
            }

            if(showError.isChecked()){
                captcha.showError(R.string.debug_design_captcha_error_code_text);
                captcha.refresh();
            }else{
                toast(R.string.debug_design_captcha_success);
            }
        }));
    }
}
