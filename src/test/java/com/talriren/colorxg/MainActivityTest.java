/*
 * Drives MainActivity through its category grid, locked pictures and the unlock dialog, the
 * storage permission check before opening a picture, and the auto-scrolling banner. It also covers
 * the side panel with its completed and unfinished lists and LibraryActivity links, rebuilding on
 * ColorEvent, and the two-step Back exit. start can grant WRITE_EXTERNAL_STORAGE before setup and
 * then idles the looper. item lays out a RecyclerView so its holders can be clicked. work inserts
 * a record with a path so it appears among the works.
 */
package com.talriren.colorxg;

import static com.talriren.colorxg.ImageDbTest.db;
import static com.talriren.colorxg.ImageDbTest.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.ui.activity.ColorImageActivity;
import com.talriren.colorxg.ui.activity.LibraryActivity;
import com.talriren.colorxg.ui.activity.MainActivity;
import com.talriren.colorxg.ui.activity.SettingActivity;
import com.talriren.colorxg.ui.dialog.DeleteDialog;
import com.talriren.colorxg.ui.dialog.ExitDialog;
import com.talriren.colorxg.ui.dialog.LockDialog;
import com.talriren.colorxg.ui.event.ColorEvent;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen: the category grid, the banner, the "my works" panel and leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    private MainActivity start(boolean storage) {
        if (storage) {
            // The grant must come before setup; without it, opening a picture requests the
            // permission instead, as unlockedPictureOpensOnlyWithStorage shows.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static View item(RecyclerView recyclerView, int position) {
        // An exact 480 by 2000 measure and layout makes the RecyclerView bind holders for the
        // positions that fit. A position outside that area has no holder, and the call after it
        // throws a NullPointerException.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(View activityView, int id) {
        return ((RecyclerView) activityView.findViewById(id)).getAdapter().getItemCount();
    }

    static ColorImage work(long id, boolean finished) {
        // Inserts a type 0 record with a /works path and press "1". An insert keeps any row
        // already stored under that id, so this must run before MainActivity seeds; otherwise the
        // seeded row stays unchanged.
        ColorImage colorImage = new ColorImage(id, 0, R.drawable.tuijian, R.drawable.tuijian_default, false, finished,
                "/works/" + id + ".png", null, null, null, null, "1");
        db().insert(colorImage);
        return colorImage;
    }

    @Test
    public void categoryButtonsSwitchTheGrid() {
        MainActivity activity = start(false);
        View root = activity.getWindow().getDecorView();
        // The default grid holds 12 pictures; dongwu shows 13, renwu 6 and huaduo 10.
        assertEquals(12, count(root, R.id.recyclerView));
        click(activity.findViewById(R.id.radio_dongwu));
        assertEquals(13, count(root, R.id.recyclerView));
        click(activity.findViewById(R.id.radio_renwu));
        assertEquals(6, count(root, R.id.recyclerView));
        click(activity.findViewById(R.id.radio_huaduo));
        assertEquals(10, count(root, R.id.recyclerView));
    }

    @Test
    public void lockedPictureUnlocksThroughTheVideo() {
        MainActivity activity = start(true);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Grid position 2 is record 3, which the seed list locks. A click shows LockDialog and
        // starts nothing, and confirming unlocks record 3 in the database and hides the lock icon.
        assertEquals(View.VISIBLE, item(grid, 2).findViewById(R.id.iv_lock).getVisibility());
        click(item(grid, 2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LockDialog);
        assertNull(nextStarted());
        click(dialog.findViewById(R.id.tv_confirm));
        assertFalse(dialog.isShowing());
        reopenDb();
        assertFalse(record(3).getIsLock());
        assertEquals(View.GONE, item(grid, 2).findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void unlockedPictureOpensOnlyWithStorage() {
        MainActivity denied = start(false);
        // Without the permission, clicking position 1 starts only the system permission request,
        // for WRITE_EXTERNAL_STORAGE. With it, the same click opens ColorImageActivity with
        // position 2, the record id, one more than the grid index.
        click(item(denied.findViewById(R.id.recyclerView), 1));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(nextStarted());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);

        MainActivity activity = start(true);
        click(item(activity.findViewById(R.id.recyclerView), 1));
        Intent intent = nextStarted();
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", 0));
    }

    @Test
    public void bannerSlidesOpenTheirPictures() {
        MainActivity activity = start(false);
        View banner = activity.findViewById(R.id.banner);
        // The first slide opens record 53. Each 3000 ms advance of the main looper moves to the
        // other of two slides, so the third click opens 53 again.
        click(banner);
        assertEquals(53, nextStarted().getIntExtra("position", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        click(banner);
        assertEquals(70, nextStarted().getIntExtra("position", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        click(banner);
        assertEquals(53, nextStarted().getIntExtra("position", 0));
    }

    @Test
    public void panelOpensAndClosesAndItsIconsOpenTheLibrary() {
        MainActivity activity = start(true);
        View panel = activity.findViewById(R.id.ll_settings);
        View toggle = activity.findViewById(R.id.toolBar_onBack);
        click(toggle);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // While the panel is open, a banner click only closes it and starts nothing. iv_hide,
        // ll_main and a second toggle click close it as well.
        click(activity.findViewById(R.id.banner));
        assertEquals(View.GONE, panel.getVisibility());
        assertNull(nextStarted());
        click(toggle);
        click(activity.findViewById(R.id.iv_hide));
        assertEquals(View.GONE, panel.getVisibility());
        click(toggle);
        click(activity.findViewById(R.id.ll_main));
        assertEquals(View.GONE, panel.getVisibility());
        click(toggle);
        click(toggle);
        assertEquals(View.GONE, panel.getVisibility());

        // The panel icons open LibraryActivity with extra "null" set to 1 for completed works and
        // 2 for unfinished ones; toolBar_setting opens SettingActivity.
        click(activity.findViewById(R.id.iv_Completed_point));
        Intent completed = nextStarted();
        assertEquals(LibraryActivity.class.getName(), completed.getComponent().getClassName());
        assertEquals(1, completed.getIntExtra("null", 0));
        click(activity.findViewById(R.id.iv_unfinish_point));
        assertEquals(2, nextStarted().getIntExtra("null", 0));
        click(activity.findViewById(R.id.toolBar_setting));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void completedWorkStartsAgainAndUnfinishedOpensTheLibrary() {
        // Record 1 is finished and record 4 unfinished, both inserted before seeding so they keep
        // their paths. With one work in each list, both empty-state images are GONE.
        work(1, true);
        work(4, false);
        MainActivity activity = start(true);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_null_one).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_null_two).getVisibility());

        click(item(activity.findViewById(R.id.recycler_unfinished), 0));
        assertEquals(LibraryActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(activity.findViewById(R.id.radio_dongwu));
        // Redrawing a completed work asks through a DeleteDialog. Confirming starts
        // ColorImageActivity for record 1 and resets its path, finish flag and press. The
        // completed list is then empty and the grid shows the default 12, even though dongwu was
        // selected.
        click(item(activity.findViewById(R.id.recycler_completed), 0).findViewById(R.id.tv_chonghua));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog);
        click(dialog.findViewById(R.id.tv_confirm));
        Intent intent = nextStarted();
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", 0));
        reopenDb();
        assertNull(record(1).getPath());
        assertFalse(record(1).getIsFinish());
        assertEquals("0", record(1).getPress());
        assertEquals(0, count(activity.getWindow().getDecorView(), R.id.recycler_completed));
        assertEquals(12, count(activity.getWindow().getDecorView(), R.id.recyclerView));
        // Unlocking grid position 2 afterwards leaves the grid at 12.
        click(item(activity.findViewById(R.id.recyclerView), 2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(12, count(activity.getWindow().getDecorView(), R.id.recyclerView));
    }

    @Test
    public void colorEventRebuildsTheWorks() {
        MainActivity activity = start(false);
        View root = activity.getWindow().getDecorView();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_null_two).getVisibility());
        // Records 1 to 8 get paths, and only record 8 is marked finished. The rows are updated
        // straight in the database, so MainActivity sees nothing until a ColorEvent arrives.
        for (int id = 1; id <= 8; id++) {
            ColorImage colorImage = record(id);
            colorImage.setPath("/works/" + id + ".png");
            colorImage.setIsFinish(id == 8);
            db().updata(colorImage);
        }
        click(activity.findViewById(R.id.radio_dongwu));
        // ColorEvent(false) leaves the unfinished list empty. ColorEvent(true) rebuilds the lists
        // and also resets the grid to the default 12, even with dongwu selected.
        EventBus.getDefault().post(new ColorEvent(false));
        assertEquals(0, count(root, R.id.recycler_unfinished));
        EventBus.getDefault().post(new ColorEvent(true));
        assertEquals(12, count(root, R.id.recyclerView));
        click(item(activity.findViewById(R.id.recyclerView), 2));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(12, count(root, R.id.recyclerView));
        assertEquals(6, count(root, R.id.recycler_unfinished));
        assertEquals(1, count(root, R.id.recycler_completed));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_null_two).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_null_one).getVisibility());
    }

    @Test
    public void backShowsToastThenExitDialog() {
        MainActivity activity = start(false);
        // The first Back is consumed and only shows a toast with no dialog. The second shows
        // ExitDialog and does not finish the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertFalse(activity.isFinishing());
    }
}
