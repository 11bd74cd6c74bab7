/*
 * Drives ColorImageActivity under Robolectric with native graphics, so flood fills write real
 * bitmap pixels that can be read back and compared with the four colour constants. Each test
 * stores picture 1 in storeThePicture, opens it through open, picks a palette colour by clicking
 * an item of the palette RecyclerView, and taps bitmap coordinates through tap, which maps them to
 * view coordinates. Later tests follow the saved work into FinishActivity and OtherActivity. They
 * call reopenDb before reading records so the values come from the database file rather than from
 * ImageDb's cached instance.
 */
package com.talriren.colorxg;

import static com.talriren.colorxg.ImageDbTest.db;
import static com.talriren.colorxg.ImageDbTest.record;
import static com.talriren.colorxg.MainActivityTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.talriren.colorxg.ad.util.Constants;
import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.ui.activity.ColorImageActivity;
import com.talriren.colorxg.ui.activity.FinishActivity;
import com.talriren.colorxg.ui.activity.OtherActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The colouring screen and what follows it: FinishActivity and OtherActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorImageActivityTest extends AppTestBase {
    /**
     * Expected ARGB values: LINE is the ring's outline and WHITE the background. RED is palette
     * item 0 and also the colour a tap uses when no item has been picked, as the save test shows.
     * GREEN is palette item 3.
     */
    private static final int LINE = 0xFF333333;
    private static final int WHITE = 0xFFFFFFFF;
    private static final int RED = 0xFFE53935;
    private static final int GREEN = 0xFF4CAF50;

    @Before
    public void storeThePicture() {
        // tuijian: a dark ring around (100, 100), radii 74 to 80, on white
        db().insert(new ColorImage(1L, 0, R.drawable.tuijian, R.drawable.tuijian_default, false, false, null, null, null, null, null, "0"));
    }

    /**
     * setup() takes the activity through create, start, resume and visible with the "position"
     * extra. The idle then runs whatever it posted to the main thread, so callers can tap at once;
     * the controller is returned so tests can drive pause, stop and destroy themselves.
     */
    static ActivityController<ColorImageActivity> open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorImageActivity.class).putExtra("position", position);
        ActivityController<ColorImageActivity> controller = Robolectric.buildActivity(ColorImageActivity.class, intent).setup();
        idle();
        return controller;
    }

    static void tap(ColorImageActivity activity, int x, int y) {
        ImageView picture = activity.findViewById(R.id.iv_picture);
        // Adding 0.5 aims at the centre of bitmap pixel (x, y), and the image matrix then converts
        // it to view coordinates. For example, under a scale of 2, pixel (100, 100) becomes (201,
        // 201) in the view. Only ACTION_DOWN is sent, and the assertions read the fill straight
        // after it.
        float[] point = {x + 0.5f, y + 0.5f};
        picture.getImageMatrix().mapPoints(point);
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
    }

    static int pixel(ImageView view, int x, int y) {
        // Reads from the drawable's bitmap, so x and y are bitmap pixels, not view pixels; the
        // ImageView must hold a BitmapDrawable or the cast fails.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    static int pixel(ColorImageActivity activity, int x, int y) {
        return pixel((ImageView) activity.findViewById(R.id.iv_picture), x, y);
    }

    @Test
    public void fillColoursTheTappedRegionAndLeavesTheLinesAndTheOtherRegion() {
        ColorImageActivity activity = open(1).get();
        // Palette item 3 is GREEN. A fill at the centre also reaches (100, 30), which lies 70 from
        // the centre and so inside the inner radius of 74. The line pixel at x 177 lies 77 away,
        // between 74 and 80, and keeps LINE; both outside corners stay WHITE.
        click(item(activity.findViewById(R.id.recyclerView), 3));
        tap(activity, 100, 100);
        assertEquals(GREEN, pixel(activity, 100, 100));
        assertEquals(GREEN, pixel(activity, 100, 30));
        assertEquals(LINE, pixel(activity, 177, 100));
        assertEquals(WHITE, pixel(activity, 5, 5));
        assertEquals(WHITE, pixel(activity, 195, 195));

        // RED at (5, 5), outside the ring, reaches the opposite corner (195, 195), which lies
        // about 134 from the centre and so is in the same outer region. The green inside and the
        // line are left as they were.
        click(item(activity.findViewById(R.id.recyclerView), 0));
        tap(activity, 5, 5);
        assertEquals(RED, pixel(activity, 195, 195));
        assertEquals(GREEN, pixel(activity, 100, 100));
        assertEquals(LINE, pixel(activity, 177, 100));
    }

    @Test
    public void leavingSavesProgressThatAReopenReplays() {
        ActivityController<ColorImageActivity> controller = open(1);
        click(item(controller.get().findViewById(R.id.recyclerView), 3));
        tap(controller.get(), 100, 100);
        click(item(controller.get().findViewById(R.id.recyclerView), 0));
        tap(controller.get(), 5, 5);
        // Destroying the activity is what writes the record. It then stores an image path, one x,
        // y, colour and palette index per tap in tap order, and press "2" after the two fills.
        controller.pause().stop().destroy();

        reopenDb();
        ColorImage saved = record(1);
        assertFalse(saved.getIsFinish());
        assertTrue(new File(saved.getPath()).exists());
        assertEquals(Arrays.asList(100, 5), saved.getXList());
        assertEquals(Arrays.asList(100, 5), saved.getYList());
        assertEquals(Arrays.asList(GREEN, RED), saved.getColorList());
        assertEquals(Arrays.asList(3, 0), saved.getTypeList());
        assertEquals("2", saved.getPress());

        // A fresh open replays the stored fills onto the plain picture, so both colours come back
        // and the line is untouched.
        ColorImageActivity reopened = open(1).get();
        assertEquals(GREEN, pixel(reopened, 100, 100));
        assertEquals(RED, pixel(reopened, 195, 195));
        assertEquals(LINE, pixel(reopened, 177, 100));
    }

    @Test
    public void leavingWithoutFillsSavesNothing() {
        // With no taps, destroying the activity leaves the record's path null.
        open(1).pause().stop().destroy();
        reopenDb();
        assertNull(record(1).getPath());
    }

    @Test
    public void saveFinishesTheWorkAndFinishActivityShowsAndKeepsIt() {
        ColorImageActivity activity = open(1).get();
        // No palette item was clicked, so this fill uses the default colour, which the
        // FinishActivity check below reads as RED.
        tap(activity, 100, 100);
        click(activity.findViewById(R.id.btn_save));
        assertTrue(activity.isFinishing());
        reopenDb();
        assertTrue(record(1).getIsFinish());
        assertTrue(new File(record(1).getPath()).exists());

        // The save starts FinishActivity with position 1 and the finished image as encoded bytes
        // in the "bitmap" extra.
        Intent intent = nextStarted();
        assertEquals(FinishActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", 0));
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        assertEquals(RED, pixel((ImageView) finish.findViewById(R.id.iv_colorImage), 100, 100));

        click(finish.findViewById(R.id.tv_save));
        // The toast ends with the saved file's path. After the prefix is stripped, that file's
        // folder must hold exactly one file, with as many bytes as the extra.
        File[] pictures = new File(ShadowToast.getTextOfLatestToast().replace("已保存到相册 ", "")).getParentFile().listFiles();
        assertEquals(1, pictures.length);
        assertEquals(intent.getByteArrayExtra("bitmap").length, pictures[0].length());
        assertFalse(finish.isFinishing());
        // ll_zaituyizhang finishes FinishActivity. A second instance built from the same intent
        // checks that tv_shouye finishes it too.
        click(finish.findViewById(R.id.ll_zaituyizhang));
        assertTrue(finish.isFinishing());
        FinishActivity home = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        click(home.findViewById(R.id.tv_shouye));
        assertTrue(home.isFinishing());
    }

    @Test
    public void finishScreenRepaintAndDeleteResetTheRecord() {
        ColorImageActivity activity = open(1).get();
        tap(activity, 100, 100);
        click(activity.findViewById(R.id.btn_save));
        Intent intent = nextStarted();

        FinishActivity repaint = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        // ll_chongtu resets record 1 to a null path, null x list and press "0", starts
        // ColorImageActivity again for position 1, and finishes FinishActivity.
        click(repaint.findViewById(R.id.ll_chongtu));
        reopenDb();
        assertNull(record(1).getPath());
        assertNull(record(1).getXList());
        assertEquals("0", record(1).getPress());
        Intent again = nextStarted();
        assertEquals(ColorImageActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, again.getIntExtra("position", 0));
        assertTrue(repaint.isFinishing());

        // Marks the record finished by hand so the delete button has a finished work to reset.
        // Delete clears the path and the finish flag, then closes the screen.
        ColorImage finished = record(1);
        finished.setPath("/works/1.png");
        finished.setIsFinish(true);
        db().updata(finished);
        FinishActivity delete = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        click(delete.findViewById(R.id.ll_delete));
        reopenDb();
        assertNull(record(1).getPath());
        assertFalse(record(1).getIsFinish());
        assertTrue(delete.isFinishing());
    }

    @Test
    public void musicTogglesALoopingTune() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every data source reports a 1000 ms duration with no preparation delay, so the shadow
        // players can start. The create listener collects each player the activity makes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ColorImageActivity activity = open(1).get();
        // The first click creates one looping player and starts it. Later clicks pause and resume
        // that same player, so the list still holds a single player at the end.
        click(activity.findViewById(R.id.btn_music));
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        assertTrue(players.get(0).isLooping());
        click(activity.findViewById(R.id.btn_music));
        assertFalse(players.get(0).isPlaying());
        click(activity.findViewById(R.id.btn_music));
        assertTrue(players.get(0).isPlaying());
        assertEquals(1, players.size());
    }

    @Test
    public void hintShowsTheReferenceUntilTapped() {
        ColorImageActivity activity = open(1).get();
        // The hint overlay shows on open, and its image already has the ring's centre filled RED.
        // Tapping the overlay sets it to GONE.
        View hint = activity.findViewById(R.id.ll_tishi);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(RED, pixel((ImageView) activity.findViewById(R.id.iv_tishi), 100, 100));
        click(hint);
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void floatingAdOpensItsPage() {
        ColorImageActivity activity = open(1).get();
        // The floating image sends an ACTION_VIEW intent for Constants.Url_TUIA rather than
        // starting one of the app's own activities.
        click(activity.findViewById(R.id.iv_xuanfu));
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(Constants.Url_TUIA), intent.getData());
    }

    @Test
    public void otherActivityShowsTheGivenFile() throws Exception {
        ColorImageActivity activity = open(1).get();
        tap(activity, 100, 100);
        click(activity.findViewById(R.id.btn_save));
        // Writes the image bytes handed to FinishActivity into a real file, because OtherActivity
        // takes a file path in "path" and decodes it. Tapping the shown image finishes
        // OtherActivity.
        byte[] png = nextStarted().getByteArrayExtra("bitmap");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherActivity.class).putExtra("path", file.getPath());
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
        ImageView image = other.findViewById(R.id.imageView2);
        assertEquals(RED, pixel(image, 100, 100));
        assertEquals(LINE, pixel(image, 177, 100));
        click(image);
        assertTrue(other.isFinishing());
    }
}
