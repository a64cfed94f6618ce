package com.telrofen.welcome_sdk;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class BuildConfig {
    
    private static int devcall = 1;
    private static int versionMarker;
    private static int abbrform = 0;
    
    // The results of these calls are discarded
    static {
        setVersionMarker();
        
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getJumpTapTimeout();
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.myPid();
        TextUtils.getCapsMode("", 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        
        int minFlingVelocity = android.view.ViewConfiguration.getMinimumFlingVelocity();
        int windowTouchSlop = android.view.ViewConfiguration.getWindowTouchSlop();
        int touchSlop = android.view.ViewConfiguration.getTouchSlop();
        
        int keyRepeatDelay = android.view.ViewConfiguration.getKeyRepeatDelay();
        int scrollBarSize = android.view.ViewConfiguration.getScrollBarSize();

        TextUtils.indexOf("", '0', 0, 0);

        float flWheelScrollFactor = android.view.ViewConfiguration.getScrollFriction();
        long flTimeBetweenScrolls = android.view.ViewConfiguration.getScrollBarFadeDuration();
        
        android.graphics.Color.argb(0, 0, 0, 0);
        
        abbrform = (devcall + 95) % 128;
    }
    
    public static void setVersionMarker() {
        versionMarker = 1270198603;
    }
}
