/*
 * Keeps the rating comment at no more than 255 characters and shows its length as n/255.
 * onTextChanged copies the current text into the activity's temp field. afterTextChanged updates
 * the counter and cuts the text when it grows past the limit.
 */
package com.dorrotra.aben.moduel.personal.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 开心管家——详情
 *
 */

class HappnessDetailsRateTextWatcher implements TextWatcher {

    TextView contentCount;
    HappnessDetailsActivity activity;
    EditText contentEv;

    static {
        fixHelper.fixfunc(new int[]{14106, 14107, 14108, 14109});
    }

    HappnessDetailsRateTextWatcher(HappnessDetailsActivity activity, EditText contentEv, TextView contentCount){
        this.activity=activity;
        this.contentEv=contentEv;
        this.contentCount=contentCount;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        HappnessDetailsActivity.setTemp(activity, s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        contentCount.setText(s.toString().length()+"/255");
        int length = s.length();
        // Example: pasting up to 260 characters first writes 260/255. setText then cuts the text
        // to 255, which runs this watcher again with length 255; it writes 255/255 and stops
        // there, since the limit is no longer exceeded.
        if(length>255){
            String tempStr = contentEv.getText().toString();
            tempStr = tempStr.substring(0,255);
            contentEv.setText(tempStr);
            length = 255;
            // setText moves the cursor to the start, so it is put back at the end of the kept
            // text.
            contentEv.setSelection(length);
            contentCount.setText(length+"/255");
        }
    }
}
