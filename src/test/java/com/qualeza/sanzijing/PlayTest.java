/*
 * Tests of the path from a tile tap to playback. tapTile clicks a cell of the first page and takes
 * the intent that was started. play checks that the intent targets VideoPlayActivity and builds
 * that activity from it, and video exposes the player's ShadowVideoView so tests can read its path
 * and fire its listeners. The cases cover streaming against a local file, no network, the
 * originals list, the player's dialogs and resuming.
 */
package com.qualeza.sanzijing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import com.baidu.mobads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import zsz.com.commonlib.VideoMediaController;
import zsz.com.commonlib.VideoPlayView;
import zsz.com.commonlib.dao.FileDownLoad;
import zsz.com.commonlib.model.BaseItem;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    MainActivity main;

    @Before
    public void start() {
        main = TestSupport.startMain();
    }

    /** Taps tile {@code position} of the first page; returns the activity it starts, or null. */
    Intent tapTile(int position) {
        // The item click passes a null view, with the same number as both position and id.
        TestSupport.page(main, 0).performItemClick(null, position, position);
        // This pops the recorded intent, so it returns null when the tap only showed an alert.
        return shadowOf(main).getNextStartedActivity();
    }

    ActivityController<VideoPlayActivity> play(Intent intent) {
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the full create, start and resume sequence, so by return the player has
        // already been handed its path.
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
    }

    ShadowVideoView video(ActivityController<VideoPlayActivity> player) {
        return shadowOf((VideoPlayView) player.get().findViewById(R.id.videoPlayView1));
    }

    @Test
    public void aTileStreamsItsSectionWhenNotDownloaded() {
        // With no file on storage, isdown is false and the player streams from PLAYURL. Tile 7
        // maps to s07.pgd.
        Intent intent = tapTile(7);
        BaseItem item = (BaseItem) intent.getSerializableExtra("com.qualeza.baseitem");
        assertEquals("07 三才者...", item.getContent());
        assertFalse(intent.getBooleanExtra("isdown", true));
        assertEquals(FileDownLoad.PLAYURL + "/find/music/sanzijing/s07.pgd", video(play(intent)).getVideoPath());
    }

    @Test
    public void aDownloadedTilePlaysItsFileWithNoNetwork() throws Exception {
        // A file of 5341200 bytes is expected to count as downloaded, so the tap still starts the
        // player with the network off and passes it the local path.
        TestSupport.downloaded("s07.pgd", 5341200);
        TestSupport.networkOff(main);
        Intent intent = tapTile(7);
        assertTrue(intent.getBooleanExtra("isdown", false));
        assertEquals(Environment.getExternalStorageDirectory() + "/download/sanzijing/s07.pgd",
                video(play(intent)).getVideoPath());
    }

    @Test
    public void withNoNetworkAndNoFileATileOnlyAlerts() throws Exception {
        // A 1000-byte file is expected not to count as downloaded. With no network as well,
        // nothing starts and only the alert shows.
        TestSupport.downloaded("s07.pgd", 1000);
        TestSupport.networkOff(main);
        assertNull(tapTile(7));
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(main.getString(R.string.opinfo), alert.getTitle().toString());
        assertEquals("请检查上网是否正常？", alert.getMessage().toString());
    }

    @Test
    public void theLeadTileListsTheOriginalsAndARowPlaysByTheSameRules() {
        // Tile 0 opens OriginalActivity, which lists 4 rows and puts that count in its window
        // title.
        Intent intent = tapTile(0);
        assertEquals(OriginalActivity.class.getName(), intent.getComponent().getClassName());
        OriginalActivity originals = Robolectric.buildActivity(OriginalActivity.class, intent).setup().get();
        ListView list = originals.getListView();
        assertEquals(4, list.getCount());
        assertEquals("三字经视频版--【4】个纯原文视频列表", shadowOf(originals.getWindow()).getTitle().toString());

        // Row position 2 plays o03, so rows map to one-based file numbers.
        list.performItemClick(null, 2, 2);
        Intent playIntent = shadowOf(originals).getNextStartedActivity();
        assertEquals(FileDownLoad.PLAYURL + "/find/music/sanzijing/o03.pgd", video(play(playIntent)).getVideoPath());

        // The network is turned off only after the first play, so the same row now shows the alert
        // instead of starting anything.
        TestSupport.networkOff(originals);
        list.performItemClick(null, 2, 2);
        assertNull(shadowOf(originals).getNextStartedActivity());
        assertEquals("请检查上网是否正常？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void thePlayerWaitsForTheVideoThenOffersRestartOrExit() {
        ActivityController<VideoPlayActivity> player = play(tapTile(3));
        VideoPlayActivity activity = player.get();
        // The player forces landscape and full screen. It installs a VideoMediaController, found
        // through the private field mMediaController, and places the ad banner as the first child
        // of linearAd.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        VideoPlayView view = activity.findViewById(R.id.videoPlayView1);
        assertTrue(ReflectionHelpers.getField(view, "mMediaController") instanceof VideoMediaController);
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.linearAd)).getChildAt(0) instanceof AdView);
        ShadowVideoView video = shadowOf(view);
        // START means setup already called start on the video.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        View waiting = activity.findViewById(R.id.tvWaiting);
        assertEquals(View.VISIBLE, waiting.getVisibility());
        // The prepared callback is fired by hand because the shadow never prepares a video on its
        // own. It hides tvWaiting.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, waiting.getVisibility());

        // Pausing first ensures that any START seen afterwards comes from the positive button and
        // not from setup.
        view.pause();
        video.getOnCompletionListener().onCompletion(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.select_op), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertFalse(activity.isFinishing());

        // Each completion raises a fresh select_op dialog. This time the negative button ends the
        // activity.
        video.getOnCompletionListener().onCompletion(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePlayerResumesWhereItWasLeft() {
        ActivityController<VideoPlayActivity> player = play(tapTile(3));
        VideoPlayView view = player.get().findViewById(R.id.videoPlayView1);
        // The position is set to 42000 ms before pause and stop. It is then zeroed while stopped,
        // so the check after restart and resume shows that the activity restores the saved
        // position itself.
        view.seekTo(42000);
        player.pause().stop();
        view.seekTo(0);
        player.restart().resume();
        assertEquals(42000, view.getCurrentPosition());
    }
}
