/*
 * Last step of the tablet FAQ flow: it shows a single Faq under the question title, with its own
 * content annotation.
 */
package ru.ralrovik.mlk.tablet.screen.support;

import android.os.Bundle;

import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.faq.Faq;
import ru.ralrovik.mlk.screen.support.FAQQuestionFragment;

@Inject(title = R.string.title_faq_question,
        value = R.layout.fragment_faq_question_tablet)
public class FAQTabletQuestionFragment extends FAQQuestionFragment {

    public static FAQTabletQuestionFragment newInstance(Faq question, boolean fromLogin) {
        final FAQTabletQuestionFragment result = new FAQTabletQuestionFragment();
        final Bundle args = new Bundle();
        // The question goes in as a Parcelable under "extra_data", the key the category screen
        // uses for its FaqCategory, and the login_part flag sits beside it.
        args.putParcelable("extra_data", question);
        args.putBoolean("login_part", fromLogin);
        result.setArguments(args);
        return result;
    }
}
