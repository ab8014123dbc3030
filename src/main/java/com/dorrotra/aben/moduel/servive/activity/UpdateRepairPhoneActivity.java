package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;

/**
 * Edits one field of a repair and hands it back to the caller once it is valid.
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_repair_phone);
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mEtContent = (EditText) findViewById(R.id.et_content);
		mBtnCommit = (Button) findViewById(R.id.btn_commit);
		mEtContent.setText(getIntent().getStringExtra("content"));
		mIvReturn.setOnClickListener(new UpdateRepairPhoneFirstClickListener(this));
		mBtnCommit.setOnClickListener(new UpdateRepairPhoneSecondClickListener(this));
	}

}
