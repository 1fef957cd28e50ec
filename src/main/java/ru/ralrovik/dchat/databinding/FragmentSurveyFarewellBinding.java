/*
 * Binds the survey farewell screen layout to typed fields for its button, its image and two text
 * views, and also exposes the root layout as surveyContainer. inflate creates the view tree and
 * passes it to bind. bind looks up each required child in a fixed order and stops at the first one
 * missing, throwing with that view's resource name. A fragment then works through the fields and
 * returns getRoot to the host.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.ralrovik.dchat.R;

public final class FragmentSurveyFarewellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFarewellExcellent;

  @NonNull
  public final ImageView ivFarewell;

  /**
   * Not looked up: it holds the cast root, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final TextView tvFarewellDescription;

  @NonNull
  public final TextView tvFarewellQuestion;

  private FragmentSurveyFarewellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFarewellExcellent, @NonNull ImageView ivFarewell,
      @NonNull ConstraintLayout surveyContainer, @NonNull TextView tvFarewellDescription,
      @NonNull TextView tvFarewellQuestion) {
    this.rootView = rootView;
    this.btnFarewellExcellent = btnFarewellExcellent;
    this.ivFarewell = ivFarewell;
    this.surveyContainer = surveyContainer;
    this.tvFarewellDescription = tvFarewellDescription;
    this.tvFarewellQuestion = tvFarewellQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFarewellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyFarewellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects.
    // When attaching is requested, it is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_survey_farewell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFarewellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_farewell_excellent, iv_farewell, tv_farewell_description,
    // tv_farewell_question, and each one assigns id first. If iv_farewell is absent, id holds
    // R.id.iv_farewell at the break, the two text-view lookups never run, and the message names
    // iv_farewell.
    missingId: {
      id = R.id.btn_farewell_excellent;
      MaterialButton btnFarewellExcellent = ViewBindings.findChildViewById(rootView, id);
      if (btnFarewellExcellent == null) {
        break missingId;
      }

      id = R.id.iv_farewell;
      ImageView ivFarewell = ViewBindings.findChildViewById(rootView, id);
      if (ivFarewell == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first two
      // lookups have passed.
      ConstraintLayout surveyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_farewell_description;
      TextView tvFarewellDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFarewellDescription == null) {
        break missingId;
      }

      id = R.id.tv_farewell_question;
      TextView tvFarewellQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFarewellQuestion == null) {
        break missingId;
      }

      return new FragmentSurveyFarewellBinding((ConstraintLayout) rootView, btnFarewellExcellent,
          ivFarewell, surveyContainer, tvFarewellDescription, tvFarewellQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
