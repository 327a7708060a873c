/*
 * Runs a city picker screen with hot cities, a drill-down list of provinces, cities and districts,
 * and keyword search. onCreate obtains a CitySearchViewModel, binds views, registers LiveData
 * observers and builds three RecyclerView adapters, which the view model's results then fill. The
 * drill-down keeps a stack of (title, list) pairs so goBack can restore earlier levels, and the
 * root province list always stays at the bottom. A pick ends in one of three ways: an Intent
 * result with code 2 in select mode, a ViewModelBus value when callerTag is set, or a
 * CityRepository add followed by navigation.
 */
package com.obraren.weather.citymanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.common.view.CommonActionBar;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.citymanager.adapter.CityHotAdapter;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;
import com.obraren.weather.citymanager.adapter.CitySearchAdapter;
import com.obraren.weather.citymanager.view.SpaceItemDecoration;
import com.obraren.weather.utils.location.AutoLocationManager;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.List;
import java.util.Stack;

import unnamed.AnalyticsTracker;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.CityCodeCache;
import unnamed.CityRepository;
import unnamed.KeyboardHelper;
import unnamed.KeywordFormatter;
import unnamed.LiveDataBus;
import unnamed.StringDecoder;
import kotlin.Unit;
import unnamed.ViewModelBus;

@Route(path = "/weather/CitySearchActivity")
public class CitySearchActivity extends BaseLoadingActivity implements View.OnClickListener {

    /**
     * Tapping cancelTextView empties the search box; tapping goBackTextView pops one drill-down
     * level.
     */
    public TextView cancelTextView, goBackTextView;
    public EditText searchEditText;
    public RecyclerView hotRecyclerView, provRecyclerView, keywordRecyclerView;
    public CityHotAdapter hotAdapter;
    public CityProvAdapter provAdapter;
    public CommonActionBar actionBar;
    public Group contentGroup;

    /**
     * Obtained in onCreate through obtainViewModel; every list on the screen is fed from its
     * LiveData.
     */
    public CitySearchViewModel viewModel; // 数据模型
    /**
     * Title of the drill-down level now on screen. It is pushed together with provCityList before
     * a deeper level replaces it, and it is reset when goBack has to push the root pair again.
     */
    public String currentTitle = StringDecoder.decode("");
    /**
     * Backs hotAdapter. Hot-list click positions index into this list, but position 0 is handled
     * as the locate action instead of a city.
     */
    public List<CityInfo> hotCityList;

    /**
     * The list provAdapter currently shows. Every place that sets one also sets the other, so a
     * click position indexes straight into this list.
     */
    public List<CityInfo> provCityList;

    /**
     * Stays null until ensureEmptyLayout first inflates errorViewStub; after that it is reused.
     */
    public LinearLayout errorLayout;
    public ViewStub errorViewStub;

    /**
     * Shows searchResults; it is filled by the search LiveData observer.
     */
    public CitySearchAdapter keywordAdapter;
    /**
     * When non-empty, a picked city is posted on a ViewModelBus channel and the screen finishes
     * instead of saving the city. In select mode the hot and province handlers return an Intent
     * result before this is checked; the search list checks this first.
     */
    @Autowired
    public String callerTag;
    /**
     * When true, observeData starts the locate flow at once through navigateToRegion(false). When
     * entryFlag is also true, onCreate sends an analytics event.
     */
    @Autowired
    public boolean locateOnStart;
    /**
     * Chooses between two values: one for the locate route's string extra and one for several
     * analytics events.
     */
    @Autowired
    public boolean entryFlag;
    /**
     * EXTRA_SELECT_MODE is read in onCreate with a default of false. EXTRA_CITY_NAME carries the
     * picked city's Chinese name back to the caller with result code 2.
     */
    public static final String EXTRA_SELECT_MODE = StringDecoder.decode("");
    public static final String EXTRA_CITY_NAME = StringDecoder.decode("");

    /**
     * 是否是选择地址模式
     */
    public boolean selectMode = false;

    /**
     * 定位权限结果的观察者：只有这一个，多次进入定位也只观察一次
     */
    private final Observer<Integer> permissionObserver = integer -> onPermissionResult(integer);

