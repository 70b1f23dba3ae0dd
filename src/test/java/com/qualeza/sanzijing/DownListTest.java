/*
 * Robolectric tests for the download list screen, opened from the main screen's download button.
 * Setup starts a file server and gives o02.pgd a ready file before the list opens, so row 1 starts
 * downloaded. Tests cover the title and row texts, a download through the progress dialog and a
 * failed one, delete with cancel and with confirm, the back button, and isDownReady's size
 * boundary.
 */
package com.qualeza.sanzijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import zsz.com.commonlib.model.BaseItem;

@RunWith(RobolectricTestRunner.class)
public class DownListTest {
    TestSupport.FileServer server;
    DownListActivity downList;
    ListView list;
    String downPath;

    @Before
    public void openFromTheMainScreen() throws Exception {
        server = new TestSupport.FileServer();
        downPath = Environment.getExternalStorageDirectory() + "/download/";
        // Makes row 1 start in the downloaded state; the delete test later removes this file from
        // the sanzijing subfolder.
        TestSupport.downloaded("o02.pgd", 937660);
        MainActivity main = TestSupport.startMain();
        main.findViewById(R.id.btnDown).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        downList = Robolectric.buildActivity(DownListActivity.class, intent).setup().get();
        list = downList.findViewById(R.id.appList);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The row at position, laid out as the list shows it. */
    View row(int position) {
        // The list only has views for visible rows, so it scrolls to the row, idles to lay it out,
        // and subtracts the first visible position.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    boolean showsDownloaded(int position) {
        View row = row(position);
        boolean delete = row.findViewById(R.id.txtDelete).getVisibility() == View.VISIBLE;
        // Also asserts that exactly one of the two labels is visible.
        assertEquals(delete, row.findViewById(R.id.txtDown).getVisibility() != View.VISIBLE);
        return delete;
    }

    @Test
    public void listsTheOriginalsThenTheUnlockedSections() {
        // 50 rows: the original texts first, then the numbered sections.
        assertEquals("下载管理:50个视频", ((TextView) downList.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(50, list.getCount());
        assertEquals("原文01.人之初~~贵以专", ((TextView) row(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("01 人之初...", ((TextView) row(4).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("46 如囊萤...", ((TextView) row(49).findViewById(R.id.txtTitle)).getText().toString());
        // Row 1 has the file from setup and row 0 does not.
        assertTrue(showsDownloaded(1));
        assertFalse(showsDownloaded(0));
    }

    @Test
    public void downloadFetchesTheFileBehindAProgressDialog() throws Exception {
        byte[] video = new byte[892130];
        Arrays.fill(video, (byte) 7);
        // Served at the path row 0 downloads from; filled with 7s so the byte comparison proves
        // the content, not just the size.
        server.files.put("/find/music/sanzijing/o01.pgd", video);
        row(0).findViewById(R.id.txtDown).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("《原文01.人之初~~贵以专》下载", shadowOf(dialog).getTitle().toString());
        TestSupport.waitFor(() -> !dialog.isShowing());
        // Saved under the sanzijing subfolder of the download path.
        assertTrue(Arrays.equals(video, Files.readAllBytes(new File(downPath + "sanzijing/o01.pgd").toPath())));
        assertTrue(showsDownloaded(0));
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndSaysSo() throws Exception {
        // Nothing is served for row 10, so the fetch fails: a toast appears, no file is written,
        // and the row keeps its download label.
        row(10).findViewById(R.id.txtDown).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(new File(downPath + "sanzijing/s07.pgd").exists());
        assertFalse(showsDownloaded(10));
    }

    @Test
    public void deleteAsksThenRemovesOnlyOnDelete() {
        row(1).findViewById(R.id.txtDelete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除提示", shadowOf(dialog).getTitle().toString());
        // Cancel must leave the file and the delete label in place.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsDownloaded(1));

        row(1).findViewById(R.id.txtDelete).performClick();
        // Confirm deletes the file and the row switches back to download.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(downPath + "sanzijing/o02.pgd").exists());
        assertFalse(showsDownloaded(1));
    }

    @Test
    public void backClosesTheList() {
        downList.findViewById(R.id.btnBack).performClick();
        assertTrue(downList.isFinishing());
    }

    @Test
    public void isDownReadyWantsTheFileAtTheLengthOfItsId() throws Exception {
        BaseItem item = new BaseItem();
        item.setId(700);
        item.setPicFilename("s07.pgd");
        // With id 700, no file and a 5341199-byte file are not ready, while 5341200 bytes is. With
        // id 1111, a zero-length file counts as ready.
        assertFalse(DownListActivity.isDownReady(downPath, item));
        TestSupport.downloaded("s07.pgd", 5341199);
        assertFalse(DownListActivity.isDownReady(downPath, item));
        TestSupport.downloaded("s07.pgd", 5341200);
        assertTrue(DownListActivity.isDownReady(downPath, item));
        item.setId(1111);
        TestSupport.downloaded("s07.pgd", 0);
        assertTrue(DownListActivity.isDownReady(downPath, item));
    }
}
