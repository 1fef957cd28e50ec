/*
 * Binds the survey slider-scale screen layout to typed fields: the root exposed as frameLayout, a
 * LinearLayout named labelLayot, a Material Slider, a second slider from the uikit library, and
 * two Labels. inflate builds the view tree, and bind resolves the five required children in order,
 * throwing with the name of the first one missing.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class FragmentSurveyScaleSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout labelLayot;

  @NonNull
  public final Slider ratingSlider;

  /**
   * Written with its full package because the Material Slider import already takes the simple name
   * Slider in this file.
   */
  @NonNull
  public final ru.zenbeno.uikit_2_0.slider.Slider slider;

  @NonNull
  public final Label tvQuestion;

  @NonNull
  public final Label tvScaleSlideDescr;

  private FragmentSurveyScaleSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull LinearLayout labelLayot,
      @NonNull Slider ratingSlider, @NonNull ru.zenbeno.uikit_2_0.slider.Slider slider,
      @NonNull Label tvQuestion, @NonNull Label tvScaleSlideDescr) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.labelLayot = labelLayot;
    this.ratingSlider = ratingSlider;
    this.slider = slider;
    this.tvQuestion = tvQuestion;
    this.tvScaleSlideDescr = tvScaleSlideDescr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyScaleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyScaleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_survey_scale_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyScaleSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child id is checked. frameLayout and the root are then the
      // same object.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.labelLayot;
      LinearLayout labelLayot = ViewBindings.findChildViewById(rootView, id);
      if (labelLayot == null) {
        break missingId;
      }

      // rating_slider and slider are separate required ids of different Slider types, and both
      // must be present for bind to succeed.
      id = R.id.rating_slider;
      Slider ratingSlider = ViewBindings.findChildViewById(rootView, id);
      if (ratingSlider == null) {
        break missingId;
      }

      id = R.id.slider;
      ru.zenbeno.uikit_2_0.slider.Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tv_question;
      Label tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_scale_slide_descr;
      Label tvScaleSlideDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvScaleSlideDescr == null) {
        break missingId;
      }

      return new FragmentSurveyScaleSliderBinding((ConstraintLayout) rootView, frameLayout,
          labelLayot, ratingSlider, slider, tvQuestion, tvScaleSlideDescr);
    }
    // id keeps the value set just before the failed lookup (for example R.id.slider when the uikit
    // slider is absent), and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
