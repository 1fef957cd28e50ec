/*
 * Entry point of the tablet FAQ flow: it is built with only the login_part flag, and choosing a
 * category opens FAQTabletCategoryFragment carrying that category and the same flag.
 */
package ru.ralrovik.mlk.tablet.screen.support;

import android.os.Bundle;

import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.faq.FaqCategory;
import ru.ralrovik.mlk.screen.support.FAQFragment;

@Inject(title = R.string.title_faq,
        value = R.layout.fragment_faq_tablet)
public class FAQTabletFragment extends FAQFragment {

    public static FAQTabletFragment newInstance(boolean fromLogin) {
        final FAQTabletFragment fragment = new FAQTabletFragment();
        final Bundle args = new Bundle();
        args.putBoolean("login_part", fromLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemSelected(FaqCategory item) {
        // fromLogin is forwarded here so that every later step of the flow sees the flag given to
        // newInstance.
        startFragment(FAQTabletCategoryFragment.newInstance(item, fromLogin));
    }


}
