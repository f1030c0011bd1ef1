package com.daldelia.tvremotesonylgpon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;
import com.daldelia.tvremotesonylgpon.adapter.ActivityLanguageRvAdapter;
import com.daldelia.tvremotesonylgpon.ads.AdsNativeSmallUtils;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.databinding.ActivityLanguageBinding;
import com.daldelia.tvremotesonylgpon.model.ActivityLanguageRvModel;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * First-launch language screen, opened by the splash: lists the app's seven languages with the
 * current one marked, a tap marks another, and done stores the marked language and moves on to
 * the tutorial. The native ad preloaded by the splash shows under the list.
 */
public class ActivityLanguage extends BaseActivity {

    /**
     * Inflated in onCreate; the ad callbacks below reach the ad views through it.
     */
    ActivityLanguageBinding binding;
    ArrayList<ActivityLanguageRvModel> languages = new ArrayList<>();
    ActivityLanguageRvAdapter adapter;
    /**
     * Code of the marked row; stored only when done is tapped.
     */
    String selectedCode;
    private final LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The current language starts marked. Codes are compared through Locale, which writes
        // Indonesian the same way whichever of its two codes it was given.
        String current = localizationDelegate.getLanguage(this).getLanguage();
        // Fallback for when the current language matches none of the seven rows, so done stores
        // English. addLanguage overwrites it when a row matches.
        selectedCode = "en";
        addLanguage("en", "English", R.string.lang_english, R.drawable.lan_flag_en, current);
        addLanguage("ar", "Arabic", R.string.lang_arabic, R.drawable.lan_flag_ar, current);
        addLanguage("fr", "French", R.string.lang_french, R.drawable.lan_flag_fr, current);
        addLanguage("in", "Indonesian", R.string.lang_indonesian, R.drawable.lan_flag_in, current);
        addLanguage("pt", "Portuguese", R.string.lang_portuguese, R.drawable.lan_flag_pt, current);
        addLanguage("es", "Spanish", R.string.lang_spanish, R.drawable.lan_flag_es, current);
        addLanguage("ru", "Russian", R.string.lang_russian, R.drawable.lan_flag_ru, current);

        // The tapped row's code replaces selectedCode. Nothing is stored until done is tapped.
        adapter = new ActivityLanguageRvAdapter(languages, this, data -> {
            selectedCode = data.lan_code;
            // The adapter changes the items without telling the list, so the marks are redrawn
            // here.
            adapter.notifyDataSetChanged();
        });
        binding.rvLan.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLan.setAdapter(adapter);

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.ivDone.setOnClickListener(view -> {
            // Storing the language happens only here. Back leaves the stored language as it was.
            localizationDelegate.setLanguage(ActivityLanguage.this, selectedCode);
            startActivity(new Intent(ActivityLanguage.this, ActivityTutorial.class));
            // The language screen is closed, so back from the tutorial does not return to it.
            finish();
        });

        AdsNativeSmallUtils adsNative = new AdsNativeSmallUtils(ActivityLanguage.this);
        binding.mainNative.constraintAds.setBackground(adsNative.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // The shimmer shows until the ad is ready. If the ad fails, the whole ad block is hidden
        // rather than left empty.
        adsNative.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_launguage_high, AdsVariable.native_launguage_normal, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Adds a row named in English and, in brackets, in its own language.
     */
    private void addLanguage(String code, String name, int nativeName, int flag, String current) {
        // A row's mark is decided once, here. After that, taps change marks through the adapter.
        boolean select = new Locale(code).getLanguage().equals(current);
        if (select) {
            selectedCode = code;
        }
        languages.add(new ActivityLanguageRvModel(code, name, getString(nativeName), select, flag));
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without storing any language.
        finish();
    }
}
