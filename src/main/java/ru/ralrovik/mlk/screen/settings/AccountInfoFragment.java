/*
 * Shows and edits the signed-in user's profile: name, email, an extra phone number and birthday.
 * Loading builds a Report from the profile cached in MLKSettings, and setData copies it into the
 * views. The birthday picker edits the shared mData report in place, so save can send the new
 * date. Saving validates email and phone, sends SetProfileInfo, fetches the profile back with
 * GetProfileInfo, caches it and calls update(). Validation errors are posted on the app bus, which
 * the fragment joins in onCreate and leaves in onDestroy.
 */
package ru.ralrovik.mlk.screen.settings;

import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.grishko188.library.MaskFormatter;

import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;
import eu.branebex.labs.android.robotools.os.Keyboard;

import java.util.Calendar;
import java.util.Date;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.requests.settings.GetProfileInfo;
import ru.ralrovik.mlk.requests.settings.SetProfileInfo;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.settings.MLKSettings;
import ru.ralrovik.mlk.utils.ViewUtils;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.StringUtils;
import ru.ralrovik.mlk.utils.text.Validator;

@Inject(value = R.layout.fragment_account_info, title = R.string.title_account)
public class AccountInfoFragment extends RestFragment<AccountInfoFragment.Report> {

    /**
     * Country prefix put before the account phone in the section header when the formatted number
     * has no leading plus.
     */
    private static final String PLUS_SEVEN = "+7";

    @Widget(R.id.section_user_data)
    TextView mDescriptionSectionUserData;
    @Widget(R.id.name)
    EditText mName;
    @Widget(R.id.link)
    TextView mLink;
    @Widget(R.id.email)
    EditText mEmail;
    @Widget(R.id.additional_phone)
    EditText mAdditionalPhone;
    @Widget(R.id.birthday)
    TextView mBirthdayLabel;
    @Widget(R.id.personal_info_view_layout)
    LinearLayout mPersonalInfoLayout;
    /**
     * Built lazily by initPhoneFormatter. It masks the stored extra phone for display in setData,
     * and save strips the mask again.
     */
    private MaskFormatter mPhoneFormatter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setData, which formats the phone through this formatter.
        initPhoneFormatter();
        // The link label's text is parsed as HTML, shown without underlines and made clickable
        // through LinkMovementMethod.
        Spanned spannedText = Html.fromHtml(mLink.getText().toString());
        mLink.setText(ViewUtils.removeUnderlines(spannedText));
        mLink.setMovementMethod(LinkMovementMethod.getInstance());

        mAdditionalPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Done, focus moves to the container layout and the keyboard hides. Returning
                // false lets the IME still run its default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mPersonalInfoLayout.requestFocus(View.FOCUS_DOWN);
                    Keyboard.hideKeyboard(getActivity());
                }
                return false;
            }
        });
    }

    private void initPhoneFormatter() {
        // The null check keeps one formatter across repeated view creation; '#' marks each
        // character slot in the mask resource.
        if (mPhoneFormatter == null) {
            mPhoneFormatter = MaskFormatter.single();
            mPhoneFormatter.mask(getString(R.string.phone_number_mask)).symbol('#');
        }
    }

    @Override
    public Codeblock<Report> getLoadingCodeblock() {
        return new Codeblock<Report>() {
            @Override
            public Report execute() throws Exception {
                // With no cached profile the report carries two nulls, and setData then leaves the
                // fields untouched.
                Report report = new Report();
                report.profile = MLKSettings.getProfile();
                if (report.profile != null) {
                    report.birthday = Formatter.parseDate(report.profile.birthdate);
                }
                return report;
            }
        };
    }

    @Override
    public void setData(Report report) {
        UserProfileModel profile = report.profile;
        if (profile != null) {
            mName.setText(profile.name);
            mEmail.setText(profile.email);
            mAdditionalPhone.setText(mPhoneFormatter.format(profile.additionalPhoneNumber));
            // A missing or unparsable birthday shows the "unknown" string instead of a date.
            if (report.birthday == null) {
                mBirthdayLabel.setText(R.string.unknown);
            } else {
                mBirthdayLabel.setText(Formatter.toString(report.birthday, Formatter.CONTRACT_DATE));
            }
            // The header label's current text serves as the format string, with the account phone
            // as the first argument and the profile's oApiName as the second. A formatted number
            // starting with "+" is used as is; any other gets "+7 " in front, so "900 123" becomes
            // "+7 900 123".
            String phoneNumber = StringUtils.formatPhone(MLKSettings.getPhone());
            mDescriptionSectionUserData.setText(String.format(mDescriptionSectionUserData.getText().toString()
                    , phoneNumber.startsWith("+") ? phoneNumber : PLUS_SEVEN + " " +  phoneNumber
                    , profile.oApiName
            ));
        }
        // Focus goes to the container so no edit field keeps focus after the data lands.
        // clearFocus skips this when the layout is not bound.
        clearFocus();
    }

    private void clearFocus() {
        if (mPersonalInfoLayout != null) {
            mPersonalInfoLayout.requestFocus();
        }
    }

    @Click(R.id.birthday)
    private void showBirthdayDialog() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the report's birthday, or on today when there is none.
        if (mData != null && mData.birthday != null) {
            calendar.setTime(mData.birthday);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog.OnDateSetListener onDataListener = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (mData != null && mBirthdayLabel != null) {

                    Calendar calendar = Calendar.getInstance();
                    // The time is set to midnight, and a date is kept only if it lies before the
                    // current moment. Today is therefore accepted, and later days are ignored
                    // without a message.
                    calendar.set(year, monthOfYear, dayOfMonth, 0, 0);

                    if (calendar.getTime().before(new Date())) {
                        // Only the in-memory report and the label change here; nothing is sent
                        // until save.
                        mData.birthday = calendar.getTime();
                        mBirthdayLabel.setText(Formatter.toString(mData.birthday, Formatter.CONTRACT_DATE));
                    }
                }
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), onDataListener, year, month, day);
        // setMaxDate needs API 11. Older devices rely only on the before-now check in the
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    @Click(R.id.save)
    private void save() {
        String name = mName.getText().toString();
        String email = mEmail.getText().toString();
        // The mask characters are removed so that validation and the request see the raw entry.
        String additionalPhone =  mPhoneFormatter.clear(mAdditionalPhone.getText().toString());

        // An empty email or empty phone skips validation, so either may be left blank. Email is
        // checked first, and only the first failing rule is reported.
        if (!TextUtils.isEmpty(email) && !Validator.EMAIL.isValid(email)) {
            showError(Validator.EMAIL.getRequirements());
        } else if (!TextUtils.isEmpty(additionalPhone) && !Validator.PHONE.isValid(additionalPhone)) {
            showError(Validator.PHONE.getRequirements());
        } else {
            getRestLoader().exec(new Codeblock<UserProfileModel>() {
                @Override
                public UserProfileModel execute() throws Exception {
                    // The birthday comes from mData, which the picker may have changed.
                    // Validator.PHONE trims the phone before it is sent.
                    boolean saved = new SetProfileInfo(email, name, Formatter.date(mData.birthday), Validator.PHONE.trim(additionalPhone))
                            .execute();
                    // A successful save is followed by a fresh fetch, so the callback receives the
                    // server's profile. A false result yields null, which the callback reports as
                    // unsuccessful.
                    if (saved) {
                        return new GetProfileInfo().execute();
                    }
                    return null;
                }
            }, new DialogCallback<UserProfileModel>(getActivity()) {

                @Override
                public void onSuccess(RequestQueue queue, UserProfileModel profile) {
                    if (profile != null) {

                        // The fetched profile replaces the cached one before update(), so later
                        // loads through MLKSettings read the saved values.
                        MLKSettings.setProfile(profile);

                        showToast(R.string.success);
                        update();

                    } else {
                        showToast(R.string.unsuccess);
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy.
        App.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getBus().unregister(this);
    }

    private void showError(String msg) {
        // This fragment only posts the message; display is left to subscribers of
        // OnShowGlobalValidationError.
        App.getBus().post(new OnShowGlobalValidationError(msg));
    }

    /**
     * Holds the loading result and serves as mData. The birthday is parsed once on load and can
     * later be overwritten by the picker.
     */
    static class Report {
        @Nullable
        UserProfileModel profile;
        @Nullable
        Date birthday;
    }
}