    /**
     * 页面遇到的省级数据
     */
    public Pair<String, List<CityInfo>> rootPair;

    // 页面遇到的省级数据
    public Stack<Pair<String, List<CityInfo>>> pageStack = new Stack<>();

    /**
     * Heading of the drill-down list. onProvinceClick sets it to the tapped title and goBack sets
     * it to the popped pair's title.
     */
    public TextView provTitleTextView;

    /**
     * 容器-搜索后数据
     */
    public List<CityInfo> searchResults;

    /**
     * 输入框的默认提示
     */
    public String hintText;
    /**
     * The keyword after KeywordFormatter.format. It decides whether the screen is in search state,
     * and a search runs only when it is non-empty.
     */
    public String searchKeyword;

    /**
     * Static accessors like this let the anonymous observer, scroll and text-watcher classes reach
     * the activity. Each getter returns the field unchanged, and each setter that stores a field
     * returns the value it stored.
     */
    public static CityProvAdapter getProvAdapter(CitySearchActivity citySearchActivity) {
        CityProvAdapter adapter = citySearchActivity.provAdapter;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adapter;
    }

    public static CityHotAdapter getHotAdapter(CitySearchActivity citySearchActivity) {
        CityHotAdapter adapter = citySearchActivity.hotAdapter;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adapter;
    }

    public static TextView getCancelText(CitySearchActivity citySearchActivity) {
        TextView textView = citySearchActivity.cancelTextView;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return textView;
    }

