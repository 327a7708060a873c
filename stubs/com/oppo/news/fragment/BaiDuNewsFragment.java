/* Stand-in for the news SDK's news page (not served): the list stand-in without a channel; no news is loaded. */
package com.oppo.news.fragment;

import android.os.Bundle;

public class BaiDuNewsFragment extends BaiduNewsListFragment {

    public static BaiDuNewsFragment newInstance(boolean showTitle) {
        BaiDuNewsFragment fragment = new BaiDuNewsFragment();
        Bundle args = new Bundle();
        args.putBoolean("showTitle", showTitle);
        fragment.setArguments(args);
        return fragment;
    }
}
