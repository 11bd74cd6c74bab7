/*
 * Checks ImageDb's insert, searAll, updata and deleteAll against greenDAO storage, and
 * MainActivity's first-run seeding of picture records. record finds a row by scanning every record
 * for the id and returns null when none matches. Round trips call reopenDb before reading, so
 * values come back through the database rather than from a cached ImageDb.
 */
package com.talriren.colorxg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talriren.colorxg.db.ColorImage;
import com.talriren.colorxg.db.ImageDb;
import com.talriren.colorxg.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture records: ImageDb over greenDAO, and MainActivity's seeding. */
@RunWith(RobolectricTestRunner.class)
public class ImageDbTest extends AppTestBase {

    /**
     * After reopenDb this builds a new ImageDb on the same file; otherwise it returns the instance
     * this test already uses.
     */
    static ImageDb db() {
        return ImageDb.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Linear scan over searAll; the other test classes share it through static import.
     */
    static ColorImage record(long id) {
        for (ColorImage colorImage : db().searAll()) {
            if (colorImage.getImageId() == id) {
                return colorImage;
            }
        }
        return null;
    }

    @Test
    public void recordRoundTripsWithItsLists() {
        // The four lists cover a list with values, an empty list, null and a one-item list. The
        // read-back shows an empty list comes back empty and null stays null, so the two are
        // stored differently.
        db().insert(new ColorImage(7L, 2, R.drawable.dongwu, R.drawable.dongwu_default, true, true, "/a.png",
                Arrays.asList(-65536, 255), new ArrayList<>(), null, Arrays.asList(3), "2"));
        reopenDb();
        ColorImage read = record(7);
        assertEquals(2, read.getType());
        assertEquals(R.drawable.dongwu, read.getImage());
        assertEquals(R.drawable.dongwu_default, read.getImageDefault());
        assertTrue(read.getIsLock());
        assertTrue(read.getIsFinish());
        assertEquals("/a.png", read.getPath());
        assertEquals(Arrays.asList(-65536, 255), read.getColorList());
        assertEquals(new ArrayList<Integer>(), read.getXList());
        assertNull(read.getYList());
        assertEquals(Arrays.asList(3), read.getTypeList());
        assertEquals("2", read.getPress());

        // Setting fields to null and updating overwrites the stored values rather than keeping the
        // old ones.
        read.setPath(null);
        read.setColorList(null);
        db().updata(read);
        reopenDb();
        assertNull(record(7).getPath());
        assertNull(record(7).getColorList());

        db().deleteAll();
        assertTrue(db().searAll().isEmpty());
    }

    @Test
    public void insertingAStoredIdKeepsTheStoredRow() {
        db().insert(new ColorImage(5L, 0, R.drawable.tuijian, R.drawable.tuijian_default, false, false, null, null, null, null, null, "0"));
        db().insert(new ColorImage(5L, 3, R.drawable.huaduo, R.drawable.huaduo_default, true, true, "/b.png", null, null, null, null, "4"));
        assertEquals(1, db().searAll().size());
        assertEquals(0, record(5).getType());
        assertFalse(record(5).getIsLock());
    }

    @Test
    public void mainSeedsEachPictureOnceWithItsLocks() {
        // One MainActivity lifecycle seeds 53 records, the sum of five group sizes. Exactly the
        // ids in locked are locked, and binarySearch needs that array sorted ascending.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        List<ColorImage> seeded = db().searAll();
        assertEquals(12 + 12 + 13 + 10 + 6, seeded.size());
        int[] locked = {3, 6, 9, 12, 24, 28, 32, 42, 44, 45, 48, 61, 63, 65, 67, 69, 83, 86};
        for (ColorImage colorImage : seeded) {
            boolean lock = Arrays.binarySearch(locked, colorImage.getImageId().intValue()) >= 0;
            assertEquals("id " + colorImage.getImageId(), lock, colorImage.getIsLock());
        }
        // Records 53 and 70 have types 2 and 3; MainActivityTest shows the banner slides open
        // these two.
        assertEquals(2, record(53).getType());
        assertEquals(3, record(70).getType());

        // A second seeding keeps existing rows: the count stays 53, and the edited lock flag and
        // path of record 3 survive.
        ColorImage changed = record(3);
        changed.setIsLock(false);
        changed.setPath("/c.png");
        db().updata(changed);
        Robolectric.buildActivity(MainActivity.class).setup();
        reopenDb();
        assertEquals(seeded.size(), db().searAll().size());
        assertFalse(record(3).getIsLock());
        assertEquals("/c.png", record(3).getPath());
    }
}
