/*
 * Shows one weather page per saved city in a ViewPager, runs the location permission, settings and
 * fix flow, and keeps the title bar in step with the selected page. WeatherViewModel's city list
 * drives setupPages, which rebuilds the pager each time the list changes. The page listener turns
 * the selected position into currentCityIndex, which the avatar, family dialog and back button
 * then read. The static cityList and currentCityIndex are shared by all instances. lazyFetchData
 * must call initView before observeViewModel and requestLocationPermission, because both use the
 * views and the view model that initView sets.
 */
package com.obraren.greatweather.page.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.database.bean.CityInfo;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.AskLocationDialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.tools.fragment.BaseFragment;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.viewmodel.WeatherViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCallback;
import unnamed.AdLoader;
import unnamed.AppConstants;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.AnalyticsTracker;
import unnamed.CacheStore;
import unnamed.CityCodeCache;
import unnamed.CityDeleteEvent;
import unnamed.CityRepository;
import unnamed.CityStore;
import unnamed.DeviceIdHelper;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.LocationCache;
import unnamed.LocationListener;
import unnamed.LocationService;
import unnamed.PageRouter;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;
import unnamed.ViewModelBus;

/**
 * @description 大天气主fragment
 */
@Route(path = "/page/fragment/GreatWeatherFragment")
public class GreatWeatherFragment extends LayoutBaseFragment implements AdCallback {

    /**
     * Icon URL last loaded into weatherIconNews; updateTopInfo compares new URLs against it so the
     * same image is not loaded again.
     */
    public String weatherIconName;
    /**
     * Back bar views; showBackLayout and hideBackLayout swap backLayout and titleLayout so only
     * one of them is visible.
     */
    public RelativeLayout backLayout;
    public ImageView backButtonNews;
    public ImageView weatherIconNews;
    public TextView weatherNewsText;
    public TextView weatherTempText;
    public ImageView locationIcon; //点亮的地址icon
    public TextView locationText; //地址
    public TextView areaDescText; //区域描述
    public ImageView addLocationIcon; //添加地址icon
    public ConstraintLayout titleLayout; //头部

    /**
     * Both views are filled by refreshAvatarImage from the family entry cached for the current
     * city, and both open the family dialog when tapped.
     */
    public ImageView avatarView;
    public TextView familyText;

    /**
     * Tapping settings only sends analytics events; no page is opened from this fragment.
     */
    public ImageView settingIcon;
    public TextView androidIdText;

    /**
     * Created in requestLocation only while needsLocationRefresh is true, so it may be null or
     * still point at an earlier dialog; dismissStartLocationDialog checks for null.
     */
    public StartLocationDialog startLocationDialog;
    /**
     * Page position equals the index into cityList, because setupPages adds one page per city in
     * list order.
     */
    public ViewPager fragmentPager;
    /**
     * Set by initView from the activity scope; every method that touches it assumes initView has
     * already run.
     */
    public WeatherViewModel weatherViewModel;    //ViewModel

    /**
     * Replaced by setupPages on each city list change; getPageFragment returns null until the
     * first build.
     */
    public MainSectionsPagerAdapter pagerAdapter;

    /** Map 存放对应的 fragment */
    public LinkedHashMap<String, Fragment> fragmentMap;

    /** 当前城市 index */
    public static int currentCityIndex = 0;
    /** 当前页 index */
    public int currentPageIndex = 0;
    /** 为 true 时，城市列表为空时提示并跳转 */
    public boolean cityListReady = false;

    /** 请求城市时，是否自动切到最后一个城市 */
    public Boolean showLastCity = false;
    /** 全局定位城市列表 */
    public static List<CityInfoBean> cityList;

    public static final String defaultTag = StringDecoder.decode("");

    /** 城市列表为空的标志 */
    public boolean noCityFound = false;
    /** 定位失败重试次数 */
    public int retryCount = 0;
    /** 下次定位时是否显示定位弹窗 */
    public boolean needsLocationRefresh;
    /** 城市列表刷新后是否需要清空城市缓存并通知刷新 */
    public boolean refreshLocationCity = false;

    @Override
    public int getLayoutId() {
        // Every view ID that initView looks up in rootView must exist in this layout.
        return R.layout.fragment_great_weather;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 EventBus
        EventBus.getDefault().register(this);
        StatusBarUtils.setLightStatusBar(getActivity(), true);

        // Fills this fragment's ARouter-injected fields from the route extras.
        ARouter.getInstance().inject(this);
    }

