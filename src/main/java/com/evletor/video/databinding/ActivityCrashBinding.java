/*
 * Binds the crash screen's layout to typed references: inflate builds the activity_crash tree,
 * attaches it if asked and hands the root to bind, which finds both buttons and the Lottie view by
 * id and creates the binding only when all three exist.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evletor.video.R;

/**
 * The constructor is private, so instances come only from bind; getRoot returns the same root that
 * bind received.
 */
public final class ActivityCrashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCrashLog;

  @NonNull
  public final AppCompatButton btnCrashRestart;

  @NonNull
  public final LottieAnimationView lavSplashLottie;

  private ActivityCrashBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCrashLog, @NonNull AppCompatButton btnCrashRestart,
      @NonNull LottieAnimationView lavSplashLottie) {
    this.rootView = rootView;
    this.btnCrashLog = btnCrashLog;
    this.btnCrashRestart = btnCrashRestart;
    this.lavSplashLottie = lavSplashLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens next, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_crash_log;
      AppCompatButton btnCrashLog = rootView.findViewById(R.id.btn_crash_log);
      if (btnCrashLog == null) {
        break missingId;
      }

      id = R.id.btn_crash_restart;
      AppCompatButton btnCrashRestart = rootView.findViewById(R.id.btn_crash_restart);
      if (btnCrashRestart == null) {
        break missingId;
      }

      id = R.id.lavSplashLottie;
      LottieAnimationView lavSplashLottie = rootView.findViewById(R.id.lavSplashLottie);
      if (lavSplashLottie == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityCrashBinding((LinearLayout) rootView, btnCrashLog, btnCrashRestart,
          lavSplashLottie);
    }
    // Reached only after a break, with id holding the first missing view; if just the restart
    // button is absent, the message names btn_crash_restart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
