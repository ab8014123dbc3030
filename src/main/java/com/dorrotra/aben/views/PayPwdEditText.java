package com.dorrotra.aben.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 支付密码输入框
 */
public class PayPwdEditText extends RelativeLayout {
	static {
		// Runs once when the class loads, so it precedes every constructor and every native method
		// below.
		fixHelper.fixfunc(new int[]{2911, 2912, 2913, 2914, 2915, 2916, 2917, 2918, 2919, 2920, 2921, 2922});
	}

	public PayPwdEditText(Context context) {
		super(context);
	}

	public PayPwdEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PayPwdEditText(Context context, AttributeSet attrs,
                          int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Converts dp to pixels, rounding to nearest for non-negative results; e.g. 5dp at density 1.5
	 * gives 7.5 + 0.5 = 8 px.
	 */
	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	private LinearLayout linearLayout;
	private TextView[] textViews;
	private EditText editText;
	private int pwdlength;
	private Context context;
	private OnTextFinishListener onTextFinishListener;

	/**
	 * These methods have no Java body; calling one throws UnsatisfiedLinkError unless an
	 * implementation has been bound first.
	 */
	private native void initEdit(int paramInt);

	public native void clearText();

	public native void setInputType(int paramInt);

	public native void initShowInput(int paramInt1, int paramInt2,
                                     float paramFloat, int paramInt3, int paramInt4, int paramInt5);

	public native void initStyle(int paramInt1, int paramInt2,
                                 float paramFloat, int paramInt3, int paramInt4, int paramInt5);

	public native void initDatas(Editable paramEditable);

	public native void setShowPwd(boolean paramBoolean);

	public native String getPwdText();

	public native void setOnTextFinishListener(
			OnTextFinishListener paramOnTextFinishListener);

	/**
	 * Receives the password text as a String.
	 */
	public abstract interface OnTextFinishListener {
		public abstract void onFinish(String paramString);
	}
}
