/*
 * Makes the tapped row the single selected car in CarListActivity. It updates the adapter's static
 * selection map, stores the car's id and a title built from its name, start and end, then
 * refreshes the adapter so the rows redraw.
 */
package com.dorrotra.aben.moduel.home.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dorrotra.aben.entity.SelectCarList;
import com.dorrotra.aben.moduel.home.adapter.ItemListCarListAdapter;
import java.util.HashMap;

/**
 * position counts any header views the list has, so it equals an index into list only when there
 * are none.
 */
class CarListItemClickListener implements AdapterView.OnItemClickListener {
    CarListActivity activity;

    // 注册热修复的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{14068, 14069});
    }

    CarListItemClickListener(CarListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 列表头占一个位置
        int index = position - 1;
        SelectCarList.DataBean car = (SelectCarList.DataBean) CarListActivity.getList(activity).get(index);
        HashMap<Integer, Boolean> selected = ItemListCarListAdapter.getIsSelected();
        for (Integer key : selected.keySet()) {
            // Only keys already in the map change; e.g. index 2 with keys 0 to 3 leaves only key 2
            // true, while an index missing from the map leaves every key false.
            selected.put(key, key == index);
        }
        CarListActivity.setCarid(activity, car.getId());
        CarListActivity.setCartitle(activity, car.getName() + " " + car.getStart() + " → " + car.getEnd());
        CarListActivity.getMAdapter(activity).notifyDataSetChanged();
    }
}
