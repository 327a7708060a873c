/* Stand-in for the news SDK's list fragment (not served): an empty list, no news is loaded. */
package com.oppo.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaiduNewsListFragment extends Fragment {

    public static BaiduNewsListFragment newInstance(String channel, boolean showTitle) {
        BaiduNewsListFragment fragment = new BaiduNewsListFragment();
        Bundle args = new Bundle();
        args.putString("channel", channel);
        args.putBoolean("showTitle", showTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
