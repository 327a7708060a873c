/*
 * Pager adapter over a fragment list supplied by the caller. getItem hands back the stored
 * instances, and getCount is the list's size.
 */
package com.obraren.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather home's pages, one fragment per city. A new adapter replaces the old one's pages
 * (the state adapter removes the pages it drops), and each page is told when the user sees it.
 */
public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The deprecated one-argument constructor makes the pager call setUserVisibleHint on its
     * pages, which LayoutBaseFragment relies on.
     */
    @SuppressWarnings("deprecation")
    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        // Only swaps the list; the pager is not notified here.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
