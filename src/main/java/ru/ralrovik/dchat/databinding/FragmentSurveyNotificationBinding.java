/*
 * Binds the survey notification screen layout to typed fields for a next button and a notification
 * Label, with the root exposed as surveyContainer. inflate produces the view tree, and bind checks
 * the two required children in order, throwing with the name of the first one missing.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class FragmentSurveyNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Same object as rootView: bind fills it by casting the root, so it needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final Label tvNotification;

  private FragmentSurveyNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout surveyContainer,
      @NonNull Label tvNotification) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.surveyContainer = surveyContainer;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches afterwards when attachToParent is
    // true, and bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.fragment_survey_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root of the wrong type throws
      // ClassCastException only after btn_next has been found.
      ConstraintLayout surveyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_notification;
      Label tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new FragmentSurveyNotificationBinding((ConstraintLayout) rootView, btnNext,
          surveyContainer, tvNotification);
    }
    // id holds whichever of btn_next or tv_notification was assigned last, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
