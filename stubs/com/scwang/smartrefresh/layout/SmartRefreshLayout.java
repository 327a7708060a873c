/*
 * Stand-in for SmartRefreshLayout 1.x (not served): pull-to-refresh handed on to AndroidX's
 * SwipeRefreshLayout, under the member names the app calls.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.RefreshLayoutApi;
import unnamed.RefreshListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayoutApi {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets whether pulling up loads more; this layout only refreshes, so there is none to set. */
    public void ooooO00o(boolean enabled) {
    }

    /** Ends the refresh animation. */
    public void oOO0ooOo() {
        setRefreshing(false);
    }

    /** Sets the listener that a pull-down calls. */
    public void oO00ooOo(RefreshListener listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
    }

    /** Sets whether pulling down refreshes. */
    public void o0o00O00(boolean enabled) {
        setEnabled(enabled);
    }
}
