/*
 * Binds the survey star-scale screen layout to typed fields: a next button, a LinearLayout named
 * labelLayot, an AppCompatRatingBar, a question Label, a description TextView and the root exposed
 * as surveyContainer. inflate builds the view tree, and bind resolves the five required children
 * in a fixed order, throwing with the name of the first one missing. A fragment can then read the
 * rating bar and update the texts through these fields.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class FragmentSurveyScaleSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout labelLayot;

  @NonNull
  public final AppCompatRatingBar rbSurvey;

  /**
   * Assigned the cast root in bind, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final Label tvQuestion;

  @NonNull
  public final TextView tvScaleStarDescr;

  private FragmentSurveyScaleSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull LinearLayout labelLayot,
      @NonNull AppCompatRatingBar rbSurvey, @NonNull ConstraintLayout surveyContainer,
      @NonNull Label tvQuestion, @NonNull TextView tvScaleStarDescr) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.labelLayot = labelLayot;
    this.rbSurvey = rbSurvey;
    this.surveyContainer = surveyContainer;
    this.tvQuestion = tvQuestion;
    this.tvScaleStarDescr = tvScaleStarDescr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyScaleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyScaleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false takes layout params from the parent while handing
    // bind the layout's own root. Attaching, when requested, is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_scale_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyScaleSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_next, labelLayot, rbSurvey, tv_question, tv_scale_star_descr. If
    // btn_next and labelLayot exist but rbSurvey does not, id is R.id.rbSurvey at the break, the
    // message names it, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.labelLayot;
      LinearLayout labelLayot = ViewBindings.findChildViewById(rootView, id);
      if (labelLayot == null) {
        break missingId;
      }

      id = R.id.rbSurvey;
      AppCompatRatingBar rbSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rbSurvey == null) {
        break missingId;
      }

      ConstraintLayout surveyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_question;
      Label tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_scale_star_descr;
      TextView tvScaleStarDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleStarDescr == null) {
        break missingId;
      }

      return new FragmentSurveyScaleSelectionBinding((ConstraintLayout) rootView, btnNext,
          labelLayot, rbSurvey, surveyContainer, tvQuestion, tvScaleStarDescr);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
