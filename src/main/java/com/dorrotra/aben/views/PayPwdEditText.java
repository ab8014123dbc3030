/*
 * Builds a payment-password field from a hidden EditText covered by a row of boxes that echo its
 * characters, one per box. initStyle must run before any other method: it records the context and
 * length, adds the EditText and then adds the box row on top of it. Each text change reaches
 * initDatas through PayPwdEditTextWatcher. initDatas refills every box from the current text and
 * tells the OnTextFinishListener when the text holds exactly pwdlength characters.
 */
package com.dorrotra.aben.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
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
		// Runs once when the class loads, so it precedes every constructor and every method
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
	 * Rounds to the nearest pixel by adding 0.5 before the cast truncates: 1.5 dp at density 3 is
	 * 4.5 + 0.5, which gives 5 px, while at density 2.75 it is 4.125 + 0.5, which truncates to 4.
	 */
	public static int dip2px(Context context, float dipValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}

	private LinearLayout linearLayout;
	/**
	 * One box per position, created by initShowInput; it stays null until initStyle runs.
	 */
	private TextView[] textViews;
	private EditText editText;
	/**
	 * Maximum text length, enforced by the LengthFilter. initDatas uses it both as the number of
	 * boxes to refill and as the full-length mark.
	 */
	private int pwdlength;
	/**
	 * Set from getContext() in initStyle, not in the constructors, so it is null before that call.
	 */
	private Context context;
	private OnTextFinishListener onTextFinishListener;

	/**
	 * 底层的输入框：背景为 background，文字不可见，长度不超过 pwdlength
	 */
	private void initEdit(int background) {
		editText = new EditText(context);
		editText.setBackgroundResource(background);
		editText.setCursorVisible(false);
		// Transparent text and a hidden cursor leave only the box row visible, while the EditText
		// still holds the typed text.
		editText.setTextColor(Color.TRANSPARENT);
		// Caps input at pwdlength, so the text never outgrows the box array and the equality test
		// in initDatas can mark completion.
		editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
		editText.addTextChangedListener(new PayPwdEditTextWatcher(this));
		// Added before the box row, so it sits underneath the row.
		addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void clearText() {
		editText.setText("");
	}

	public void setInputType(int type) {
		editText.setInputType(type);
	}

	/**
	 * 盖在输入框上的 length 个格子，格子间是宽 lineWidth（dp）、颜色 lineColor 的分隔线，
	 * 字的颜色为 textColor、大小为 textSize（sp）
	 */
	public void initShowInput(int background, int length,
                                     float lineWidth, int lineColor, int textColor, int textSize) {
		textViews = new TextView[length];
		linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		for (int i = 0; i < length; i++) {
			textViews[i] = new TextView(context);
			textViews[i].setGravity(Gravity.CENTER);
			textViews[i].setTextColor(textColor);
			textViews[i].setTextSize(textSize);
			// Width 0 with weight 1 makes the boxes share equally whatever width is left after the
			// dividers take their fixed widths.
			linearLayout.addView(textViews[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
			// Dividers go only between boxes: length 6 gives six boxes and five lines, with none
			// at either end.
			if (i < length - 1) {
				View line = new View(context);
				line.setBackgroundColor(lineColor);
				linearLayout.addView(line, new LinearLayout.LayoutParams(dip2px(context, lineWidth), LayoutParams.MATCH_PARENT));
			}
		}
		addView(linearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * 背景 background，长度 length，其余见 initShowInput
	 */
	public void initStyle(int background, int length,
                                 float lineWidth, int lineColor, int textColor, int textSize) {
		// Context and length must be set before initEdit, which reads both.
		context = getContext();
		pwdlength = length;
		initEdit(background);
		initShowInput(background, length, lineWidth, lineColor, textColor, textSize);
	}

	/**
	 * 把输入的字逐个显示在格子里，输满时通知监听
	 */
	public void initDatas(Editable editable) {
		for (int i = 0; i < pwdlength; i++) {
			// Boxes past the end of the text are cleared, so deleting a character empties its box:
			// with text "12" and pwdlength 6, boxes 0 and 1 show 1 and 2 and boxes 2 to 5 are
			// blank.
			textViews[i].setText(i < editable.length() ? String.valueOf(editable.charAt(i)) : "");
		}
		// Fires on every change that leaves the text at full length, including the edit that
		// completes it; with no listener set, nothing happens.
		if (editable.length() == pwdlength && onTextFinishListener != null) {
			onTextFinishListener.onFinish(editable.toString());
		}
	}

	public void setShowPwd(boolean show) {
		for (TextView textView : textViews) {
			// A null transformation shows the characters as typed; the password transformation
			// masks them.
			textView.setTransformationMethod(show ? null : PasswordTransformationMethod.getInstance());
		}
	}

	public String getPwdText() {
		return editText.getText().toString();
	}

	public void setOnTextFinishListener(
			OnTextFinishListener listener) {
		// Replaces any earlier listener; passing null turns notification off.
		onTextFinishListener = listener;
	}

	public abstract interface OnTextFinishListener {
		public abstract void onFinish(String password);
	}
}
