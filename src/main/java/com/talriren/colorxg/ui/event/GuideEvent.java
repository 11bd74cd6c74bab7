package com.talriren.colorxg.ui.event;

/**
 * Posted by a guide page's button: GuidePagerActivity moves on to the next page.
 */
public class GuideEvent {
}
