/*
 * Shows one picture full-screen in a zoomable PhotoView. onCreate reads the image address from the
 * "picString" intent extra, and initViews hands it to the Universal Image Loader, which loads it
 * into the view. The return button closes the screen.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorrotra.aben.mains.BaseActivity;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends BaseActivity{
	private ImageView mIvReturn;
	private PhotoView mPhotoView;
	private String picString;
	private ImageLoader mImageLoader;
	private DisplayImageOptions mOptions;

	// 本地方法体由热修复模块在运行时注册
	static {
		fixHelper.fixfunc(new int[]{174, 175, 176});
	}

	public PhotoViewActivity() {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_view);
		picString = getIntent().getStringExtra("picString");
		initViews();
	}

	private void initViews() {
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mPhotoView = (PhotoView) findViewById(R.id.photo_view);
		// getInstance returns the loader for the whole process, shared with the app's other
		// screens rather than owned by this activity.
		mImageLoader = ImageLoader.getInstance();
		mImageLoader.displayImage(picString, mPhotoView, mOptions);
		mIvReturn.setOnClickListener(new PhotoViewReturnClickListener(this));
	}
	
	
}
