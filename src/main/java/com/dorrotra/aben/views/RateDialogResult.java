package com.dorrotra.aben.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;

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
     * Only stores the text and level; the CheckBox, TextView and view fields stay null after
     * construction.
     */
    public RateDialogResult(Context context, String content2,int lev2) {
        super(context);
        this.context = context;
        this.content = content2;
        this.lev = lev2;

    }



    /**
     * Declared without a Java body, like initDatas below.
     */
    private native void initViews();

    private native void initDatas();








}
