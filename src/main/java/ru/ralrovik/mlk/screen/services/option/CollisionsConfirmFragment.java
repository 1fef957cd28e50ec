/*
 * Second step of enabling an option that conflicts with others, opened by CollisionsFragment once
 * every conflicting option has been turned off. It reuses all of OptionDetailsFragment's behaviour
 * for the chosen option and only swaps in a layout with step headers, whose texts it sets.
 */
package ru.ralrovik.mlk.screen.services.option;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.screen.InjectContent;
import ru.ralrovik.mlk.widget.TextView;

@Inject(title = R.string.option_enable_action)
@InjectContent(R.layout.fragment_collisions_confirm)
public class CollisionsConfirmFragment extends OptionDetailsFragment {

    @Widget(R.id.header_collisions_title)
    protected TextView title;

    @Widget(R.id.header_collisions_sub_title)
    protected TextView subTitle;

    public static CollisionsConfirmFragment newInstance(Option optionToActivate) {
        Bundle bundle = new Bundle();
        // The option travels in the arguments under "extra_data", the key this fragment passes to
        // the inherited details screen.
        bundle.putParcelable("extra_data", optionToActivate);
        CollisionsConfirmFragment fragment = new CollisionsConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's setup, so these header texts are set on top of whatever the
        // parent binds.
        title.setText(getString(R.string.collisions_step_second_header));
        subTitle.setText(getString(R.string.collisions_step_second_sub_header));
    }
}
