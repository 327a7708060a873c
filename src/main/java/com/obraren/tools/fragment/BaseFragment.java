/*
 * Holds a pageVisible flag that onPageVisible and onPageInvisible flip.
 * LayoutBaseFragment.isPageReady reads this flag, so overrides should call super.
 */
package com.obraren.tools.fragment;

import androidx.fragment.app.Fragment;

/** A page of a pager: told when the pager shows it or moves away from it. */
public class BaseFragment extends Fragment {

    /** Whether the pager shows this page now; a page outside a pager counts as shown. */
    public boolean pageVisible = true;

    public void onPageVisible() {
        pageVisible = true;
    }

    public void onPageInvisible() {
        pageVisible = false;
    }
}
