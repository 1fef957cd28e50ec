/*
 * Splash screen that marks the app as in its login part when created and shows one tip picked at
 * random from a string array.
 */
package ru.ralrovik.mlk.screen.auth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Resource;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.Random;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.widget.TextView;

@Inject(R.layout.fragment_splash)
public class SplashFragment extends NoActionBarFragment
{

    @Widget(R.id.tips_text) private TextView mTipsText;
    @Resource(R.array.splash_tips) private String[] mTips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before any view exists.
        MLKSettings.setIsLoginPart(true);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        mTipsText.setText(mTips[index()]);

    }

    private int index(){
        // nextInt(length) returns 0 to length-1, e.g. 0 to 4 for five tips; an empty array makes
        // nextInt throw IllegalArgumentException.
        return new Random().nextInt(mTips.length);
    }

}
