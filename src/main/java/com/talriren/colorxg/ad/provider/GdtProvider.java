/*
 * Subclasses FileProvider without adding behavior, giving it its own class name.
 */
package com.talriren.colorxg.ad.provider;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider {

    public GdtProvider() {
        super();
    }
}
