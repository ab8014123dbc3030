package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

public class UpdateRepairPlaceActivity extends BaseActivity {

	private ImageView mIvReturn;
	private EditText mEtContent;
	private TextView mTvNum;
	private Button mBtnCommit;
	/**
	 * temp, mEditStart and mEditEnd are private, so UpdateRepairPlaceTextWatcher cannot read or
	 * set them from Java.
	 */
	private CharSequence temp;
	private int mEditStart;
	private int mEditEnd;
	private String strPlace;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{172, 173});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);
}
