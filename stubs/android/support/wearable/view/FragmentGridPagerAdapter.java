// Stand-in for the Wear support library's view package (com.google.android.support:wearable, not served by
// the registry; a watch's UI): grid pages that are fragments. Only the members the project calls.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;

public abstract class FragmentGridPagerAdapter extends GridPagerAdapter {

    private final FragmentManager mFragmentManager;

    public FragmentGridPagerAdapter(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public abstract Fragment getFragment(int row, int column);

    FragmentManager getFragmentManager() {
        return mFragmentManager;
    }
}
