/*
 * Checks the route list against TestServer: saving with no route picked only shows a toast, and
 * after two taps only the last tapped route stays checked and is returned with its id and title.
 * BabyFileActivityTest.rows waits for both routes, which sit at rows 1 and 2 below the header.
 */
package com.dorrotra.aben.moduel.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ListView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarListActivityTest {

    @Test
    public void oneRouteIsChosenAndReturned() throws Exception {
        TestServer.start();
        TestServer.login("13800000001");
        CarListActivity cars = Robolectric.buildActivity(CarListActivity.class).setup().get();
        ListView list = BabyFileActivityTest.rows(cars, 2);
        cars.findViewById(R.id.btn_ensure).performClick();
        assertEquals("请选择路线", ShadowToast.getTextOfLatestToast());
        assertFalse(cars.isFinishing());

        shadowOf(list).performItemClick(1);
        shadowOf(list).performItemClick(2);
        // measure and layout at 480×800 make the ListView create its child rows, so getChildAt can
        // reach the check boxes.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping row 2 after row 1 unchecks row 1, so only one route is chosen at a time.
        assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.cb_item_carlist_choose)).isChecked());
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.cb_item_carlist_choose)).isChecked());
        cars.findViewById(R.id.btn_ensure).performClick();
        assertTrue(cars.isFinishing());
        // The result carries the chosen route's id as carid and its title as cartitle.
        assertEquals(2, shadowOf(cars).getResultIntent().getIntExtra("carid", 0));
        assertEquals("2号线 翠湖苑南门 → 西湖第一小学", shadowOf(cars).getResultIntent().getStringExtra("cartitle"));
    }
}
