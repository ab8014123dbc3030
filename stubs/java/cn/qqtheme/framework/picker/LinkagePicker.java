/*
 * Imitates the library's three-column linked picker with the platform's NumberPicker wheels in a
 * plain dialog at the bottom of the screen, where the library draws its own wheel views and
 * layout.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AndroidPicker library (cn.qqtheme.framework.picker), written from the app's
 * calls: a dialog at the bottom of the screen with three linked wheel columns. The second
 * column lists secondList.get(i) for the first column's choice i, the third column
 * thirdList.get(i).get(j) for the choices i and j. "确定" hands the three chosen texts to the
 * OnLinkageListener and closes; "取消" just closes.
 */
public class LinkagePicker {

    private final Activity activity;
    private final ArrayList<String> firstList;
    private final ArrayList<ArrayList<String>> secondList;
    private final ArrayList<ArrayList<ArrayList<String>>> thirdList;
    private OnLinkageListener onLinkageListener;
    private int selectedFirstIndex;
    private int selectedSecondIndex;
    private int selectedThirdIndex;

    public LinkagePicker(Activity activity, ArrayList<String> firstList,
                         ArrayList<ArrayList<String>> secondList,
                         ArrayList<ArrayList<ArrayList<String>>> thirdList) {
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public void setOnLinkageListener(OnLinkageListener onLinkageListener) {
        this.onLinkageListener = onLinkageListener;
    }

    /**
     * The texts shown first when the picker opens; a text that is not in its column leaves that
     * column at its first entry.
     */
    public void setSelectedItem(String firstText, String secondText, String thirdText) {
        selectedFirstIndex = Math.max(0, firstList.indexOf(firstText));
        selectedSecondIndex = Math.max(0, secondList.get(selectedFirstIndex).indexOf(secondText));
        selectedThirdIndex = Math.max(0,
                thirdList.get(selectedFirstIndex).get(selectedSecondIndex).indexOf(thirdText));
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        Button ensure = new Button(activity);
        ensure.setText("确定");
        View space = new View(activity);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ensure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker first = createWheel(wheels);
        final NumberPicker second = createWheel(wheels);
        final NumberPicker third = createWheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setValues(first, firstList, selectedFirstIndex);
        setValues(second, secondList.get(selectedFirstIndex), selectedSecondIndex);
        // Always fills a third column from thirdList, unlike the library, which shows only two
        // columns when thirdList is null or empty; here such a list fails at this line.
        setValues(third, thirdList.get(selectedFirstIndex).get(selectedSecondIndex), selectedThirdIndex);

        first.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setValues(second, secondList.get(newVal), 0);
                setValues(third, thirdList.get(newVal).get(0), 0);
            }
        });
        second.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setValues(third, thirdList.get(first.getValue()).get(newVal), 0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedFirstIndex = first.getValue();
                selectedSecondIndex = second.getValue();
                selectedThirdIndex = third.getValue();
                dialog.dismiss();
                if (onLinkageListener != null) {
                    onLinkageListener.onPicked(firstList.get(selectedFirstIndex),
                            secondList.get(selectedFirstIndex).get(selectedSecondIndex),
                            thirdList.get(selectedFirstIndex).get(selectedSecondIndex).get(selectedThirdIndex));
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private NumberPicker createWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static void setValues(NumberPicker wheel, List<String> values, int selected) {
        // The old texts go first, so a shorter list never meets a larger maximum.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.size() - 1);
        wheel.setDisplayedValues(values.toArray(new String[0]));
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(false);
    }

    public interface OnLinkageListener {
        void onPicked(String first, String second, String third);
    }
}
