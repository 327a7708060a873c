// Stand-in for the ByteDance DP news SDK's channel pager adapter (its obfuscated names kept): one
// page per tab, made by the caller's factory on first show and hosted as a child fragment of the
// given (androidx or platform) fragment manager.
package com.bytedance.sdk.dp.host.core.view.tab;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultError;
import unnamed.TabPage;

public class c extends PagerAdapter {

    /** Makes the page at a position; main: the page lives in an androidx fragment. */
    public interface ooooo000 {
        ResultError ooooo000(boolean main, int position);
    }

    private final FragmentManager supportManager;
    private final android.app.FragmentManager appManager;
    private final ooooo000 factory;
    private final List<TabPage> tabs = new ArrayList<>();
    private final SparseArray<ResultError> pages = new SparseArray<>();

    public c(Activity activity, FragmentManager manager, ooooo000 factory) {
        this.supportManager = manager;
        this.appManager = null;
        this.factory = factory;
    }

    public c(Activity activity, android.app.FragmentManager manager, ooooo000 factory) {
        this.supportManager = null;
        this.appManager = manager;
        this.factory = factory;
    }

    public void o0oo0000(List<TabPage> list) {
        tabs.clear();
        tabs.addAll(list);
    }

    public NewsPagerSlidingTab.c a(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position).getTab() : null;
    }

    public int ooOOOo(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(name, a(i).oO0O0OoO())) {
                return i;
            }
        }
        return -1;
    }

    public String o000OoOo(int position) {
        NewsPagerSlidingTab.c tab = a(position);
        return tab == null ? null : tab.oO0O0OoO();
    }

    public ResultError oO00ooO(int position) {
        return pages.get(position);
    }

    public void o00O0Oo(int position) {
        ResultError page = pages.get(position);
        if (page != null) {
            page.refresh();
        }
    }

    public void o0ooooo(int position) {
        ResultError page = pages.get(position);
        if (page != null) {
            page.scrollToTop();
        }
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return o000OoOo(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ResultError page = factory.ooooo000(supportManager != null, position);
        pages.put(position, page);
        if (supportManager != null) {
            supportManager.beginTransaction().add(container.getId(), page.getFragment()).commitNowAllowingStateLoss();
        } else {
            appManager.beginTransaction().add(container.getId(), page.getFragment2()).commitNowAllowingStateLoss();
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ResultError page = (ResultError) object;
        pages.remove(position);
        if (supportManager != null) {
            supportManager.beginTransaction().remove(page.getFragment()).commitNowAllowingStateLoss();
        } else {
            appManager.beginTransaction().remove(page.getFragment2()).commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        ResultError page = (ResultError) object;
        return view == (supportManager != null ? page.getFragment().getView() : page.getFragment2().getView());
    }
}
