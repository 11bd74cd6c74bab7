/*
 * Drives SplashActivity under Robolectric through a first and a later start, checking which
 * activity it starts next and what the consent dialog does. Robolectric gives each test a fresh
 * application, so IS_FIRST_START is absent unless a test writes it. With the flag absent, the
 * splash shows UserPolicyDialog and starts nothing until agree is pressed. With the flag preset to
 * true, no dialog appears and MainActivity follows directly.
 */
package com.talriren.colorxg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.talriren.colorxg.ad.activity.SplashActivity;
import com.talriren.colorxg.ad.dialog.UserPolicyDialog;
import com.talriren.colorxg.ad.util.Constants;
import com.talriren.colorxg.ad.util.SharedPreUtils;
import com.talriren.colorxg.ui.activity.GuidePagerActivity;
import com.talriren.colorxg.ui.activity.MainActivity;
import com.talriren.colorxg.ui.activity.yinsiActivity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the policy dialog on a first run, the main screen on a later one. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartShowsPolicyAndAgreeStoresConsentAndOpensGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog);
        assertTrue(dialog.isShowing());
        // Before the user agrees, the splash must not have started any activity.
        assertNull(nextStarted());

        click(dialog.findViewById(R.id.tv_dialog_agree));
        assertFalse(dialog.isShowing());
        // Agreeing stores IS_FIRST_START as true, which is exactly the state that
        // laterStartOpensMain writes up front.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertEquals(GuidePagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartOpensMain() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog was created at all, not merely hidden.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void policyLinksOpenAgreementAndPrivacyTexts() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_yonghu));
        Intent agreement = nextStarted();
        assertEquals(yinsiActivity.class.getName(), agreement.getComponent().getClassName());
        // Both links open the same activity and differ only in the flg extra: 2 from tv_yonghu, 1
        // from tv_yinsi.
        assertEquals(2, agreement.getIntExtra("flg", 0));
        click(dialog.findViewById(R.id.tv_yinsi));
        assertEquals(1, nextStarted().getIntExtra("flg", 0));
        // Following either link leaves the dialog up, so the user can still agree after reading.
        assertTrue(dialog.isShowing());
    }
}