    /**
     * Delegates to hideEmptyLayout, which inflates the stub first when needed.
     */
    public static void hideEmptyLayoutFor(CitySearchActivity citySearchActivity) {
        citySearchActivity.hideEmptyLayout();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Returns the raw field. handleProvinces compares it with null to detect the first provinces
     * result.
     */
    public static Pair getRootPair(CitySearchActivity citySearchActivity) {
        Pair<String, List<CityInfo>> pair = citySearchActivity.rootPair;
        for (int i = 0; i < 10; i++) {}
        return pair;
    }

    /**
     * Used by the text watcher to start a search with the formatted keyword.
     */
    public static CitySearchViewModel getViewModel(CitySearchActivity citySearchActivity) {
        CitySearchViewModel model = citySearchActivity.viewModel;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return model;
    }

    /**
     * Forwards to updateBackButton. Passing true hides the go-back text while search results are
     * showing.
     */
    public static void setSearchActive(CitySearchActivity citySearchActivity, boolean searchActive) {
        citySearchActivity.updateBackButton(searchActive);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static List setHotCities(CitySearchActivity citySearchActivity, List list) {
        citySearchActivity.hotCityList = list;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return list;
    }

    /**
     * Sets rootPair once, from the first provinces result; goBack reads it later.
     */
    public static Pair setRootPair(CitySearchActivity citySearchActivity, Pair pair) {
        citySearchActivity.rootPair = pair;
        for (int i = 0; i < 10; i++) {}
        return pair;
    }

    public static List setProvCities(CitySearchActivity citySearchActivity, List list) {
        citySearchActivity.provCityList = list;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return list;
    }

    public static EditText getSearchEditText(CitySearchActivity citySearchActivity) {
        EditText editText = citySearchActivity.searchEditText;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return editText;
    }

    /**
     * Builds the view model through ViewModelFactory with the activity as owner, so a
     * configuration change gets the same instance back, as ViewModelProviders does.
     */
    @NonNull
    public static CitySearchViewModel obtainViewModel(FragmentActivity fragmentActivity) {
        CitySearchViewModel model = ViewModelProviders.of(fragmentActivity, ViewModelFactory.getInstance(fragmentActivity.getApplication())).get(CitySearchViewModel.class);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return model;
    }

    public static CitySearchAdapter getKeywordAdapter(CitySearchActivity citySearchActivity) {
        CitySearchAdapter adapter = citySearchActivity.keywordAdapter;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adapter;
    }

    /**
     * Keeps the latest non-null search result so onCityItemClick can index it by position.
     */
    public static List setSearchResults(CitySearchActivity citySearchActivity, List list) {
        citySearchActivity.searchResults = list;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    public static String getCurrentTitle(CitySearchActivity citySearchActivity) {
        String title = citySearchActivity.currentTitle;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return title;
    }

    /**
     * Delegates to showEmptyLayout; it is called when the search result is null.
     */
    public static void showEmptyLayoutFor(CitySearchActivity citySearchActivity) {
        citySearchActivity.showEmptyLayout();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String setSearchKeyword(CitySearchActivity citySearchActivity, String str) {
        citySearchActivity.searchKeyword = str;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static List getProvCities(CitySearchActivity citySearchActivity) {
        List<CityInfo> list = citySearchActivity.provCityList;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return list;
    }

    public static String getSearchKeyword(CitySearchActivity citySearchActivity) {
        String keyword = citySearchActivity.searchKeyword;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return keyword;
    }

    /**
     * Updated only together with a push onto pageStack, so the pushed pair always carries the
     * title of the level it saved.
     */
    public static String setCurrentTitle(CitySearchActivity citySearchActivity, String str) {
        citySearchActivity.currentTitle = str;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str;
    }

    public static TextView getGoBackText(CitySearchActivity citySearchActivity) {
        TextView textView = citySearchActivity.goBackTextView;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return textView;
    }

    public static Group getContentGroup(CitySearchActivity citySearchActivity) {
        Group group = citySearchActivity.contentGroup;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return group;
    }

    /**
     * Returns the live stack, not a copy, so pushes through it change pageStack itself.
     */
    public static Stack getPageStack(CitySearchActivity citySearchActivity) {
        Stack<Pair<String, List<CityInfo>>> stack = citySearchActivity.pageStack;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return stack;
    }

    /**
     * Read in the click handlers to choose an Intent result over saving the city.
     */
    public static boolean isSelectMode(CitySearchActivity citySearchActivity) {
        boolean mode = citySearchActivity.selectMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return mode;
    }

    public static RecyclerView getKeywordRecyclerView(CitySearchActivity citySearchActivity) {
        RecyclerView recyclerView = citySearchActivity.keywordRecyclerView;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return recyclerView;
    }

    /**
     * Delegates to updateContentVisibility from inside the text watcher.
     */
    public static void updateContent(CitySearchActivity citySearchActivity) {
        citySearchActivity.updateContentVisibility();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Inflates the stub if needed, then shows it.
     */
    public final void showEmptyLayout() {
        ensureEmptyLayout();
        errorLayout.setVisibility(View.VISIBLE);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * A null view is skipped; otherwise the soft input tied to that view is hidden.
     */
    public void hideKeyboard(View view) {
        if (view != null) {
            KeyboardHelper.hideSoftInput(this, view);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Restores the previous drill-down level. Example: a stack of [root, (t, rootList)] pops (t,
     * rootList), shows rootList and leaves [root], so size 1 hides the go-back text. Popping again
     * removes root, and the stack is then refilled with root.
     */
    public final void goBack() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + pageStack.size();
        // An empty stack changes nothing, not even the go-back text.
        if (!pageStack.isEmpty()) {
            Pair<String, List<CityInfo>> pair = pageStack.pop();
            List<CityInfo> list = pair.second;
            // If the popped pair's list is null or empty, the current list stays and only the
            // title changes.
            if (list != null && !list.isEmpty()) {
                provCityList = list;
                provAdapter.setData(list);
            }
            provTitleTextView.setText(pair.first);
            currentTitle = pair.first;

            // Keeps the root pair as the stack's base. Once the last pair is popped it is pushed
            // back, so a later goBack still has a level to restore. A root pair with an empty list
            // is not pushed back.
            if (pageStack.size() == 0 && rootPair != null && !rootPair.second.isEmpty()) {
                pageStack.push(rootPair);
                currentTitle = StringDecoder.decode("");
            }
            // Passes false because no search is active while drilling. With at most one entry
            // left, this hides the go-back text.
            updateBackButton(false);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Binds views and listeners. It must run before observeData and the init methods, which all
     * read these fields.
     */
    public final void findViews() {
        errorViewStub = findViewById(R.id.view_stub_error);

        actionBar = findViewById(R.id.actionbar);
        actionBar.applyDefaultStyle();
        actionBar.setTitle(StringDecoder.decode(""));
        actionBar.setUnderLineVisibility(View.GONE);

        // In select mode this back button, like onBackPressed, only shows a toast. The screen then
        // closes only when a city is picked.
        actionBar.setBackButtonOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Reads selectMode when the click happens, so the value set in onCreate applies.
                if (selectMode) {
                    ToastUtils.showSingleToast(CitySearchActivity.this, StringDecoder.decode(""));
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        contentGroup = findViewById(R.id.group);

        cancelTextView = findViewById(R.id.search_cancel);
        cancelTextView.setOnClickListener(this);
        searchEditText = findViewById(R.id.edtSearch);
        // initSearchInput later replaces this listener, because a View keeps a single
        // OnClickListener.
        searchEditText.setOnClickListener(this);

        // Copies the hint defined in the layout and writes it back only when it is non-empty.
        hintText = searchEditText.getHint().toString();
        if (!TextUtils.isEmpty(hintText)) {
            searchEditText.setHint(hintText);
        }

        hotRecyclerView = findViewById(R.id.recycle_hot);
        provRecyclerView = findViewById(R.id.recycle_prov);
        keywordRecyclerView = findViewById(R.id.recycle_keyword);
        provTitleTextView = findViewById(R.id.text_prov);
        goBackTextView = findViewById(R.id.text_go_back);
        // The go-back text pops one drill-down level through onGoBackClick.
        goBackTextView.setOnClickListener(view -> onGoBackClick(view));

    }

    /**
     * Registers one observer per view model LiveData and starts the hot-city and province loads.
     * Observers bound to this activity get values only once it is started, and onCreate has
     * created the adapters by then.
     */
    public final void observeData() {
        // The locate flow starts before any list has loaded.
        if (locateOnStart) {
            navigateToRegion(false);
        }

        keywordRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the keyword list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardHelper.hideSoftInput(getApplicationContext(), getKeywordRecyclerView(CitySearchActivity.this));
                }
                for (int i = 0; i < 10; i++) {}
            }
        });

        viewModel.getHotCitiesLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleCities((List<CityInfo>) obj);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // A null list is ignored, so the hot cities already shown stay in place.
            public void handleCities(List<CityInfo> list) {
                if (list != null) {
                    setHotCities(CitySearchActivity.this, list);
                    getHotAdapter(CitySearchActivity.this).setData(list);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });

        // Starts the load only after the observer is attached, so the result has a receiver.
        viewModel.loadHotCities();

        viewModel.getProvincesLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleProvinces((List<CityInfo>) obj);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            // Only the first non-null list becomes rootPair and the stack base. Later lists just
            // replace the shown list and its adapter data.
            public void handleProvinces(List<CityInfo> list) {
                if (list != null) {
                    if (getRootPair(CitySearchActivity.this) == null) {
                        setRootPair(CitySearchActivity.this, new Pair<>(StringDecoder.decode(""), list));
                        getPageStack(CitySearchActivity.this).push(getRootPair(CitySearchActivity.this));
                    }
                    setProvCities(CitySearchActivity.this, list);
                    getProvAdapter(CitySearchActivity.this).setData(list);
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        viewModel.loadProvinces();
        viewModel.getChildCitiesLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleProvincePair((Pair<String, List<CityInfo>>) obj);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // Saves the current level before the child list replaces it, so goBack can restore it.
            // Example: with [root] on the stack and the root list shown, tapping a province pushes
            // (currentTitle, rootList) for size 2 and then shows its cities. If provCityList is
            // null, nothing is pushed and the title is kept.
            public void handleProvincePair(Pair<String, List<CityInfo>> pair) {
                if (pair != null) {
                    if (getProvCities(CitySearchActivity.this) != null) {
                        getPageStack(CitySearchActivity.this).push(new Pair<>(getCurrentTitle(CitySearchActivity.this), getProvCities(CitySearchActivity.this)));
                        setCurrentTitle(CitySearchActivity.this, pair.first);
                    }
                    setProvCities(CitySearchActivity.this, pair.second);
                    getProvAdapter(CitySearchActivity.this).setData(pair.second);
                    // Shown directly here; updateBackButton decides again from the stack size on
                    // the next goBack or text change.
                    if (getGoBackText(CitySearchActivity.this) != null) {
                        getGoBackText(CitySearchActivity.this).setVisibility(View.VISIBLE);
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        viewModel.getChildDistrictsLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleDistrictPair((Pair<String, List<CityInfo>>) obj);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            // Takes the same stacking steps as the child-city observer, applied to the district
            // result.
            public void handleDistrictPair(Pair<String, List<CityInfo>> pair) {
                int i = 0;
                if (pair != null) {
                    if (getProvCities(CitySearchActivity.this) != null) {
                        getPageStack(CitySearchActivity.this).push(new Pair<>(getCurrentTitle(CitySearchActivity.this), getProvCities(CitySearchActivity.this)));
                        setCurrentTitle(CitySearchActivity.this, pair.first);
                    }
                    setProvCities(CitySearchActivity.this, pair.second);
                    getProvAdapter(CitySearchActivity.this).setData(pair.second);
                    if (getGoBackText(CitySearchActivity.this) != null) {
                        getGoBackText(CitySearchActivity.this).setVisibility(View.VISIBLE);
                    }
                }
                for (; i < 10; i++) {}
            }
        });

        viewModel.getSearchResultLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                handleKeywords((List<CityInfo>) obj);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            // A null result hides the keyword list and shows the empty layout. A non-null result,
            // even an empty one, hides the empty layout and replaces the adapter data. The text
            // watcher decides whether the list is visible for non-null results.
            public void handleKeywords(List<CityInfo> list) {
                if (list == null) { // 隐藏关键词列表
                    getKeywordRecyclerView(CitySearchActivity.this).setVisibility(View.GONE);
                    showEmptyLayoutFor(CitySearchActivity.this);
                } else {
                    AnalyticsTracker.track(StringDecoder.decode(""));
                    hideEmptyLayoutFor(CitySearchActivity.this);
                    setSearchResults(CitySearchActivity.this, list);
                    getKeywordAdapter(CitySearchActivity.this).setData(list);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
    }

    /**
     * Shows the content group only when both adapters exist and both the hot list and the current
     * province list are non-null and non-empty; otherwise it hides the group.
     */
    public final void updateContentVisibility() {
        if (hotAdapter == null || hotCityList == null || hotCityList.size() <= 0 || provAdapter == null || provCityList == null || provCityList.size() <= 0) {
            contentGroup.setVisibility(View.GONE);
        } else {
            contentGroup.setVisibility(View.VISIBLE);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }


    /**
     * Hides the go-back text while a search is active or when the stack holds at most one level,
     * the root. Example: a stack of [root, (t, list)] with no search makes it visible. It does
     * nothing before findViews binds the view.
     */
    public final void updateBackButton(boolean searchActive) {
        if (goBackTextView != null) {
            if (pageStack.size() <= 1 || searchActive) {
                goBackTextView.setVisibility(View.GONE);
            } else {
                goBackTextView.setVisibility(View.VISIBLE);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Three-column vertical grid. Clicks pass the item's position and title to onHotCityClick.
     */
    public final void initHotList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hotRecyclerView.setLayoutManager(gridLayoutManager);
        hotRecyclerView.addItemDecoration(new SpaceItemDecoration(20, 3));
        hotAdapter = new CityHotAdapter();
        hotRecyclerView.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((i, s) -> onHotCityClick(i, s));
    }

    /**
     * Asks AutoLocationManager for a location. The callback is onLocationReceived, which saves the
     * location and leaves the screen.
     */
    public final void requestLocation() {
        AutoLocationManager.Companion.getInstance().requestLocation(this, locationModel -> onLocationReceived(locationModel));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * A ViewStub can be inflated only once, so the inflated layout is kept in errorLayout and
     * reused by later shows and hides.
     */
    public final void ensureEmptyLayout() {
        if (errorLayout == null) {
            errorLayout = (LinearLayout) errorViewStub.inflate();
        }
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Subscribes permissionObserver to a LiveDataBus key before opening another route. The route
     * gets z as a boolean extra and a string that depends on entryFlag. The answer comes back
     * through onPermissionResult. observeData passes false and the hot list's first item passes
     * true.
     */
    public final void navigateToRegion(boolean z) {
        LiveDataBus.observe(StringDecoder.decode(""), this, (Observer) permissionObserver);
        ARouter.getInstance()
                .build(StringDecoder.decode(""))
                .withBoolean(StringDecoder.decode(""), z)
                .withString(StringDecoder.decode(""), StringDecoder.decode(entryFlag ? "" : "")).navigation();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The same three-column grid as the hot list. Clicks go to onProvinceClick, which indexes
     * provCityList.
     */
    public final void initProvList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        provRecyclerView.setLayoutManager(gridLayoutManager);
        provRecyclerView.addItemDecoration(new SpaceItemDecoration(20, 3));
        provAdapter = new CityProvAdapter();
        provRecyclerView.setAdapter(provAdapter);
        provAdapter.setOnItemClickListener((i, s) -> onProvinceClick(i, s));
    }

    /**
     * In select mode back only shows a toast, matching the action bar's back button.
     */
    @Override
    public void onBackPressed() {
        if (selectMode) {
            ToastUtils.showSingleToast(this, StringDecoder.decode(""));
        } else {
            super.onBackPressed();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Cancel sets the text to null. That runs the text watcher's empty branch, which brings back
     * the hot and province content.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.search_cancel) {
            searchEditText.setText(null);
        } else if (view.getId() == R.id.edtSearch) {
            searchEditText.setFocusable(true);
            searchEditText.requestFocus();
            showKeyboard();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Order matters: findViews binds the views that the later calls use. Observers are registered
     * before the adapters are created, which works because LiveData delivers only after the
     * activity starts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_city);

        // Fires only when both injected flags are true.
        if (locateOnStart && entryFlag) {
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        }

        viewModel = obtainViewModel(this);
        // Defaults to false when the extra is missing.
        selectMode = getIntent().getBooleanExtra(EXTRA_SELECT_MODE, false);

        findViews();
        observeData();
        initSearchInput();
        initHotList();
        initProvList();
        initKeywordList();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The box starts non-focusable, and its tap handler replaces the listener set in findViews.
     * Every text change switches between the default content and the search results.
     */
    public final void initSearchInput() {
        searchEditText.setFocusable(false);
        searchEditText.setOnClickListener(view -> onSearchBoxClick(view));

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The formatted keyword, not the raw text, decides the state and is the value sent
                // to search.
                setSearchKeyword(CitySearchActivity.this, KeywordFormatter.format(s.toString()));
                // An empty raw or formatted text gives the default state: keyword list, cancel and
                // empty layout hidden. Any other text gives search state, which hides the content
                // group and shows the keyword list and cancel.
                if (s.length() <= 0 || TextUtils.isEmpty(getSearchKeyword(CitySearchActivity.this))) {
                    updateContent(CitySearchActivity.this);
                    getKeywordRecyclerView(CitySearchActivity.this).setVisibility(View.GONE);
                    // Runs right after updateContent, so on this branch the group ends up visible
                    // whatever updateContent chose.
                    getContentGroup(CitySearchActivity.this).setVisibility(View.VISIBLE);

                    getCancelText(CitySearchActivity.this).setVisibility(View.GONE);
                    hideEmptyLayoutFor(CitySearchActivity.this);

                    setSearchActive(CitySearchActivity.this, false);
                } else {
                    getContentGroup(CitySearchActivity.this).setVisibility(View.GONE);
                    getSearchEditText(CitySearchActivity.this).setTextColor(getResources().getColor(R.color.action_bar_title_color));

                    getKeywordRecyclerView(CitySearchActivity.this).setVisibility(View.VISIBLE);

                    getCancelText(CitySearchActivity.this).setVisibility(View.VISIBLE);

                    setSearchActive(CitySearchActivity.this, true);
                }
                // Searches only for a non-empty formatted keyword. Results arrive through the
                // search LiveData observer.
                if (!getSearchKeyword(CitySearchActivity.this).isEmpty()) {
                    getViewModel(CitySearchActivity.this).search(getSearchKeyword(CitySearchActivity.this));
                }
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < 10; i++) {}
            }
        });
    }

    /**
     * Inflates the stub before hiding it, so the first hide also creates errorLayout.
     */
    public final void hideEmptyLayout() {
        ensureEmptyLayout();
        errorLayout.setVisibility(View.GONE);
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Vertical list with dividers. Clicks go to onCityItemClick, which indexes searchResults by
     * position.
     */
    public final void initKeywordList() {
        LinearLayoutManager keywordLayoutManager = new LinearLayoutManager(this);
        keywordLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        keywordRecyclerView.setLayoutManager(keywordLayoutManager);
        keywordAdapter = new CitySearchAdapter();
        keywordRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        keywordRecyclerView.setAdapter(keywordAdapter);
        keywordAdapter.setOnItemClickListener((i, s) -> onCityItemClick(i, s));

    }

    @SensorsDataInstrumented
    private void onGoBackClick(View view) {
        goBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shows the keyboard for the search box and sends an analytics event.
     */
    @SensorsDataInstrumented
    private void onSearchBoxClick(View view) {
        KeyboardUtils.showSoftInput(searchEditText);

        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the located city in CityCodeCache under "city poi" with its adCode, then saves the
     * location and clears the saved selected city with null. It then hands the location to the
     * view model, opens another route and finishes. It returns null as the Kotlin callback's Unit
     * result.
     */
    private Unit onLocationReceived(LocationModel locationModel) {
        CityCodeCache.INSTANCE.saveCity(locationModel.getCity() + " " + locationModel.getPoiName(), locationModel.getAdCode());
        AppPreferences.saveLocation(this, locationModel);
        AppPreferences.saveSelectedCity(this, null);
        viewModel.saveLocation(locationModel);
        ARouter.getInstance().build(StringDecoder.decode("")).navigation();
        finish();
        for (int i = 0; i < 10; i++) {}
        return null;
    }

    /**
     * A true isDone makes the tapped item a final pick; a false one loads its child list. position
     * comes from provAdapter, whose data is provCityList.
     */
    private void onProvinceClick(int position, String title) {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + position + StringDecoder.decode("") + title;
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        boolean isDone = provCityList.get(position).isDone();
        if (isDone) {
            AnalyticsTracker.track(StringDecoder.decode(""));
            // In select mode the name goes back as an Intent result with code 2, before callerTag
            // is checked.
            if (selectMode) {
                String cityName = provCityList.get(position).getName__cn();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CITY_NAME, cityName);
                setResult(2, intent);
                finish();
                return;
            }

            // With a non-empty callerTag, the whole CityInfo is posted on a ViewModelBus channel
            // and nothing is saved.
            if (!TextUtils.isEmpty(callerTag)) {
                ViewModelBus.getInstance().getChannel(StringDecoder.decode(""))
                        .setValue(provCityList.get(position));
                finish();
            } else {
                String cityCode = provCityList.get(position).getCityCode();
                String province = provCityList.get(position).getProvince();
                String districtCn = provCityList.get(position).getDistrict_cn();
                final String cityName = provCityList.get(position).getName__cn();
                // Adds the city through CityRepository. A failure leaves the screen open. On
                // success the city code is posted on LiveDataBus, an event is tracked, another
                // route opens and the screen finishes.
                CityRepository.getInstance(AppContextHolder.getInstance().getContext())
                        .addCity(cityCode, province, districtCn, cityName, false,
                                new CityRepository.Callback() {
                                    @Override
                                    public void onFailure(String error) {
                                        if (Math.floorDiv(12, 10) < 0) {
                                            System.out.println("no, I am going to eat launch");
                                        }
                                    }

                                    @Override
                                    public void onSuccess(CityInfo cityInfo) {
                                        LiveDataBus.post(StringDecoder.decode(""), cityInfo.getCityCode());
                                        // The non-empty check keeps substring(length - 1), the
                                        // last character, safe. For example, a 3-character name
                                        // yields its third character.
                                        if (!TextUtils.isEmpty(cityName)) {

                                            AnalyticsTracker.track(
                                                    StringDecoder.decode(""),
                                                    StringDecoder.decode(""),
                                                    StringDecoder.decode(""),
                                                    StringDecoder.decode(entryFlag ? "" : ""),
                                                    StringDecoder.decode(""),
                                                    cityName.substring(cityName.length() - 1));
                                        }
                                        ARouter.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation();
                                        finish();
                                        if (67108864L > System.currentTimeMillis()) {
                                            System.out.println("i will go to cinema but not a kfc");
                                        }
                                    }
                                });
            }
        } else {
            // For an item that is not final, the heading takes the tapped title and the title
            // chooses the loader.
            provTitleTextView.setText(title);
            // The title is checked once with contains and five times with equals against decoded
            // strings. A match loads districts; any other title loads child cities. Both answers
            // arrive through the observers that push the current level.
            if (title.contains(StringDecoder.decode("")) || title.equals(StringDecoder.decode("")) || title.equals(StringDecoder.decode("")) || title.equals(StringDecoder.decode("")) || title.equals(StringDecoder.decode("")) || title.equals(StringDecoder.decode(""))) {
                viewModel.loadChildDistricts(title);
            } else {
                viewModel.loadChildCities(title);
            }
        }

    }

    /**
     * Position 0 starts the locate flow. Any other position picks hotCityList.get(position), so
     * index 0 of that list is never used as a pick.
     */
    private void onHotCityClick(int position, String title) {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + position + StringDecoder.decode("") + title;
        AnalyticsTracker.track(StringDecoder.decode(""));
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        if (position == 0) {
            navigateToRegion(true);

            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), entryFlag ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

        } else {
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), entryFlag ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

            // selectMode is checked before callerTag here, the same order as onProvinceClick.
            if (selectMode) {
                String cityName = hotCityList.get(position).getName__cn();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_CITY_NAME, cityName);
                setResult(2, intent);
                finish();
                return;
            }
            if (!TextUtils.isEmpty(callerTag)) {
                ViewModelBus.getInstance().getChannel(StringDecoder.decode(""))
                        .setValue(hotCityList.get(position));
                finish();
            } else {
                String cityCode = hotCityList.get(position).getCityCode();
                String province = hotCityList.get(position).getProvince();
                String districtCn = hotCityList.get(position).getDistrict_cn();
                String cityName = hotCityList.get(position).getName__cn();
                // Uses the same add flow as the province pick but without the name-based tracking
                // event. A failure leaves the screen open.
                CityRepository.getInstance(AppContextHolder.getInstance().getContext())
                        .addCity(cityCode, province, districtCn, cityName, false, new CityRepository.Callback() {
                            @Override
                            public void onFailure(String error) {
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            }

                            @Override
                            public void onSuccess(CityInfo cityInfo) {
                                LiveDataBus.post(StringDecoder.decode(""), cityInfo.getCityCode());
                                ARouter.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation();
                                finish();
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }
                        });
            }
        }
    }

    /**
     * callerTag is checked before selectMode here. With both set, the bus post wins over the
     * Intent result.
     */
    private void onCityItemClick(int position, String title) {
        if (!TextUtils.isEmpty(callerTag)) {
            ViewModelBus.getInstance().getChannel(StringDecoder.decode(""))
                    .setValue(searchResults.get(position));
            finish();
            return;
        }
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + position + StringDecoder.decode("") + title;

        String cityCode = searchResults.get(position).getCityCode();
        String province = searchResults.get(position).getProvince();
        String districtCn = searchResults.get(position).getDistrict_cn();
        String cityName = searchResults.get(position).getName__cn();
        if (selectMode) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CITY_NAME, cityName);
            setResult(2, intent);
            finish();
            return;
        }
        CityRepository.getInstance(AppContextHolder.getInstance().getContext())
                .addCity(cityCode, province, districtCn, cityName, false, new CityRepository.Callback() {
                    @Override
                    public void onFailure(String error) {
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onSuccess(CityInfo cityInfo) {
                        LiveDataBus.post(StringDecoder.decode(""), cityInfo.getCityCode());
                        ARouter.getInstance()
                                .build(Uri.parse(StringDecoder.decode("")))
                                .navigation();
                        finish();
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }
                });
    }

    /**
     * The Integer is unboxed for the comparison. A value of 1 starts requestLocation; any other
     * value only shows a toast.
     */
    private void onPermissionResult(Integer result) {
        if (result == 1) {
            requestLocation();
        } else {
            ToastUtils.showSingleToast(this, StringDecoder.decode(""));
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Shows the soft input for the search box; onClick calls it after focusing the box.
     */
    public final void showKeyboard() {
        KeyboardHelper.showSoftInput(this, searchEditText);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
