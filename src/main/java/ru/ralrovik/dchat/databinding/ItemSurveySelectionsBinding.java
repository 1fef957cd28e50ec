/*
 * Binds a row view made of a RelativeLayout root with a CheckBox and a TextView for its value.
 * inflate builds the row from its layout, optionally adds it to a parent, and hands it to bind.
 * bind requires both children and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.ralrovik.dchat.R;

public final class ItemSurveySelectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSurveySelections;

  @NonNull
  public final TextView tvSurveySelectionsValue;

  /**
   * Private; instances come only from bind, once both children are found.
   */
  private ItemSurveySelectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSurveySelections, @NonNull TextView tvSurveySelectionsValue) {
    this.rootView = rootView;
    this.cbSurveySelections = cbSurveySelections;
    this.tvSurveySelectionsValue = tvSurveySelectionsValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveySelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveySelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters and attach stays false; attaching is done by hand
    // below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_survey_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveySelectionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // These ids are camelCase and match the field names directly, unlike the snake_case ids of
      // the other layouts.
      id = R.id.cbSurveySelections;
      CheckBox cbSurveySelections = ViewBindings.findChildViewById(rootView, id);
      if (cbSurveySelections == null) {
        break missingId;
      }

      id = R.id.tvSurveySelectionsValue;
      TextView tvSurveySelectionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveySelectionsValue == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails here with
      // ClassCastException, after both lookups have succeeded.
      return new ItemSurveySelectionsBinding((RelativeLayout) rootView, cbSurveySelections,
          tvSurveySelectionsValue);
    }
    // Reached only by a break, with id holding the lookup that returned null. For example, id is
    // tvSurveySelectionsValue when the check box exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
