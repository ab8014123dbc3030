/*
 * Displays a finished rating read-only in a dialog with no title: lev of five stars checked from
 * the left, the score as a label, and the comment text. The constructor stores the values,
 * inflates the layout and then fills it. That order matters, because initDatas reads the views
 * that initViews finds.
 */
package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dorrotra.aben.R;

/**
 * Dialog
 */
public class RateDialogResult extends Dialog {

    static {
        fixHelper.fixfunc(new int[]{9772, 9773, 9774});
    }

    private Context context;


    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private CheckBox cb4;
    private CheckBox cb5;
    private TextView tvContent;
    private TextView tvLev;
    private String content;
    private int lev;
    private View view;

    /**
     * Shows a given rating: lev stars of five and the comment content.
     */
    public RateDialogResult(Context context, String content,int lev) {
        super(context);
        this.context = context;
        this.content = content;
        this.lev = lev;
        initViews();
        initDatas();
    }



    /**
     * Inflates the layout and finds the star boxes, the score and the comment.
     */
    private void initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and then set as the content, so the views are looked up through
        // this view.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_rate_result, null);
        setContentView(view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cb1 = (CheckBox) view.findViewById(R.id.cb1);
        cb2 = (CheckBox) view.findViewById(R.id.cb2);
        cb3 = (CheckBox) view.findViewById(R.id.cb3);
        cb4 = (CheckBox) view.findViewById(R.id.cb4);
        cb5 = (CheckBox) view.findViewById(R.id.cb5);
        tvLev = (TextView) view.findViewById(R.id.tv_lev);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
    }

    private void initDatas() {
        CheckBox[] boxes = {cb1, cb2, cb3, cb4, cb5};
        // Box i is checked while i < lev: lev 3 checks boxes 0 to 2 and clears 3 and 4, lev 0 or
        // less clears all five, and lev above 5 checks all five.
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setChecked(i < lev);
        }
        // The label uses lev exactly as given, independent of how many boxes end up checked.
        tvLev.setText(lev + "分");
        tvContent.setText(content);
    }








}
