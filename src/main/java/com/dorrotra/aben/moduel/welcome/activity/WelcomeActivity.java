/*
 * Guide shown on the first run. A ViewPager pages through the guide images, with a row of dots
 * beneath them, and the enter button appears only on the last page. Tapping the button clears the
 * first-run flag that LoadingActivity reads, so later starts go straight to the main screen. It
 * then opens the main screen and closes the guide.
 */
package com.dorrotra.aben.moduel.welcome.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.MainActivity;
import com.dorrotra.aben.moduel.welcome.adapter.WelcomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends Activity implements View.OnClickListener,ViewPager.OnPageChangeListener {
    private ViewPager mBanner;
    private LinearLayout mLlPoint;
    private List<View> points;
    private WelcomePagerAdapter mAdapter;
    private List<ImageView> mImageViews;
    private Button mBtnLoaing;
    private int flag;
    /**
     * Index of the page whose dot is marked; it starts at 0, the first page.
     */
    private int selectitem;
    /**
     * The guide images in order; their count sets both the number of pages and the number of dots.
     */
    private static final int[] GUIDES = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3};

    // binds the native method bodies through the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{2088, 2089, 2090, 2091, 2092, 2093, 2094, 2095, 2096});
    }

    public WelcomeActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initViews();
        // initPints must follow initPage, because it creates one dot for each image view built
        // there.
        initPage();
        initPints();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The old dot is unmarked before the new one is marked and the index stored, so exactly
        // one dot stays marked.
        points.get(selectitem).setBackgroundResource(R.drawable.point_normal);
        points.get(position).setBackgroundResource(R.drawable.point_selected);
        selectitem = position;
        // Example: with three pages, only position 2 shows the button.
        mBtnLoaing.setVisibility(position == mImageViews.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        // commit writes synchronously, so the flag is saved before the main screen starts.
        getSharedPreferences(LoadingActivity.FIRST_SHARE, MODE_PRIVATE).edit()
                .putBoolean(LoadingActivity.IS_FIRST_COME, false).commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initViews() {
        mBanner = (ViewPager) findViewById(R.id.banner);
        mLlPoint = (LinearLayout) findViewById(R.id.ll_point);
        mBtnLoaing = (Button) findViewById(R.id.btn_loaing);
        mBtnLoaing.setOnClickListener(this);
        // The activity itself handles page changes, moving the marked dot and showing or hiding
        // the button.
        mBanner.addOnPageChangeListener(this);
    }

    private void initPage() {
        mImageViews = new ArrayList<>();
        for (int guide : GUIDES) {
            ImageView imageView = new ImageView(this);
            // Crops each guide image to fill its page.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(guide);
            mImageViews.add(imageView);
        }
        mAdapter = new WelcomePagerAdapter(mImageViews);
        mBanner.setAdapter(mAdapter);
    }

    /**
     * One dot a guide page; the dot of the page on show is marked.
     */
    private void initPints() {
        points = new ArrayList<>();
        // 8 dp converted to pixels, used for both the dot size and the gap; at density 2.0 this is
        // 16 px.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mImageViews.size(); i++) {
            View point = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Every dot, the first included, gets a left margin equal to its size, which spaces
            // the dots apart.
            params.leftMargin = size;
            point.setLayoutParams(params);
            // selectitem is still 0 here, so the first dot starts marked.
            point.setBackgroundResource(i == selectitem ? R.drawable.point_selected : R.drawable.point_normal);
            mLlPoint.addView(point);
            points.add(point);
        }
    }
}
