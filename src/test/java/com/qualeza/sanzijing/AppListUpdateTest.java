/*
 * Robolectric tests for the other-apps list and the update check, run against a local
 * TestSupport.FileServer created for each test. The list test checks that 20 other apps appear
 * without the app's own title, and that a click opens a package address under BASEURL. The update
 * tests serve a version file and start the main screen, then wait for the server to see the
 * request. With a newer version they expect a dialog, a download and an install intent; with an
 * equal version or a broken file they expect no dialog.
 */
package com.qualeza.sanzijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import zsz.com.commonlib.AppListActivity;
import zsz.com.commonlib.dao.FileDownLoad;

@RunWith(RobolectricTestRunner.class)
public class AppListUpdateTest {
    /**
     * The version file the main screen's update check requests; each test puts its body under this
     * path.
     */
    static final String VERSION_FILE = "/find/apk/booksanzijing_version.xml";
    TestSupport.FileServer server;

    @Before
    public void startServer() throws Exception {
        // A new server per test, so served files and the request count are not carried over; the
        // last test relies on the count being 2.
        server = new TestSupport.FileServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void moreListsTheOtherAppsAndOpensTheirApk() {
        MainActivity main = TestSupport.startMain();
        main.findViewById(R.id.tvMore).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        AppListActivity apps = Robolectric.buildActivity(AppListActivity.class, intent).setup().get();
        ListView list = apps.getListView();
        // 21 table entries minus the app's own title.
        assertEquals(20, list.getCount());
        // Only the rows currently laid out are checked, not all 20.
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString();
            assertTrue(!title.isEmpty() && !title.equals("三字经视频版"));
        }
        list.performItemClick(null, 5, 5);
        Intent open = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().startsWith(FileDownLoad.BASEURL + "/find/apk/"));
        apps.onBackPressed();
        assertTrue(apps.isFinishing());
    }

    /** Starts the main screen with this version file served, and waits for the check to read it. */
    MainActivity startWithVersionFile(String xml) throws Exception {
        // Put in place before the main screen starts, so the check fetches this body.
        server.files.put(VERSION_FILE, xml.getBytes(StandardCharsets.UTF_8));
        int before = server.requests.get();
        MainActivity main = TestSupport.startMain();
        // Counting requests proves the file was fetched; parsing may still be running afterwards.
        TestSupport.waitFor(() -> server.requests.get() > before);
        return main;
    }

    @Test
    public void aNewerVersionAsksThenDownloadsAndInstalls() throws Exception {
        String apk = FileDownLoad.BASEURL + "/find/apk/booksanzijing.apk";
        // 2048 zero bytes, so the saved size can be checked exactly.
        server.files.put("/find/apk/booksanzijing.apk", new byte[2048]);
        // Version 2 must be above the installed versionCode for the dialog to appear.
        MainActivity main = startWithVersionFile("<update><version>2</version><url>" + apk + "</url></update>");
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the posted tasks so the progress dialog is created and shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog is dismissed only after the background fetch posts its result.
        TestSupport.waitFor(() -> !progress.isShowing());
        File saved = new File(Environment.getExternalStorageDirectory(), "download/booksanzijing.apk");
        assertEquals(2048, saved.length());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer must get the exact saved file with the package MIME type.
        assertEquals(Uri.fromFile(saved), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void noDialogWhenTheVersionIsNotNewerOrTheFileIsBad() throws Exception {
        // Equal or older version: parsed, but no dialog.
        startWithVersionFile("<update><version>1</version><url>x.apk</url></update>");
        // Non-numeric and unclosed: parsing throws and the check gives up.
        startWithVersionFile("<update><version>two</version>");
        // One request per start, so both checks reached the server.
        assertEquals(2, server.requests.get());
        // Gives the background threads time to post a dialog, if any, before the looper is run;
        // without it the assertion could pass too early.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
