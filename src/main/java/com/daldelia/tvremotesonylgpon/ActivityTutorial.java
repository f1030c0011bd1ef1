/*
 * Runs the first-launch tutorial: a ViewPager2 shows three drawables, and a page-change callback
 * keeps the title and text under the pager in step with the shown page. Next either moves on one
 * page or, on the last page, opens OptionActivity and finishes, so back does not return here. A
 * small native ad fills the box under the pager, with a shimmer running until the ad arrives or
 * fails.
 */
package com.daldelia.tvremotesonylgpon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.daldelia.tvremotesonylgpon.adapter.ActivityTutorialVpAdapter;
import com.daldelia.tvremotesonylgpon.ads.AdsNativeSmallUtils;
import com.daldelia.tvremotesonylgpon.ads.AdsVariable;
import com.daldelia.tvremotesonylgpon.databinding.ActivityTutorialBinding;
import com.daldelia.tvremotesonylgpon.utils.BaseActivity;

import java.util.ArrayList;

/**
 * First-launch tutorial, opened by ActivityLanguage: three image pages, each with its title and
 * line of text. Next turns the page; on the last page it opens OptionActivity and closes the
 * tutorial.
 */
public class ActivityTutorial extends BaseActivity {

    ActivityTutorialBinding binding;
    /**
     * Drawable ids of the pages; its size decides which page counts as the last one for the Next
     * button.
     */
    ArrayList<Integer> pages = new ArrayList<>();
    /**
     * Title and text of each page, in page order.
     */
    private final int[] titles = {R.string.tutorial_title_1, R.string.tutorial_title_2, R.string.tutorial_title_3};
    /**
     * showTexts indexes titles and subTitles by page position, so both arrays need at least as
     * many entries as pages holds.
     */
    private final int[] subTitles = {R.string.tutorial_text_1, R.string.tutorial_text_2, R.string.tutorial_text_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        pages.add(R.drawable.tutorial_page_1);
        pages.add(R.drawable.tutorial_page_2);
        pages.add(R.drawable.tutorial_page_3);
        binding.vpTutorial.setAdapter(new ActivityTutorialVpAdapter(pages, this));
        // Sets the texts for page 0 directly, so they are filled before any page change is
        // reported.
        showTexts(0);
        binding.vpTutorial.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showTexts(position);
            }
        });

        binding.ivNext.setOnClickListener(view -> {
            int page = binding.vpTutorial.getCurrentItem();
            // With three pages the last index is 2: a tap on page 0 or 1 moves to page 1 or 2, and
            // a tap on page 2 leaves the tutorial.
            if (page < pages.size() - 1) {
                binding.vpTutorial.setCurrentItem(page + 1);
            } else {
                startActivity(new Intent(ActivityTutorial.this, OptionActivity.class));
                finish();
            }
        });

        AdsNativeSmallUtils adsNative = new AdsNativeSmallUtils(ActivityTutorial.this);
        binding.mainNative.constraintAds.setBackground(adsNative.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        // The block starts visible with its shimmer, and one of the two callbacks below then
        // settles what stays on screen.
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        // Nothing preloads the guide ad, so it is loaded here.
        adsNative.callAdMobNativeDouble(null, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_guide_high, AdsVariable.native_guide_normal, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // The ad has arrived: its container is shown and the shimmer placeholder
                        // removed.
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        // No ad could be loaded, so the whole block is hidden rather than left
                        // shimmering.
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });
    }

    private void showTexts(int page) {
        binding.tvTitle.setText(titles[page]);
        binding.tvSubTitle.setText(subTitles[page]);
    }
}
