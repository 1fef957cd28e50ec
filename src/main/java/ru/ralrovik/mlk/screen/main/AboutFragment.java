package ru.ralrovik.mlk.screen.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;

@Inject(value = R.layout.fragment_about, title = R.string.fragment_about)
public class AboutFragment extends BaseFragment {

    @Widget(R.id.version)
    private TextView mVersion;

    @Widget(R.id.copyright)
    private TextView mCopyright;

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BaseMainActivity) {
            ((BaseMainActivity) activity).changeShadowVisibility(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the onAttach change so that the screens shown next get the shadow back.
        if (getActivity() != null && getActivity() instanceof BaseMainActivity) {
            ((BaseMainActivity) getActivity()).changeShadowVisibility(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The release name and date fill the placeholders in app_versions, and the release year
        // fills app_copyright.
        mVersion.setText(getString(R.string.app_versions, getString(R.string.release_name), getString(R.string.release_date)));
        mCopyright.setText(getString(R.string.app_copyright, getString(R.string.release_year)));
    }
}
