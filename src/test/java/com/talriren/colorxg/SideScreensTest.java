/*
 * Covers the screens reached from the main screen and from settings. These are yinsiActivity's
 * three texts chosen by "flg", the three-page guide driven by GuideEvent, and LibraryActivity's
 * tabs and empty placeholders. They also include SettingActivity's links, the feedback form's
 * counter and toasts, the FileProvider authority, and Constants.getID. start launches an activity
 * with one int extra and idles the main looper; work, record and item come from the other test
 * classes.
 */
package com.talriren.colorxg;

import static com.talriren.colorxg.ImageDbTest.record;
import static com.talriren.colorxg.MainActivityTest.item;
import static com.talriren.colorxg.MainActivityTest.work;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talriren.colorxg.ad.util.Constants;
import com.talriren.colorxg.ui.activity.ColorImageActivity;
import com.talriren.colorxg.ui.activity.GuidePagerActivity;
import com.talriren.colorxg.ui.activity.IssueHelpActivity;
import com.talriren.colorxg.ui.activity.LibraryActivity;
import com.talriren.colorxg.ui.activity.MainActivity;
import com.talriren.colorxg.ui.activity.OtherActivity;
import com.talriren.colorxg.ui.activity.SettingActivity;
import com.talriren.colorxg.ui.activity.yinsiActivity;
import com.talriren.colorxg.ui.adapter.CompletedAdapter;
import com.talriren.colorxg.ui.adapter.UnfinishedAdapter;
import com.talriren.colorxg.ui.adapter.ViewPagerAdapter;
import com.talriren.colorxg.ui.dialog.DeleteDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Privacy texts, the guide, the library, settings, feedback, the file provider and the ad ids. */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest extends AppTestBase {

    private static <T extends android.app.Activity> T start(Class<T> type, String name, int value) {
        // Any activity class works, but it receives exactly one int extra under the given name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(name, value);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void yinsiShowsTheTextFlgAsksFor() {
        int[] ids = {R.id.tv_yinsi, R.id.tv_yonghu, R.id.tv_caozuo};
        // For each flg from 1 to 3, only the view at index flg - 1 is VISIBLE and the others are
        // GONE; for example, flg 2 shows only tv_yonghu. Both link texts still carry their URLs
        // when hidden.
        for (int flg = 1; flg <= 3; flg++) {
            yinsiActivity activity = start(yinsiActivity.class, "flg", flg);
            for (int i = 0; i < ids.length; i++) {
                assertEquals(i == flg - 1 ? View.VISIBLE : View.GONE, activity.findViewById(ids[i]).getVisibility());
            }
        }
        yinsiActivity activity = start(yinsiActivity.class, "flg", 1);
        assertEquals(Constants.Url_YinSi, link(activity, R.id.tv_yinsi));
        assertEquals(Constants.Url_User_XieYi, link(activity, R.id.tv_yonghu));
    }

    private static String link(yinsiActivity activity, int id) {
        // The text must be a Spanned that holds at least one URLSpan; otherwise the cast fails or
        // index 0 is out of bounds.
        Spanned text = (Spanned) ((TextView) activity.findViewById(id)).getText();
        return text.getSpans(0, text.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void guideButtonsMoveOnAndTheLastOpensMain() {
        GuidePagerActivity activity = Robolectric.buildActivity(GuidePagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        assertEquals(3, adapter.getCount());
        // The first two pages' buttons each post a GuideEvent and advance the pager by one. The
        // second idle runs anything the page change posted before the next check. No activity has
        // started by the time page 2 is reached.
        for (int page = 0; page < 2; page++) {
            assertEquals(page, pager.getCurrentItem());
            click(adapter.getItem(page).getView().findViewById(R.id.btn_next));
            idle();
        }
        assertEquals(2, pager.getCurrentItem());
        assertNull(nextStarted());
        // The last page's button starts MainActivity and finishes the guide.
        click(adapter.getItem(2).getView().findViewById(R.id.btn_next));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void libraryNullExtraPicksThePlaceholder() {
        // Extra "null" set to 1 shows the completed-empty image. Set to 2, it shows the
        // unfinished-empty image, checks the unfinished tab and installs an UnfinishedAdapter. Set
        // to 0, the placeholder stays INVISIBLE rather than GONE.
        LibraryActivity completed = start(LibraryActivity.class, "null", 1);
        ImageView placeholder = completed.findViewById(R.id.iv_null);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(R.drawable.library_compled_null, shadowOf(placeholder.getDrawable()).getCreatedFromResId());

        LibraryActivity unfinished = start(LibraryActivity.class, "null", 2);
        placeholder = unfinished.findViewById(R.id.iv_null);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(R.drawable.library_unfinish_null, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
        assertTrue(((RadioButton) unfinished.findViewById(R.id.rbt_unfinished)).isChecked());
        assertTrue(((RecyclerView) unfinished.findViewById(R.id.recyclerView)).getAdapter() instanceof UnfinishedAdapter);

        assertEquals(View.INVISIBLE, start(LibraryActivity.class, "null", 0).findViewById(R.id.iv_null).getVisibility());
    }

    @Test
    public void libraryTabsSwitchBetweenCompletedAndUnfinished() {
        // With one finished work, the completed tab lists it and hides the placeholder. The
        // unfinished tab swaps in an UnfinishedAdapter with no rows and shows the placeholder.
        work(1, true);
        LibraryActivity activity = start(LibraryActivity.class, "null", 0);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View placeholder = activity.findViewById(R.id.iv_null);
        assertTrue(list.getAdapter() instanceof CompletedAdapter);
        assertEquals(1, list.getAdapter().getItemCount());
        click(activity.findViewById(R.id.rbt_unfinished));
        assertTrue(list.getAdapter() instanceof UnfinishedAdapter);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        click(activity.findViewById(R.id.rbt_completed));
        assertTrue(list.getAdapter() instanceof CompletedAdapter);
        assertEquals(View.INVISIBLE, placeholder.getVisibility());

        // Tapping a completed work's image passes the record's stored path string, not the file
        // itself, to OtherActivity.
        click(item(list, 0).findViewById(R.id.iv_image));
        Intent other = nextStarted();
        assertEquals(OtherActivity.class.getName(), other.getComponent().getClassName());
        assertEquals("/works/1.png", other.getStringExtra("path"));
        click(activity.findViewById(R.id.toolBar_onBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void libraryCompletedWorkStartsAgain() {
        work(1, true);
        LibraryActivity activity = start(LibraryActivity.class, "null", 0);
        // Redrawing from the library resets record 1 as the main screen does, starts
        // ColorImageActivity for it and also finishes LibraryActivity.
        click(item(activity.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_chonghua));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog);
        click(dialog.findViewById(R.id.tv_confirm));
        Intent intent = nextStarted();
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", 0));
        reopenDb();
        assertNull(record(1).getPath());
        assertFalse(record(1).getIsFinish());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void libraryUnfinishedWorkOpensItsPicture() {
        work(4, false);
        LibraryActivity activity = start(LibraryActivity.class, "null", 0);
        click(activity.findViewById(R.id.rbt_unfinished));
        // An unfinished work's row opens ColorImageActivity with the record id as position and
        // closes the library.
        click(item(activity.findViewById(R.id.recyclerView), 0));
        Intent intent = nextStarted();
        assertEquals(ColorImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("position", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsShowsVersionAndOpensTextsAndFeedback() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1", ((TextView) activity.findViewById(R.id.tv_version_code)).getText().toString());
        // rl_yinsi and rl_user open yinsiActivity with flg 1 and 2, which picks the privacy text
        // and the user text that yinsiShowsTheTextFlgAsksFor checks.
        click(activity.findViewById(R.id.rl_yinsi));
        Intent privacy = nextStarted();
        assertEquals(yinsiActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("flg", 0));
        click(activity.findViewById(R.id.rl_user));
        assertEquals(2, nextStarted().getIntExtra("flg", 0));
        click(activity.findViewById(R.id.ll_issue));
        assertEquals(IssueHelpActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(activity.findViewById(R.id.iv_onBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackCountsWarnsAndCommits() {
        IssueHelpActivity activity = Robolectric.buildActivity(IssueHelpActivity.class).setup().get();
        assertEquals("问题反馈", ((TextView) activity.findViewById(R.id.toolBar_title)).getText().toString());
        EditText suggestion = activity.findViewById(R.id.et_input_suggestion);
        EditText contact = activity.findViewById(R.id.et_input_contact);
        TextView count = activity.findViewById(R.id.tv_count);

        // With an empty suggestion, commit only shows the prompt toast.
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        // Fills the suggestion with 150 copies of one character, which sets the counter to
        // 150/150. Appending one more is refused with a toast and the counter stays 150/150.
        suggestion.setText(new String(new char[150]).replace('\0', '好'));
        assertEquals("150/150", count.getText().toString());
        suggestion.append("!");
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("150/150", count.getText().toString());

        // A commit with text clears both fields, which also resets the counter to 0/150.
        suggestion.setText("很好用");
        contact.setText("qq 123");
        click(activity.findViewById(R.id.btn_commit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
        assertEquals("0/150", count.getText().toString());
        click(activity.findViewById(R.id.toolBar_onBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gdtProviderSharesAFileUnderItsPaths() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "gdt.apk");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The authority maps the cache directory under the path name "cache", and opening the
        // content URI returns the three bytes written.
        Uri uri = FileProvider.getUriForFile(context, "com.talriren.colorxg.fileprovider", file);
        assertEquals("content://com.talriren.colorxg.fileprovider/cache/gdt.apk", uri.toString());
        byte[] read = new byte[3];
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals(3, in.read(read));
        }
        assertArrayEquals(new byte[]{1, 2, 3}, read);
    }

    @Test
    public void getIdJoinsTheFourteenIds() {
        // getID joins 14 ids with "-", so if any id contained "-" the split count would change.
        // Field 0 is TencentAppId and field 7 is JRTT_APP_ID.
        String[] ids = Constants.getID().split("-");
        assertEquals(14, ids.length);
        assertEquals(Constants.TencentAppId, ids[0]);
        assertEquals(Constants.JRTT_APP_ID, ids[7]);
        String old = Constants.JRTT_INFO_FLOW_LEFT_ID;
        // getID reads the static fields at each call, so the changed value shows up as the last
        // field, after JRTT_INFO_FLOW_ID. The finally block restores the field for later tests.
        Constants.JRTT_INFO_FLOW_LEFT_ID = "left";
        try {
            assertTrue(Constants.getID().endsWith("-" + Constants.JRTT_INFO_FLOW_ID + "-left"));
        } finally {
            Constants.JRTT_INFO_FLOW_LEFT_ID = old;
        }
    }
}
