/*
 * Shows a five-star rating form with a comment field in a dialog that has no title and a
 * transparent background. Both constructors inflate the layout and look up its views; the one
 * given a star string then checks boxes from it and writes the count into the score label.
 * getStars counts the checked boxes at any time, and showErrows reveals the message line. The
 * getters hand the views to the calling screen for wiring.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

/**
 * Dialog
 */
public class RateDialog extends Dialog {

    static {
        fixHelper.fixfunc(new int[]{1882, 1});
    }

    private Context context;
    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private CheckBox cb4;
    private CheckBox cb5;
    private TextView tvLev;
    private EditText etContent;
    private TextView tvCount;
    private TextView tvErrows;
    private TextView tvSubmit;
    private TextView tvClose;
    public RateDialog(Context context) {
        super(context);
        this.context = context;
        // Every view field is filled here, and the star-string constructor reads them right after
        // this(context), so this call must stay in the constructor.
        initViews();
    }

    /**
     * stars gives the stars shown at first, one character each, '1' checked: "00000" opens with
     * none, "11100" with three.
     */
    public RateDialog(Context context, String stars) {
        this(context);
        // Characters beyond the fifth are ignored, and a shorter string leaves the remaining boxes
        // as the layout set them; stars must be non-null.
        CheckBox[] boxes = {cb1, cb2, cb3, cb4, cb5};
        for (int i = 0; i < boxes.length && i < stars.length(); i++) {
            boxes[i].setChecked(stars.charAt(i) == '1');
        }
        // The label shows the checked count rather than a position, so "10101" gives "3分".
        tvLev.setText(getStars() + "分");
    }

    /**
     * The star boxes, score label, comment field, counter and submit view are wired by the screen
     * that shows the dialog; "关闭" closes it unless the screen sets its own listener.
     */
    private void initViews() {
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        // A transparent window background lets only the layout's drawn area show, with no default
        // dialog frame behind it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cb1 = (CheckBox) findViewById(R.id.cb1);
        cb2 = (CheckBox) findViewById(R.id.cb2);
        cb3 = (CheckBox) findViewById(R.id.cb3);
        cb4 = (CheckBox) findViewById(R.id.cb4);
        cb5 = (CheckBox) findViewById(R.id.cb5);
        tvLev = (TextView) findViewById(R.id.tv_lev);
        etContent = (EditText) findViewById(R.id.et_content);
        tvCount = (TextView) findViewById(R.id.tv_count);
        tvErrows = (TextView) findViewById(R.id.tv_errows);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvClose = (TextView) findViewById(R.id.tv_close);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The number of checked stars, 0 to 5.
     */
    public int getStars() {
        int stars = 0;
        // Counts all five boxes regardless of position, so the checked boxes need not be
        // contiguous: if only the first and fourth are checked, the result is 2.
        CheckBox[] boxes = {cb1, cb2, cb3, cb4, cb5};
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                stars++;
            }
        }
        return stars;
    }

    /**
     * Shows a message under the comment field, e.g. "评价成功" or "评价失败".
     */
    public void showErrows(String message) {
        tvErrows.setText(message);
        // Later calls only change the text; the line stays visible.
        tvErrows.setVisibility(View.VISIBLE);
    }

    public CheckBox getCb1() {
        return cb1;
    }

    public CheckBox getCb2() {
        return cb2;
    }

    public CheckBox getCb3() {
        return cb3;
    }

    public CheckBox getCb4() {
        return cb4;
    }

    public CheckBox getCb5() {
        return cb5;
    }

    public TextView getTvLev() {
        return tvLev;
    }

    public EditText getEtContent() {
        return etContent;
    }

    public TextView getTvCount() {
        return tvCount;
    }

    public TextView getTvSubmit() {
        return tvSubmit;
    }

    public TextView getTvClose() {
        return tvClose;
    }




}
