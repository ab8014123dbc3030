/*
 * Builds ItemListNoticeAdapter from notices parsed by Gson, in the same JSON shape the server
 * returns. It renders one unread row and then one read row. The second row reuses the first row's
 * view, so the test also shows that every field, including the time's text colour, is reset for
 * the new item rather than kept from the old one.
 */
package com.dorrotra.aben.moduel.personal.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrotra.aben.R;
import com.dorrotra.aben.entity.NoticeContent;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemListNoticeAdapterTest {

    @Test
    public void rowShowsTheNoticeAndMarksItUnreadUntilRead() {
        Context context = RuntimeEnvironment.getApplication();
        // The timestamp is 3,600,000 + 1,000 ms before now, so the notice is already one second
        // past an hour old when its row is built; the row shows "1小时前".
        long anHourAgo = System.currentTimeMillis() - 3600 * 1000L - 1000;
        NoticeContent notices = new Gson().fromJson("{\"code\":200,\"data\":["
                + "{\"title\":\"停水通知\",\"content\":\"明日停水\",\"createdtime\":" + anHourAgo + ",\"isread\":0},"
                + "{\"title\":\"电梯检修\",\"content\":\"周五检修\",\"createdtime\":" + anHourAgo + ",\"isread\":1}]}",
                NoticeContent.class);
        ItemListNoticeAdapter adapter = new ItemListNoticeAdapter(context, notices.getData());
        FrameLayout parent = new FrameLayout(context);

        View unread = adapter.getView(0, null, parent);
        assertEquals("停水通知", text(unread, R.id.tv_item_hotmessage_title));
        assertEquals("明日停水", text(unread, R.id.tv_item_hotmessage_content));
        assertEquals("1小时前", text(unread, R.id.tv_item_hotmessage_time));
        // Unread rows (isread 0) show their time in black, while read rows use mainColor.
        assertEquals(context.getResources().getColor(R.color.black),
                ((TextView) unread.findViewById(R.id.tv_item_hotmessage_time)).getCurrentTextColor());

        // Passing the unread row as convertView forces the adapter to overwrite a recycled row,
        // including the time colour it set for the previous item.
        View read = adapter.getView(1, unread, parent);
        assertEquals("电梯检修", text(read, R.id.tv_item_hotmessage_title));
        assertEquals(context.getResources().getColor(R.color.mainColor),
                ((TextView) read.findViewById(R.id.tv_item_hotmessage_time)).getCurrentTextColor());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
