/*
 * Inflates the language-selection layout and holds eleven of its views as final fields: a back
 * image, seven language buttons, a top bar, a logo image and a logo container. Either inflate
 * overload produces the root view and hands it to bind. bind looks the views up in the order the
 * constructor takes them and builds the binding only when every lookup succeeds; otherwise it
 * throws, naming the first missing id. The root must be a RelativeLayout, because bind casts it to
 * that type.
 */
package com.daldelia.tvremotesonylgpon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelia.tvremotesonylgpon.R;

public final class WifiallActivitySelectLanguageBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot returns it for the caller to use as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backLang;

  @NonNull
  public final Button btnArabic;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnFrench;

  @NonNull
  public final Button btnIndonesian;

  @NonNull
  public final Button btnPortuguese;

  @NonNull
  public final Button btnRussian;

  @NonNull
  public final Button btnSpanish;

  @NonNull
  public final LinearLayout langTopBar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoRey;

  /**
   * Private, so bind is the only way to get an instance, and only after all eleven views were
   * found.
   */
  private WifiallActivitySelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backLang, @NonNull Button btnArabic, @NonNull Button btnEnglish,
      @NonNull Button btnFrench, @NonNull Button btnIndonesian, @NonNull Button btnPortuguese,
      @NonNull Button btnRussian, @NonNull Button btnSpanish, @NonNull LinearLayout langTopBar,
      @NonNull ImageView logo, @NonNull RelativeLayout logoRey) {
    this.rootView = rootView;
    this.backLang = backLang;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.btnFrench = btnFrench;
    this.btnIndonesian = btnIndonesian;
    this.btnPortuguese = btnPortuguese;
    this.btnRussian = btnRussian;
    this.btnSpanish = btnSpanish;
    this.langTopBar = langTopBar;
    this.logo = logo;
    this.logoRey = logoRey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiallActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiallActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true. Passing true would make
    // inflate return the parent instead of the layout root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.wifiall_activity_select_language, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent at this point throws a
      // NullPointerException, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiallActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it.
    int id;
    // Lookups run top to bottom, so when several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.back_lang;
      // findViewById searches rootView and its descendants, so each view may sit at any depth
      // under the root.
      ImageView backLang = rootView.findViewById(id);
      if (backLang == null) {
        break missingId;
      }

      id = R.id.btnArabic;
      Button btnArabic = rootView.findViewById(id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btnEnglish;
      Button btnEnglish = rootView.findViewById(id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btnFrench;
      Button btnFrench = rootView.findViewById(id);
      if (btnFrench == null) {
        break missingId;
      }

      id = R.id.btnIndonesian;
      Button btnIndonesian = rootView.findViewById(id);
      if (btnIndonesian == null) {
        break missingId;
      }

      id = R.id.btnPortuguese;
      Button btnPortuguese = rootView.findViewById(id);
      if (btnPortuguese == null) {
        break missingId;
      }

      id = R.id.btnRussian;
      Button btnRussian = rootView.findViewById(id);
      if (btnRussian == null) {
        break missingId;
      }

      id = R.id.btnSpanish;
      Button btnSpanish = rootView.findViewById(id);
      if (btnSpanish == null) {
        break missingId;
      }

      id = R.id.langTopBar;
      LinearLayout langTopBar = rootView.findViewById(id);
      if (langTopBar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoRey;
      RelativeLayout logoRey = rootView.findViewById(id);
      if (logoRey == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new WifiallActivitySelectLanguageBinding((RelativeLayout) rootView, backLang,
          btnArabic, btnEnglish, btnFrench, btnIndonesian, btnPortuguese, btnRussian, btnSpanish,
          langTopBar, logo, logoRey);
    }
    // Example: if the four buttons up to btnFrench exist but btnIndonesian does not, id holds
    // R.id.btnIndonesian when the block is left, and the exception message carries that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
