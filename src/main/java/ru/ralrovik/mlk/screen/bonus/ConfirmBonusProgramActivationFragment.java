/*
 * Confirms a change of bonus program participation to the status passed as the "status" argument.
 * On confirm it posts PostBonusStatus. On success it shows a message, posts
 * OnUpdateBonusStateEvent, pops one fragment and opens a ShowFragment with the connected-option
 * layout. Bus registration lasts from onCreate to onDestroy.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.os.Bundle;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnUpdateBonusStateEvent;
import ru.ralrovik.mlk.requests.bonus.PostBonusStatus;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.ShowFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;

@Inject(title = R.string.bonus_how_collect_bonuses, value = R.layout.fragment_bonus_program_confirm_activation)
public class ConfirmBonusProgramActivationFragment extends BaseFragment {

    private static final String ARG_STATUS = "status";

    @Extra(ARG_STATUS) private PostBonusStatus.Status mRequestedStatus;

    public static ConfirmBonusProgramActivationFragment newInstance(PostBonusStatus.Status status) {
        ConfirmBonusProgramActivationFragment fragment = new ConfirmBonusProgramActivationFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_STATUS, status);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    @Click(R.id.button)
    void onConfirmClick() {
        // DialogCallback is bound to the current activity, so the request depends on getActivity
        // when the button is clicked.
        getRestLoader().exec(new PostBonusStatus(mRequestedStatus), new DialogCallback<PostBonusStatus.Response>(getActivity()) {
            @Override
            public void onSuccess(RequestQueue queue, PostBonusStatus.Response data) {
                super.onSuccess(queue, data);

                SimpleDialog.showMessage(getActivity(), R.string.participation_connected);
                App.getBus().post(new OnUpdateBonusStateEvent());

                // The pop comes before the info screen starts, so going back from that screen does
                // not return to this confirmation.
                pop(1);

                startFragment(ShowFragment.newInstance(R.string.bonus, R.layout.fragment_bonus_programe_option_connected), true);
            }
        });
    }
}
