/*
 * Lists a fixed set of companion apps as rows built by hand into the list container. Each row has
 * an icon, title, subtitle and one action. The action opens the app when it is installed and
 * otherwise sends the user to get it. Rows are rebuilt on every resume, so the install state is
 * checked again after the user comes back from a store or an uninstall. The order of APP_INFOS
 * sets the row order, and each entry's item type picks its row background.
 */
package ru.ralrovik.mlk.screen.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Inject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.ListItemType;
import ru.ralrovik.mlk.utils.app.AppUtils;

@Inject(value = R.layout.fragment_apps, title = R.string.title_apps)
public class AppsFragment extends BaseFragment {

    /**
     * Request code sent with every store launch from this screen.
     */
    private static final int RC_MARKET = 1001;

    /**
     * The array order is the display order; the TOP, MIDDLE and BOTTOM types only choose
     * background resources for the rows.
     */
    private static final AppInfo[] APP_INFOS = new AppInfo[]{
            new AppInfo(R.drawable.ic_ralrovik_tv, R.string.app_ralrovik_tv_name, R.string.app_ralrovik_tv_type, R.string.app_ralrovik_tv_app_id, ListItemType.TOP),
            new AppInfo(R.drawable.ic_radar, R.string.app_radar_name, R.string.app_radar_type, R.string.app_radar_app_id, ListItemType.MIDDLE),
            new AppInfo(R.drawable.ic_rbt, R.string.app_rbt_name, R.string.app_rbt_type, R.string.app_rbt_app_id, ListItemType.MIDDLE),
            new AppInfo(R.drawable.ic_kms, R.string.app_kms_name, R.string.app_kms_type, R.string.app_kms_app_id, ListItemType.MIDDLE),
            new AppInfo(R.drawable.ic_megadisk, R.string.app_ralrovik_disk_name, R.string.app_ralrovik_disk_type, R.string.app_ralrovik_disk_id, ListItemType.MIDDLE),
            new AppInfo(R.drawable.ic_bank, R.string.app_ralrovik_bank_name, R.string.app_ralrovik_bank_type, R.string.app_ralrovik_bank_id, ListItemType.BOTTOM),
    };

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here updates the Open or Download labels to match any install or removal made
        // while the screen was hidden.
        updateList(getView());
    }

    private void updateList(View root) {
        ViewGroup viewGroup = (ViewGroup) root.findViewById(android.R.id.list);
        // Without clearing, each resume would append a second copy of every row.
        viewGroup.removeAllViews();

        for (final AppInfo ai : APP_INFOS) {
            // The parent is passed so the row gets the right layout params, but attachToRoot is
            // false because the row is added after it is filled in.
            View v = getLayoutInflater().inflate(R.layout.item_app, viewGroup, false);
            v.findViewById(R.id.app_background).setBackgroundResource(ai.itemType.getBackgroundResourceId());
            ((ImageView) v.findViewById(R.id.icon)).setImageResource(ai.icon);
            ((TextView) v.findViewById(R.id.title)).setText(ai.title);
            ((TextView) v.findViewById(R.id.subtitle)).setText(ai.subtitle);

            // The resource holds the package name itself, resolved here for the install check and
            // the launch or store call.
            final String packageId = getString(ai.packageIdRes);
            final boolean isInstalled = AppUtils.isInstalled(getActivity(), packageId);

            // An installed app gets a green Open label and any other gets a purple Download label;
            // both values are captured when the row is bound, so the click uses the state from the
            // last resume.
            final int colorRes = isInstalled ? R.color.text_green : R.color.bg_purple;
            final int i = isInstalled ? R.string.cap_open : R.string.cap_download;
            final TextView actionView = (TextView) v.findViewById(R.id.action);
            actionView.setTextColor(getResources().getColor(colorRes));
            actionView.setText(i);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInstalled) {
                        // getLaunchIntentForPackage can return null for a package with no launcher
                        // entry.
                        AppUtils.startActivity(AppsFragment.this.getActivity(),
                                getPackageManager().getLaunchIntentForPackage(packageId));
                    } else {

                        // This one app is fetched through an ACTION_VIEW download address instead
                        // of the store; every other app opens its store page.
                        if (ai.packageIdRes == R.string.app_kms_app_id) {
                            AppUtils.startActivity(AppsFragment.this.getActivity(),
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/download/~msk/~moscow/service/KISA_11.3.24.61.apk")));
                        } else {
                            AppUtils.startMarketWithApp(AppsFragment.this.getActivity(), packageId, RC_MARKET);
                        }
                    }
                }
            });

            viewGroup.addView(v);
        }
    }

    /**
     * Immutable holder of the resource ids for one row plus its background type.
     */
    static class AppInfo {
        final int icon;
        final int title;
        final int subtitle;
        /**
         * String resource id whose value is the package name, not the package name itself.
         */
        final int packageIdRes;
        final ListItemType itemType;

        AppInfo(int icon, int title, int subtitle, int packageIdRes, ListItemType itemType) {
            this.icon = icon;
            this.title = title;
            this.subtitle = subtitle;
            this.packageIdRes = packageIdRes;
            this.itemType = itemType;
        }
    }
}
