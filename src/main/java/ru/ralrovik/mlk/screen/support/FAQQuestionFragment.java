/*
 * Shows one FAQ question and its HTML answer, with tappable phone and in-app links. USSD and phone
 * links are added to the answer text before display. A phone tap asks for confirmation. After
 * that, on Marshmallow and up the call goes through the permission callbacks, which read the
 * number saved in mPhone; on older versions it calls directly. Images in the HTML are resolved to
 * app drawables by name.
 */
package ru.ralrovik.mlk.screen.support;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;

import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.faq.Faq;
import ru.ralrovik.mlk.permissions.PermissionListener;
import ru.ralrovik.mlk.permissions.PermissionToken;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.support.helpers.InAppScreenMapper;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.Affiliate;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.utils.text.MLKTagHandler;
import ru.ralrovik.mlk.utils.text.SupportLinkMovementMethod;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.TextView;

@Inject(value = R.layout.fragment_faq_question, title = R.string.title_faq_question)
public class FAQQuestionFragment extends BaseFragment implements Html.ImageGetter, PermissionListener {
    protected final static String EXTRA_DATA = "extra_data";

    @Extra(EXTRA_DATA)
    Faq mData;

    @Widget(R.id.title)
    TextView mTitle;

    @Widget(R.id.subtitle)
    TextView mSubtitle;

    /**
     * Holds the confirmed number between the confirm dialog and the permission result, since
     * onPermissionGranted receives no number.
     */
    private String mPhone;

    public static FAQQuestionFragment newInstance(Faq question, boolean fromLogin) {
        FAQQuestionFragment result = new FAQQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_DATA, question);
        args.putBoolean("login_part", fromLogin);
        result.setArguments(args);
        return result;
    }

    @Override
    protected void trackScreen() {
        if (mData != null && !TextUtils.isEmpty(mData.question)) {
            // Added to the arguments before super.trackScreen, so the question text is there when
            // the base implementation runs.
            getArguments().putString("additional_data", mData.question);
        }
        super.trackScreen();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment itself is the image getter, so img tags in the question and answer resolve
        // through getDrawable.
        mTitle.setText(Html.fromHtml(mData.question, this, new MLKTagHandler()));
        mTitle.setMovementMethod(new LinkMovementMethod());
        Spanned text = Html.fromHtml(mData.answer, this, new MLKTagHandler());
        // The USSD transform runs first, and its result is fed to the phone transform.
        text = ViewUtils.showPhoneLink(ViewUtils.showUSSDLink(text));
        mSubtitle.setText(text);
        mSubtitle.setMovementMethod(SupportLinkMovementMethod.getInstance(
                new SupportLinkMovementMethod.LinkCallback() {
                    @Override
                    public void onPhoneClicked(final String phone) {
                        confirm(getString(R.string.call), getString(R.string.call_confirm, phone),
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm(final Context context) {
                                        // Saved before the permission check, because a granted
                                        // result arrives later through onPermissionGranted.
                                        mPhone = phone;
                                        if (Utils.isMarshmallow()) {
                                            Permissions.getInstance().checkPermission("android.permission.CALL_PHONE",
                                                    FAQQuestionFragment.this);
                                        } else {
                                            onCall(phone);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onInAppLinkClicked(final String inAppLink) {
                        // Runs only when the affiliate isn't DEFAULT (a null affiliate passes this
                        // test) and the link is non-empty; a link the mapper returns null for is
                        // ignored.
                        if (MLKSettings.getAffiliate() != Affiliate.DEFAULT && !TextUtils.isEmpty(inAppLink)) {
                            Fragment inAppFragmentToStart = InAppScreenMapper.parse(inAppLink);
                            if (inAppFragmentToStart != null) {
                                startFragment(inAppFragmentToStart);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onPermissionGranted(final String permission, final int code) {
        onCall(mPhone);
    }

    @Override
    public void onPermissionDenied(final String permission) {
        showToast(getString(R.string.permission_not_granted_error, App.getContext().getString(R.string.call_ussd)));
    }

    @Override
    public void onPermissionRationaleShouldBeShown(final String permission, final PermissionToken token) {
        // Continues the request straight away, showing no rationale.
        token.continuePermissionRequest();
    }

    /**
     * Resolves an img source by name. Only a final dot plus one to four word characters is
     * removed, so "banner.png" becomes "banner", and that name is looked up among the package's
     * drawables.
     */
    @Override
    public Drawable getDrawable(String source) {
        // Drop the file extension to get the drawable resource name
        String filteredSource = source.replaceAll("\\.[\\w]{1,4}$", "");
        int drawableResourceId = getResources().getIdentifier(filteredSource, "drawable", "ru.ralrovik.mlk");
        // Zero means no drawable with that name exists in the package, and null is returned.
        if (drawableResourceId == 0) {
            return null;
        }
        Drawable drawable = getResources().getDrawable(drawableResourceId);
        if (drawable != null) {
            // Every resolved drawable is given a fixed 500 by 100 pixel box, whatever its own
            // size.
            drawable.setBounds(0, 0, 500, 100);
        }
        return drawable;
    }

    private void onCall(final String number) {
        Intent dial = new Intent(Intent.ACTION_CALL, Uri.parse(String.format("%s%s", "tel:", number)));
        // The intent is started from the application context, which isn't an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK in that case.
        dial.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.getContext().startActivity(dial);
        } catch (ActivityNotFoundException e) {
            SimpleDialog.showMessage(getActivity(), getString(R.string.no_action));
        }

    }
}
