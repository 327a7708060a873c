/*
 * Wraps the realtime weather holder, a ConstraintLayout root with a warning list, background and
 * weather images, temperature, description and air-quality texts, and voice-play and Lottie
 * animation views. inflate builds the tree unattached so that bind receives the layout's own root.
 * bind then resolves every child by id in one fixed sequence. The first id that comes back null
 * stops the sequence and is reported by resource name in a NullPointerException. So a layout
 * change that drops or renames any of these ids fails at bind time rather than later, when a field
 * is used.
 */
package com.obraren.greatweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.view.ExcludeFontPaddingTextView;
import com.obraren.tools.view.textview.FakeBoldTextView;

import unnamed.StringDecoder;

/**
 * .视图绑定类
 */
public final class GreatWeatherRealtimeHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView addLocationIcon;

  @NonNull
  public final FakeBoldTextView airQualityText;

  @NonNull
  public final TextView androidIdText;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LottieAnimationView littleGameAnimation;

  @NonNull
  public final ExcludeFontPaddingTextView temperatureText;

  @NonNull
  public final TextView temperatureBgText;

  /**
   * Filled from the view with id view3, which bind looks up last.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView voicePlayBackground;

  @NonNull
  public final ImageView voicePlayIcon;

  @NonNull
  public final LottieAnimationView voicePlayingAnimation;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final FakeBoldTextView weatherDescriptionText;

  @NonNull
  public final RecyclerView warningList;

  /**
   * The constructor takes sixteen positional arguments, in an order unlike the field declarations.
   * voicePlayIcon and voicePlayBackground are adjacent ImageViews, so a call that swaps them
   * compiles and silently swaps the two fields.
   */
  public GreatWeatherRealtimeHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView warningList, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView addLocationIcon, @NonNull ImageView backgroundImage,
      @NonNull LottieAnimationView littleGameAnimation, @NonNull ImageView voicePlayIcon,
      @NonNull ImageView voicePlayBackground, @NonNull ImageView weatherIcon,
      @NonNull LottieAnimationView voicePlayingAnimation, @NonNull FakeBoldTextView airQualityText,
      @NonNull TextView androidIdText, @NonNull ExcludeFontPaddingTextView temperatureText,
      @NonNull TextView temperatureBgText, @NonNull FakeBoldTextView weatherDescriptionText,
      @NonNull View view3) {
    this.rootLayout = rootView;
    this.warningList = warningList;
    this.addLocationIcon = addLocationIcon;
    this.backgroundImage = backgroundImage;
    this.littleGameAnimation = littleGameAnimation;
    this.voicePlayIcon = voicePlayIcon;
    this.voicePlayBackground = voicePlayBackground;
    this.weatherIcon = weatherIcon;
    this.voicePlayingAnimation = voicePlayingAnimation;
    this.airQualityText = airQualityText;
    this.androidIdText = androidIdText;
    this.temperatureText = temperatureText;
    this.temperatureBgText = temperatureBgText;
    this.weatherDescriptionText = weatherDescriptionText;
    this.separatorView = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GreatWeatherRealtimeHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent instead of this root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.great_weather_realtime_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatWeatherRealtimeHolderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first failing id. For
    // example, if iv_bg is missing, the three lookups before it have succeeded and the exception
    // names iv_bg.
    missingId: {
      id = R.id.banner_warning;
      // findViewById searches the root and its descendants and casts to the declared type. A view
      // of a different class at this id therefore throws ClassCastException instead of breaking
      // out.
      RecyclerView warningList = rootView.findViewById(id);
      if (warningList == null) {
        break missingId;
      }

      id = R.id.cl_Bg;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_addLocation;
      ImageView addLocationIcon = rootView.findViewById(id);
      if (addLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.iv_littleGame;
      LottieAnimationView littleGameAnimation = rootView.findViewById(id);
      if (littleGameAnimation == null) {
        break missingId;
      }

      id = R.id.iv_voice_play;
      ImageView voicePlayIcon = rootView.findViewById(id);
      if (voicePlayIcon == null) {
        break missingId;
      }

      id = R.id.ivVoicePlayBg;
      ImageView voicePlayBackground = rootView.findViewById(id);
      if (voicePlayBackground == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.lottie_voice_playing;
      LottieAnimationView voicePlayingAnimation = rootView.findViewById(id);
      if (voicePlayingAnimation == null) {
        break missingId;
      }

      id = R.id.tv_airQuality;
      FakeBoldTextView airQualityText = rootView.findViewById(id);
      if (airQualityText == null) {
        break missingId;
      }

      id = R.id.tv_android_id;
      TextView androidIdText = rootView.findViewById(id);
      if (androidIdText == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      ExcludeFontPaddingTextView temperatureText = rootView.findViewById(id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.tv_temperatureBg;
      TextView temperatureBgText = rootView.findViewById(id);
      if (temperatureBgText == null) {
        break missingId;
      }

      id = R.id.tv_weather_description;
      FakeBoldTextView weatherDescriptionText = rootView.findViewById(id);
      if (weatherDescriptionText == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor's parameter order. The
      // root is cast, so a root that is not a ConstraintLayout throws ClassCastException.
      return new GreatWeatherRealtimeHolderLayoutBinding((ConstraintLayout) rootView, warningList,
          constraintLayout, addLocationIcon, backgroundImage, littleGameAnimation, voicePlayIcon,
          voicePlayBackground, weatherIcon, voicePlayingAnimation, airQualityText, androidIdText,
          temperatureText, temperatureBgText, weatherDescriptionText, view3);
    }
    // Reached only through a break, since the block otherwise ends in a return, so id is always
    // the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
