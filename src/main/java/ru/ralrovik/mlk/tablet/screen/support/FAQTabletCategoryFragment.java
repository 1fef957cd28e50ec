/*
 * Middle step of the tablet FAQ flow: it shows one FaqCategory taken from its arguments and, when
 * a question is tapped, opens FAQTabletQuestionFragment, passing the fromLogin flag along
 * unchanged.
 */
package ru.ralrovik.mlk.tablet.screen.support;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.faq.FaqCategory;
import ru.ralrovik.mlk.screen.support.FAQCategoryFragment;

@Inject(R.layout.fragment_faq_tablet)
public class FAQTabletCategoryFragment extends FAQCategoryFragment {
    public static FAQTabletCategoryFragment newInstance(FaqCategory category, boolean fromLogin) {
        final FAQTabletCategoryFragment result = new FAQTabletCategoryFragment();
        final Bundle args = new Bundle();
        // The keys "extra_data" and "login_part" match the ones FAQTabletFragment and
        // FAQTabletQuestionFragment use.
        args.putParcelable("extra_data", category);
        args.putBoolean("login_part", fromLogin);
        result.setArguments(args);

        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes mData directly, so it must fall within the list the adapter shows.
        startFragment(FAQTabletQuestionFragment.newInstance(mData.get(position), fromLogin));
    }
}
