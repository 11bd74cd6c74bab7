package com.talriren.colorxg;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talriren.colorxg.ad.util.SharedPreUtils;
import com.talriren.colorxg.db.ImageDb;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Clears the app's singletons before each test: Robolectric keeps one class loader, and so their
 * static instances, across tests, while each test gets a new application and data folder.
 */
public abstract class AppTestBase {

    @Before
    public void clearSingletons() {
        reopenDb();
        clear(SharedPreUtils.class, "instance");
        clear(EventBus.class, "defaultInstance");
    }

    /** A new ImageDb on the same file, so records are read from it, not from the session cache. */
    static void reopenDb() {
        clear(ImageDb.class, "mImageDb");
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap as a person gives it; the idle lets Butter Knife's debounce take the next one. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
