/*
 * Robolectric tests of the main screen. Each test starts from TestSupport.startMain, so the page
 * grids already exist. It then drives views by id with clicks or raw touch events and reads the
 * result back from the page label, view visibility, the latest AlertDialog, or the next activity
 * the shadow recorded. No test depends on another, because @Before builds a fresh activity each
 * time.
 */
package com.qualeza.sanzijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.qualeza.sanzijing.dao.DataItemDAO;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import zsz.com.commonlib.MsgBox;
import zsz.com.commonlib.dao.FileDownLoad;
import zsz.com.commonlib.model.BaseItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    @Before
    public void start() {
        activity = TestSupport.startMain();
    }

    /**
     * Reads the current page number from the tv_page label, which the tests treat as one-based.
     */
    String pageNumber() {
        return ((TextView) activity.findViewById(R.id.tv_page)).getText().toString();
    }

    @Test
    public void startPutsTheItemsOnPagesOfEightInListOrder() {
        List<BaseItem> items = new DataItemDAO(activity).getDataItems();
        // 47 items at eight per tile give ceil(47/8) = 6 pages, and the last page holds 47 - 40 =
        // 7 tiles.
        assertEquals(47, items.size());
        assertEquals(6, ((android.view.ViewGroup) activity.findViewById(R.id.scrollLayouts)).getChildCount());
        assertEquals(7, TestSupport.page(activity, 5).getCount());
        for (int i = 0; i < items.size(); i++) {
            // Item i sits on page i/8 at cell i%8. For example, item 45 is on page 5, cell 5.
            View cell = TestSupport.page(activity, i / 8).getChildAt(i % 8);
            assertEquals(items.get(i).getContent(), ((TextView) cell.findViewById(R.id.txtData)).getText().toString());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.tvInfo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarWait).getVisibility());
        assertEquals("1", pageNumber());
    }

    void touch(View view, int action, float x) {
        // Every event uses the same y of 60 and no meta state, so only the action and x vary
        // between calls.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 60, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void dragTurnsThePageHomeGoesBackAndATapStillOpensATile() {
        View pages = activity.findViewById(R.id.scrollLayouts);
        // Dragging left by 140 pixels (200 to 60) is expected to move one page forward. The next
        // gesture drags right by 60 and is expected to move back.
        touch(pages, MotionEvent.ACTION_DOWN, 200);
        touch(pages, MotionEvent.ACTION_MOVE, 150);
        touch(pages, MotionEvent.ACTION_MOVE, 60);
        touch(pages, MotionEvent.ACTION_UP, 60);
        assertEquals("2", pageNumber());
        touch(pages, MotionEvent.ACTION_DOWN, 60);
        touch(pages, MotionEvent.ACTION_MOVE, 120);
        touch(pages, MotionEvent.ACTION_UP, 120);
        assertEquals("1", pageNumber());

        // The test turns to page 2 again first, so that Home has something to undo, both in the
        // label and in the scroll offset.
        touch(pages, MotionEvent.ACTION_DOWN, 200);
        touch(pages, MotionEvent.ACTION_MOVE, 60);
        touch(pages, MotionEvent.ACTION_UP, 60);
        activity.findViewById(R.id.tvHome).performClick();
        assertEquals("1", pageNumber());
        assertEquals(0, pages.getScrollX());

        // A down and an up at the same x with no move count as a tap on the tile under (60, 60).
        // The one-second idle lets any delayed click handling post before the started activity is
        // read.
        touch(pages, MotionEvent.ACTION_DOWN, 60);
        touch(pages, MotionEvent.ACTION_UP, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(OriginalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpShowsTheGameRule() throws Exception {
        activity.findViewById(R.id.btnHelp).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.prompt), dialog.getTitle().toString());
        // The message must match the gamerule asset exactly as MsgBox.readFile reads it, and it
        // must also contain 下载.
        assertEquals(MsgBox.readFile(activity.getAssets().open("gamerule")), dialog.getMessage().toString());
        assertTrue(dialog.getMessage().toString().contains("下载"));
    }

    @Test
    public void exitAsksAndOnlyOkFinishes() {
        activity.findViewById(R.id.tvExit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_msg), shadowOf(dialog).getMessage().toString());
        // The dismiss is posted, so the looper is idled before checking that the dialog is closed
        // and the activity is still running. btnExit is then expected to open the same exit dialog
        // as tvExit.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btnExit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOffersTheAppAndItsLinkThroughTheChooser() {
        activity.findViewById(R.id.btnShare).performClick();
        // getNextStartedActivity gives the chooser. The real SEND intent is nested inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        assertTrue(text.contains(FileDownLoad.BASEURL + "/find/apk/"));
    }
}
