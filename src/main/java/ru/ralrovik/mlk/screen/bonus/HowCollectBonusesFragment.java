/*
 * Screen explaining how to earn bonuses, with title and layout given by the @Inject annotation;
 * its one action opens the terms link outside the app.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.content.Intent;
import android.net.Uri;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;

/**
 * "Как накопить бонусы" fragment
 */
@Inject(title = R.string.bonus_how_collect_bonuses, value = R.layout.fragment_how_collect_bonuses)
public class HowCollectBonusesFragment extends BaseFragment {

    @Click(R.id.action_terms)
    void onActionTermsClick() {
        // The URL comes from a string resource and goes to any app that handles ACTION_VIEW.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.bonus_about_link))));
    }
}
