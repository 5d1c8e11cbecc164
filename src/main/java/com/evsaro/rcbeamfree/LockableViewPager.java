/*
 * Swallows touch input until pagingEnabled is set, so pages can change only through code until a
 * caller unlocks swiping.
 */
package com.evsaro.rcbeamfree;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that ignores swipes until paging is enabled.
 */
public class LockableViewPager extends ViewPager {
    boolean pagingEnabled;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the pager is locked, the short-circuit keeps the superclass from seeing the event,
        // so no drag starts. setCurrentItem still works.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