    /**
     * Order matters: views and the view model must exist before observers attach, and both must
     * exist before the location flow can post results into them.
     */
    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        initView();
        observeViewModel();
        requestLocationPermission();
    }

    /**************************************************************************
     ************************* 初始化相关 ***************************************
     *************************************************************************/
    public ArrayList<Fragment> pageFragments = new ArrayList<>();
    public final void initView() {
        // Scoping to the activity shares one WeatherViewModel with any other fragment of the same
        // activity that asks for it.
        weatherViewModel = obtainViewModel(requireActivity());

        // 主要的viewpager
        fragmentPager = rootView.findViewById(R.id.fragment_container);
        titleLayout = rootView.findViewById(R.id.cl_title_layout);
        addLocationIcon = rootView.findViewById(R.id.iv_add_location);
        locationIcon = rootView.findViewById(R.id.iv_location_icon);
        locationText = rootView.findViewById(R.id.tv_location);
        areaDescText = rootView.findViewById(R.id.tv_area_desc);
        avatarView = rootView.findViewById(R.id.iv_avatar);
        familyText = rootView.findViewById(R.id.tv_family);
        settingIcon = rootView.findViewById(R.id.iv_setting);
        androidIdText = rootView.findViewById(R.id.tv_AndroidId);

        backLayout = rootView.findViewById(R.id.rl_back);
        backButtonNews = rootView.findViewById(R.id.back_button_news);
        weatherIconNews = rootView.findViewById(R.id.iv_weather_icon_news);
        weatherNewsText = rootView.findViewById(R.id.tv_weather_news);
        weatherTempText = rootView.findViewById(R.id.tv_weather_temp_news);

        //  页面滑动listener
        setupPageListener();

        // 初始getFocus
        locationText.requestFocus();

        // The label is the app name with one substring removed, followed by the last eight
        // characters of the device ID; a 16-character ID such as "0123456789abcdef" adds
        // "89abcdef", and an ID shorter than eight characters is added whole.
        String androidId = DeviceIdHelper.getAndroidId(getActivity());
        if (androidId != null && androidId.length() >= 8) {
            androidIdText.setText(AppUtils.getAppName().replace(StringDecoder.decode(""), "") + androidId.substring(androidId.length() - 8));
        } else {
            androidIdText.setText(AppUtils.getAppName().replace(StringDecoder.decode(""), "") + androidId);
        }

        // 定位按钮
        locationIcon.setOnClickListener(v -> {
            // The location icon, the add icon and the place text all lead to navigateToPage.
            navigateToPage();
        });

        // 添加按钮
        addLocationIcon.setOnClickListener(v -> {
            navigateToPage();
        });

        // 地址
        locationText.setOnClickListener(v -> {
            navigateToPage();
        });

        // 头像和家庭名称
        avatarView.setOnClickListener(v -> {
            // Both the avatar and the family name open the same dialog, which does nothing when
            // there is no current city.
            showFamilyDialog();
        });
        familyText.setOnClickListener(v -> {
            showFamilyDialog();
        });
        settingIcon.setOnClickListener(v ->{
            // 点击设置按钮
            AnalyticsTracker.track(StringDecoder.decode(""));
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        });

        // Method reference keeps the back behaviour in onBackButtonClick, which also scrolls the
        // current page.
        backButtonNews.setOnClickListener(this::onBackButtonClick);

    }

    /** 设置 ViewPager 的页面滑动监听器 */
    public final void setupPageListener() {
        // Starting with an empty map lets the non-null check in onPageSelected pass before
        // setupPages fills it.
        fragmentMap = new LinkedHashMap<>();
        fragmentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Skips page changes that arrive after the fragment has been detached.
                if (fragmentMap != null && !isDetached()) { // 确保 Fragment 已附加到 Activity
                    int tempIndex = fragmentPager.getCurrentItem();

                    // Compares against the stored page so a repeated callback for the same page
                    // does not fire the visibility hooks twice.
                    if (tempIndex != currentPageIndex) {
                        // 通知上一个fragment
                        Fragment lastFragment = getPageFragment(currentPageIndex);
                        // Must run before currentPageIndex is updated, while it still points at
                        // the page being left.
                        if (lastFragment instanceof BaseFragment) {
                            ((BaseFragment) lastFragment).onPageInvisible();
                        }
                        currentPageIndex = tempIndex;
                        // Position maps straight to a city, so the shared currentCityIndex follows
                        // the swipe.
                        currentCityIndex = position; // 更新当前城市索引

                        // 关联新的fragment
                        Fragment newFragment = getPageFragment(currentPageIndex);
                        if (newFragment instanceof BaseFragment) {
                            ((BaseFragment) newFragment).onPageVisible();
                        }

                        // 保存最后一次打开的页面
                        if (position == 0) {
                            // Page 0 is the located place, so it is saved as the cached location's
                            // city, a space and its POI name with the area code; any other
                            // position, for example 2, saves cityList entry 2's name and code.
                            LocationModel location = LocationCache.INSTANCE.getLocation();
                            if (location != null) {
                                CityCodeCache.INSTANCE.saveCity(location.getCity() + " " + location.getPoiName(), location.getAdCode());
                            }
                        } else {
                            CityCodeCache.INSTANCE.saveCity(cityList.get(currentCityIndex).getNamecn(),cityList.get(currentCityIndex).getCitycode());
                        }

                        // 更新头像显示
                        refreshAvatarImage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Delegates to the adapter's getItem and returns null before setupPages has created an
     * adapter.
     */
    public final Fragment getPageFragment(int index) {
        if (pagerAdapter != null) {
            return pagerAdapter.getItem(index);
        }
        return null;
    }

    /**
     * ViewModelProviders returns the existing instance for this activity if one exists, otherwise
     * the factory builds a new one.
     */
    public final WeatherViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(WeatherViewModel.class);
    }

    /**
     * Checks the device location switch, not the app permission: if it is on, location is
     * requested at once; otherwise a dialog offers the system settings screen, and cancelling
     * clears the stored location.
     */
    public final void checkLocationPermission() {
        // 判断系统定位开关是否开启
        boolean isLocationOpen = isLocationEnabled(requireActivity());
        if (isLocationOpen) {
            requestLocation();
        } else {
            AskLocationDialog dialog = new AskLocationDialog(requireActivity());
            dialog.setOnActionListener(new AskLocationDialog.OnActionListener() {
                @Override
                public void onConfirm() {
                    //手机定位未开启
                    Intent intent = new Intent(StringDecoder.decode(""));
                    // Request code 102 must match the check in onActivityResult, which resumes the
                    // flow when the user comes back.
                    startActivityForResult(intent, 102);
                }

                @Override
                public void onCancel() {
                    clearLocationCache();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location is requested whatever the result code, so a user who returns without turning
        // location on still goes through requestLocation and its failure path.
        if (requestCode == 102) {
            // 从系统定位设置返回后请求定位
            requestLocation();
        }
    }

    /** 清除缓存数据 */
    public final void clearLocationCache() {
        // Removes the saved location and clears the view model; used by every cancel, deny and
        // final failure path.
        AppPreferences.saveLocation(Utils.getApp(), null);
        weatherViewModel.clear();
    }

    /** 检查系统定位是否开启 */
    public static boolean isLocationEnabled(Context context) {
        // Looks up the LocationManager service and checks two providers.
        LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(""));
        boolean isGpsProviders = locationManager.isProviderEnabled(StringDecoder.decode(""));
        boolean isNetWorkProviders = locationManager.isProviderEnabled(StringDecoder.decode(""));

        // Either provider being on counts as enabled.
        return isGpsProviders || isNetWorkProviders;
    }

    /** 检查应用程序定位权限并请求定位 */
    public final void requestLocationPermission() {
        // Without the permission, an explanation dialog comes first and the system request follows
        // only on confirm; when the permission is already granted, needsLocationRefresh keeps its
        // value, so no progress dialog is shown on that path unless a retry set it.
        if (!PermissionUtils.isGranted(StringDecoder.decode(""))) {
            AskLocationDialog dialog = new AskLocationDialog(requireActivity());
            dialog.setOnActionListener(new AskLocationDialog.OnActionListener() {
                @Override
                public void onConfirm() {
                    PermissionUtils
                            .permission(StringDecoder.decode(""), StringDecoder.decode(""))
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                                    // Setting this before checkLocationPermission makes
                                    // requestLocation show the progress dialog for this first fix.
                                    needsLocationRefresh = true;
                                    checkLocationPermission();
                                }

                                @Override
                                public void onDenied() {
                                    AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                                    clearLocationCache();
                                }
                            })
                            .request();
                }

                @Override
                public void onCancel() {
                    clearLocationCache();
                }
            });
            dialog.show();
        } else {
            checkLocationPermission();
        }
    }

    /**************************************************************************
     ************************* 请求定位相关 *************************************
     *************************************************************************/
    /** 请求定位 */
    public final void requestLocation() {
        // Shows the progress dialog at most once each time the flag is set; resetting it straight
        // after show stops later calls, such as the one from onActivityResult, from opening
        // another dialog.
        if (needsLocationRefresh) {
            startLocationDialog = new StartLocationDialog(requireActivity());
            // If the progress dialog reports a failure itself, the same retry dialog as the
            // location callbacks is offered.
            startLocationDialog.setOnFailedListener(this::showLocationFailedDialog);
            startLocationDialog.show();
            needsLocationRefresh = false; // 重置标志
        }

        // Exactly one of the three callbacks below ends each request; the success path saves the
        // fix and feeds the view model, and the two failure paths offer a retry or give up.
        LocationService.getInstance(requireActivity()).requestLocation(new LocationListener() {
            /**定位失败*/
            @Override
            public void onFailed(String errCode) {
                dismissStartLocationDialog();
                // Clears the located place in the view model before deciding whether to retry.
                weatherViewModel.updateLocation(null, StringDecoder.decode(""), StringDecoder.decode(""));
                // Allows one retry: with retryCount 0 the retry dialog is shown, retryLocation
                // raises it to 1, and a second failure takes the else branch and clears the cache.
                // No code in this class sets retryCount back to zero.
                if (retryCount < 1) {
                    // 未重试过，显示重试弹窗
                    needsLocationRefresh = true;
                    showLocationFailedDialog();
                } else {
                    dismissStartLocationDialog();
                    final String errorMsg = StringDecoder.decode("") + errCode;
                    clearLocationCache();
                }
            }

            /** 定位失败 */
            @Override
            public void onError() {
                // Same retry rule as onFailed, but the view model's location is not reset here.
                dismissStartLocationDialog();
                if (retryCount < 1) {
                    needsLocationRefresh = true;
                    showLocationFailedDialog();
                } else {
                    dismissStartLocationDialog();
                    clearLocationCache();
                }
            }

            /** 定位成功 */
            @Override
            public void onSuccess(final LocationModel location) {
                String locationJson = StringDecoder.decode("");
                locationJson += JSON.toJSONString(location);
                // The tip text stays visible for 1.5 seconds before the dialog closes; the dialog
                // is null when this request showed none.
                if (startLocationDialog != null) {
                    startLocationDialog.setTipText(StringDecoder.decode(""));
                    // 关闭弹窗
                    ThreadUtils.runDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissStartLocationDialog();
                        }
                    }, 1500L);
                }

                // 保存定位信息到本地
                AppPreferences.saveLocation(Utils.getApp(), location);

                // 获取定位信息后通知 ViewModel 处理
                weatherViewModel.clear();

                // 触发广告请求
                boolean hasAdShown = AppPreferences.hasAdShown(Utils.getApp());
                // Becomes true only when no ad has been shown yet; in that case the ad is loaded
                // for this area code and the same flag is passed to addCity.
                boolean shouldSaveToLocal = false;
                if (!hasAdShown) {
                    AdLoader.getInstance().loadAd(location.getAdCode(), null, null, null);
                    shouldSaveToLocal = true;
                }

                // 保存城市到数据库
                String cityName = "";
                // The place name prefers the POI, then the street, then the district; for example
                // an empty POI with street "Main Road" gives "Main Road".
                if (!TextUtils.isEmpty(location.getPoiName())) {
                    cityName = location.getPoiName();
                } else if (!TextUtils.isEmpty(location.getStreet())) {
                    cityName = location.getStreet();
                } else {
                    cityName = location.getDistrict();
                }
                // Copy kept for the anonymous callback, which can only capture effectively final
                // locals.
                String finalCityName = cityName;
                // Cached under the district, a space and the chosen name, keyed by area code.
                CityCodeCache.INSTANCE.saveCity(location.getDistrict() + " " + cityName,location.getAdCode());
                // Only a successful insert saves the area code and name to preferences; a failure
                // is ignored.
                CityRepository.getInstance(AppContextHolder.getInstance().getContext())
                        .addCity(location.getAdCode(), location.getProvince(), location.getCity(), cityName, shouldSaveToLocal, new CityRepository.Callback() {
                            @Override
                            public void onSuccess(CityInfo city) {
                                AppPreferences.saveCityCode(AppContextHolder.getInstance().getContext(), location.getAdCode());
                                AppPreferences.saveCityName(AppContextHolder.getInstance().getContext(), finalCityName);
                            }

                            @Override
                            public void onFailure(String error) {
                            }
                        });

                // The view model gets the new location last, after it has been saved locally and
                // cached by area code.
                weatherViewModel.updateLocation(location, StringDecoder.decode(""), StringDecoder.decode(""));
            }
        });
    }

    /** 点击头像显示家族弹窗 */
    public final void showFamilyDialog() {
        // The cached value is keyed by a prefix plus the current city code and holds name,
        // separator and image type; it is applied to the dialog only when it splits into exactly
        // two parts.
        if (cityList != null && cityList.size() > currentCityIndex) {
            String currentCityCode = cityList.get(currentCityIndex).getCitycode();
            String familyData = CacheStore.getString(StringDecoder.decode("") + currentCityCode);

            GreatFamilyDialog familyDialog = new GreatFamilyDialog(getContext());
            familyDialog.show();
            if (!TextUtils.isEmpty(familyData)) {
                String[] familyArray = familyData.split(StringDecoder.decode(""));
                //  解析家族数据
                if (familyArray.length == 2) {
                    // The second part must be an integer, which onFamilyChosen always writes; any
                    // other text makes parseInt throw NumberFormatException.
                    familyDialog.setFamily(familyArray[0], Integer.parseInt(familyArray[1]));
                }
            }

            // 设置家庭成员选择监听器
            familyDialog.setOnFamilyChosenListener((familyName, imageType) -> {
                onFamilyChosen(familyName, imageType);
            });
        }
    }

    /**
     * Writes the same key and value format that showFamilyDialog and refreshAvatarImage read back,
     * then redraws the avatar at once.
     */
    private void onFamilyChosen(String familyName, int imageType) {
        if (cityList != null && cityList.size() > currentCityIndex) {
            String currentCityCode = cityList.get(currentCityIndex).getCitycode();
            CacheStore.putString(StringDecoder.decode("") + currentCityCode, familyName + StringDecoder.decode("") + imageType);

            // refresh avatar
            refreshAvatarImage();
        }
    }

    /** 根据当前选择的城市，切换头像 */
    public final void refreshAvatarImage() {
        // 更新头像显示
        if ((cityList != null && cityList.size() > currentCityIndex)) {
            // Any missing city, missing cache entry or malformed value falls back to the default
            // avatar and the decoded default name.
            String currentCityCode = cityList.get(currentCityIndex).getCitycode();
            String familyCache = CacheStore.getString(StringDecoder.decode("") + currentCityCode);
            if (!TextUtils.isEmpty(familyCache)) {
                String[] familyCacheArray = familyCache.split(StringDecoder.decode(""));
                if (familyCacheArray.length == 2) {
                    familyText.setText(familyCacheArray[0]);
                    int avatarImageData = Integer.parseInt(familyCacheArray[1]);
                    int avatarResource = 0;

                    // Image types 1 to 4 pick man, woman, boy and girl; for example a cached type
                    // 3 shows the boy picture.
                    switch (avatarImageData) {
                        case 1:
                            avatarResource = R.drawable.hp_men;
                            break;
                        case 2:
                            avatarResource = R.drawable.hp_women;
                            break;
                        case 3:
                            avatarResource = R.drawable.hp_boy;
                            break;
                        case 4:
                            avatarResource = R.drawable.hp_girl;
                            break;
                    }

                    avatarView.setImageResource(avatarResource);
                } else {
                    familyText.setText(StringDecoder.decode(""));
                    avatarView.setImageResource(R.drawable.icon_avatar);
                }
            } else {
                familyText.setText(StringDecoder.decode(""));
                avatarView.setImageResource(R.drawable.icon_avatar);
            }
        } else {
            familyText.setText(StringDecoder.decode(""));
            avatarView.setImageResource(R.drawable.icon_avatar);
        }
    }

    /** 显示定位失败弹窗 */
    public final void showLocationFailedDialog() {
        // Retry and failure callbacks can arrive after the fragment has been removed, where
        // requireActivity would throw.
        if (!isAdded()) return;
        LocationFailedDialog locationFailedDialog = new LocationFailedDialog(requireActivity());
        // 用户点击重新尝试按钮后，重新尝试请求定位
        locationFailedDialog.setOnRetryListener(() -> retryLocation());
        locationFailedDialog.show();
    }

    /** 重新尝试定位 */
    private void retryLocation() {
        // The count goes up before the request, so a failure of this attempt already sees
        // retryCount of 1 or more and stops offering retries.
        retryCount++;
        requestLocation();
    }

    /**************************************************************************
     ************************* 更新 UI 相关 *************************************
     *************************************************************************/
    /** 显示定位地点名称 */
    private void updateLocationName(String cityName) {
        // The argument is not used; the text always comes from the POI name of the location saved
        // in preferences, and nothing changes if none is saved.
        LocationModel location = AppPreferences.getLocation(requireContext());
        if (location != null) {
            locationText.setText(location.getPoiName());
        }
    }

    /**
     * 更新天气UI数据。
     * @param forecastHourWeatherBean 预报天气数据Bean对象。
     */
    public void updateWeather(int pageIndex, String placeName, String adCode, String temperature, String weatherIconNews, String weatherNewsText, Forecast24HourWeatherBean forecastHourWeatherBean) {
        // Returns early if the activity is gone or finishing, so late weather results do not touch
        // views.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }

        // A null or empty forecastKeypoint, or no forecast at all, leaves the area description
        // blank.
        updateTopInfo(weatherIconNews, weatherNewsText, temperature);
        if (forecastHourWeatherBean != null) {
            if (TextUtils.isEmpty(forecastHourWeatherBean.forecastKeypoint)) {
                areaDescText.setText("");
            } else {
                areaDescText.setText(forecastHourWeatherBean.forecastKeypoint);
            }
        } else {
            areaDescText.setText("");
        }
        locationText.setText(placeName);
    }

    /** 显示返回栏 */
    public void showBackLayout() {
        // Both showBackLayout and hideBackLayout pass the same status bar constant, so only the
        // bar visibility differs between them.
        backLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.INVISIBLE);
        StatusBarUtils.setLightStatusBar(getActivity(), AppConstants.STATUS_BAR_LIGHT);
    }
    // 隐藏返回按钮
    public void hideBackLayout() {
        backLayout.setVisibility(View.INVISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightStatusBar(getActivity(), AppConstants.STATUS_BAR_LIGHT);
    }

    /** 更新头部信息 */
    public final void updateTopInfo(String weatherIconNews, String weatherNewsText, String weatherTempText) {
        // Text always updates; the icon only reloads when ImageLoader.isSameUrl reports a
        // different URL.
        this.weatherNewsText.setText(weatherNewsText);
        this.weatherTempText.setText(weatherTempText);

        if (!ImageLoader.isSameUrl(weatherIconNews, this.weatherIconName)) {
            // 保存当前天气数据中的图标 URL
            this.weatherIconName = weatherIconNews;
            // 加载并设置新闻图标
            ImageLoader.loadImage(this.weatherIconNews, weatherIconNews);
        }
    }

    /** 设置所有城市页面 */
    public final void setupPages(List<CityInfoBean> cityList) {
        // LinkedHashMap keeps insertion order, so values() lists pages in city order and page i is
        // city i.
        LinkedHashMap<String, Fragment> tempFragment = new LinkedHashMap<>();
        for (int i = 0; i < cityList.size(); i++) {
            String cityNameCn = cityList.get(i).getNamecn();
            String cityCode = cityList.get(i).getCitycode();
            String cityLat = cityList.get(i).getLat();
            String cityLng = cityList.get(i).getLng();

            Fragment cityFragment = GreatCityWeatherFragment.newInstance(i);
            // 设置传递的参数
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode(""), cityNameCn);
            args.putString(StringDecoder.decode(""), cityCode);
            args.putString(StringDecoder.decode(""), cityLat);
            args.putString(StringDecoder.decode(""), cityLng);
            // The city's position is passed both to newInstance and in the arguments bundle.
            args.putInt(StringDecoder.decode(""), i);
            cityFragment.setArguments(args);

            tempFragment.put(String.valueOf(i), cityFragment);
        }

        fragmentMap = tempFragment;
        pageFragments = new ArrayList<>(fragmentMap.values());
        // Keeping size minus one pages off screen holds every city page alive; with one city this
        // is 0, which ViewPager raises to its default of 1.
        fragmentPager.setOffscreenPageLimit(fragmentMap.size() - 1);
        // 设置 ViewPager 数据
        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
        // A new adapter on the child fragment manager is built for every list change.
        pagerAdapter = new MainSectionsPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(new ArrayList<>(pageFragments));
        fragmentPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
        // Jumps to the city the observer has already clamped into range, without animation.
        fragmentPager.setCurrentItem(currentCityIndex, false);
    }

    /**************************************************************************
     ************************************************************************* */
    /** tips:dialog 消失 */
    public final void dismissStartLocationDialog() {
        // Skips the call when no dialog exists or the activity is finishing; Dialog.dismiss on a
        // dialog already dismissed does nothing.
        if (startLocationDialog != null && getActivity() != null && !getActivity().isFinishing()) {
            startLocationDialog.dismiss();
        }
    }

    /**************************************************************************
     ************************ ViewModel 相关 *********************************
     *************************************************************************/
    /**
     * 观察viewModel数据
     */
    public final void observeViewModel() {
        // 观察当前的城市列表
        weatherViewModel.getCityInfoList().observe(this, new Observer<List<CityInfoBean>>() {
            @Override
            public void onChanged(List<CityInfoBean> citysInfo) {
                // The observer can fire while the fragment is detached, when views and child
                // fragments are not usable.
                if (!isAdded()) return;
                String content = StringDecoder.decode("");
                content += JSON.toJSONString(citysInfo);
                // A null list is ignored entirely, and the avatar is not refreshed.
                if (citysInfo != null) {
                    if (citysInfo.size() > 0) {
                        // 定位城市处理逻辑
                        LocationModel location = LocationCache.INSTANCE.getLocation();
                        content = StringDecoder.decode("");
                        content += JSON.toJSONString(location);
                        if (location != null) {
                            // Entry 0 is the located place: its code, name (POI, then street, then
                            // district), province and district are overwritten from the cached
                            // location.
                            citysInfo.get(0).setCitycode(location.getAdCode());
                            String nameCn = "";
                            if (!TextUtils.isEmpty(location.getPoiName())) {
                                nameCn = location.getPoiName();
                            } else if (!TextUtils.isEmpty(location.getStreet())) {
                                nameCn = location.getStreet();
                            } else {
                                nameCn = location.getDistrict();
                            }
                            citysInfo.get(0).setNamecn(nameCn);
                            citysInfo.get(0).setProvince(location.getProvince());
                            citysInfo.get(0).setDistrictcn(location.getDistrict());
                        } else {
                            // With no cached location, a blank model is filled from entry 0
                            // instead.
                            location = new LocationModel();
                        }
                        // Fields shift by one level: the entry's district becomes the city and its
                        // name becomes the district; for example POI "Central Park" in district
                        // "Haidian" gives city "Haidian" and district "Central Park".
                        location.setProvince(citysInfo.get(0).getProvince());
                        location.setCity(citysInfo.get(0).getDistrictcn());
                        location.setDistrict(citysInfo.get(0).getNamecn());

                        weatherViewModel.updateLocation(location, StringDecoder.decode(""), StringDecoder.decode(""));
                        cityList = citysInfo;
                        noCityFound = false;
                        // Clamps or moves the index to the last city; for example three cities
                        // with index 5 give 2, and a pending showLastCity also gives 2 and is then
                        // cleared.
                        if (showLastCity || currentCityIndex >= cityList.size()) {
                            currentCityIndex = cityList.size() - 1;
                            showLastCity = false;
                        }
                        setupPages(citysInfo);

                        // Set by the refresh-location bus channel; the city store is cleared and
                        // the extra notice posted once, then the flag is cleared.
                        if (refreshLocationCity) {
                            // 清空城市缓存并通知刷新
                            CityStore.getInstance().clear();
                            refreshLocationCity = false;

                            String key = StringDecoder.decode("");
                            ViewModelBus.getInstance().getChannel(key).postValue(null);
                        }

                        String key = StringDecoder.decode("");
                        // A notice is posted on this channel after every non-empty list.
                        ViewModelBus.getInstance().getChannel(key).postValue(null);

                        // Keeps the city cache in line with the page shown after the rebuild.
                        CityCodeCache.INSTANCE.saveCity(cityList.get(currentCityIndex).getNamecn(), cityList.get(currentCityIndex).getCitycode());
                    } else {
                        // For an empty list only the flag is set, unless cityListReady is true, in
                        // which case a toast is shown and another page is opened.
                        noCityFound = true;
                        if (cityListReady) {
                            ToastUtils.showSingleToast(AppContextHolder.getInstance().getContext(), StringDecoder.decode(""));
                            ARouter.getInstance()
                                    .build(Uri.parse(StringDecoder.decode("")))
                                    .navigation();
                        }
                    }
                    // 更新头像显示
                    refreshAvatarImage();
                }
            }
        });

        // A city code already in the list moves the pager to it; an unknown code sets showLastCity
        // so the next list delivered selects its last entry, and clears the view model.
        LiveDataBus.observe(StringDecoder.decode(""), this, new Observer<String>() {
            @Override
            public void onChanged(String cityCode) {
                if (cityCode == null) {
                    return;
                }
                //切换到对应code的下标fragment
                int index = indexOfCityCode(cityCode);
                if (index != -1) {
                    fragmentPager.setCurrentItem(index, false);
                } else {
                    showLastCity = true;
                    weatherViewModel.clear();
                }
            }
        });

        // Empties the pager's views and clears the view model; the next city list rebuilds the
        // pages through setupPages.
        ViewModelBus.getInstance().getChannel(StringDecoder.decode("")).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                fragmentPager.removeAllViews();
                weatherViewModel.clear();
            }
        });

        // Same as the channel above, but also marks the next list to clear the city store.
        ViewModelBus.getInstance().getChannel(StringDecoder.decode("")).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                refreshLocationCity = true;
                fragmentPager.removeAllViews();
                weatherViewModel.clear();
            }
        });
        // 显示用户当前的城市
        LiveDataBus.observe(StringDecoder.decode(""), this, cityName -> {
            // The posted name is passed on, but updateLocationName reads the saved location
            // instead.
            updateLocationName(cityName);
        });
    }

    /** 返回城市列表中指定城市代码的下标, 找不到时返回 -1 */
    public final int indexOfCityCode(String cityCode) {
        // Linear scan returning the first match; an empty or null list gives -1.
        if (cityList != null && cityList.size() > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getCitycode().equals(cityCode)) {
                    return i;
                }
            }
        }
        return -1;
    }
        /**************************************************************************
         *****************************  API 相关 *********************************
         *************************************************************************/
    /** 删除某个城市时触发 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteCityData(CityDeleteEvent cityDeleteEvent) {
        // The event's content is not read; any deletion just clears the view model.
        weatherViewModel.clear();
    }

    @Override
    public void onDestroy() {
        // Balances the EventBus registration made in onCreate.
        super.onDestroy();
        // 注销 EventBus
        EventBus.getDefault().unregister(this);
    }

    /** 点击定位相关按钮 */
    public final void navigateToPage(){
        // Opens the page through ARouter and also sends a PageRouter navigation, then records an
        // analytics event.
        ARouter.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation();
        PageRouter.navigate(StringDecoder.decode(""));

        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    }

    // 定义一个方法来处理返回按钮的点击事件
    private void onBackButtonClick(View v) {
        // The cast holds because setupPages fills pageFragments only with GreatCityWeatherFragment
        // instances; the current page is scrolled to the top and refreshed before the back bar is
        // swapped out.
        PageRouter.navigate(StringDecoder.decode(""));
        if (pageFragments != null && pageFragments.size() > 0) {
            GreatCityWeatherFragment fragment = (GreatCityWeatherFragment) pageFragments.get(currentCityIndex);
            fragment.scrollToTopAndRefresh();
        }
        hideBackLayout();
    }

    /**
     * Ad exposure needs no action here; the method only satisfies AdCallback.
     */
    @Override
    public void onAdShown(SceneAdPath scenePath, boolean isExposure) {
    }
}
