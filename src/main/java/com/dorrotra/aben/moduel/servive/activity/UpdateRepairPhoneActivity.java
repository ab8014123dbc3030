package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.mains.BaseActivity;

/**
 * Only onCreate exists, and it is native. The static block must remain so that onCreate can be
 * called.
 */
public class UpdateRepairPhoneActivity extends BaseActivity {

	private ImageView mIvReturn;
	private EditText mEtContent;
	private Button mBtnCommit;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{14371, 14372});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

}
