/*
 * Edits a repair address. The text passed in as "content" is preloaded into the field, and a live
 * character counter tracks its length. The commit listener returns the trimmed text, and the back
 * listener closes without a result.
 */
package com.dorrotra.aben.moduel.servive.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;
import com.dorrotra.aben.mains.BaseActivity;

public class UpdateRepairPlaceActivity extends BaseActivity {

	private ImageView mIvReturn;
	private EditText mEtContent;
	private TextView mTvNum;
	private Button mBtnCommit;
	private CharSequence temp;
	private int mEditStart;
	private int mEditEnd;
	private String strPlace;

	// Registers the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{172, 173});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_repair_place);
		mIvReturn = (ImageView) findViewById(R.id.iv_return);
		mEtContent = (EditText) findViewById(R.id.et_content);
		mBtnCommit = (Button) findViewById(R.id.btn_commit);
		mTvNum = (TextView) findViewById(R.id.tv_num);
		strPlace = getIntent().getStringExtra("content");
		// The watcher is attached before setText, so the preloaded text already updates the
		// counter. Swapping the two lines would leave the layout's initial counter text until the
		// first edit.
		mEtContent.addTextChangedListener(new UpdateRepairPlaceTextWatcher(this));
		mEtContent.setText(strPlace);
		mIvReturn.setOnClickListener(new UpdateRepairPlaceFirstClickListener(this));
		mBtnCommit.setOnClickListener(new UpdateRepairPlaceSecondClickListener(this));
	}
}
