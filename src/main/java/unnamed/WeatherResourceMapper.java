/*
 * Maps a weather-type string to display resources: a label text, a summary text, a forecast icon,
 * a status icon, a page background, a button background and a list-item background, plus an icon
 * for a numeric life-index id. Each string-taking method first turns the type into an integer
 * index by switching on its hashCode and confirming with equals against a constant from
 * StringDecoder.decode. It then switches on that index to pick the result, and a type that matches
 * no case keeps index -1 and falls to the default branch. The label, summary, page background,
 * button and item methods use one set of hash-to-index assignments and group indexes 0–6, 7–8,
 * 9–13, 14–17 and 18–19, while the two icon methods share a different set in which most indexes
 * pick their own drawable. All methods are static and keep no state, so they can be called in any
 * order.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.obraren.greatweather.R;

/**
 * 天气对应资源文件转换Mapper
 *
 */

public class WeatherResourceMapper {

    /**
     * 获取天气Label（文字描述）
     */
    public static String getWeatherLabel(String weatherType) {
        // 先按天气类型定位下标，再按下标分组取文字
        int index = -1;
        // Switching on hashCode narrows the string to at most one case, and the equals check
        // inside that case confirms the exact string. Nothing guards the input: a null weatherType
        // throws NullPointerException here, and an empty string hashes to 0, which matches no
        // case.
        switch (weatherType.hashCode()) {
            case 69790:
                // Two different strings can share a hash code, so equals makes the final decision.
                // A string that only collides on the hash leaves index at -1 and gets the default
                // label. The constant is decoded only in the case whose hash matched.
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            // Example: a type whose hash is 2664456 and which equals this decoded constant gets
            // index 13, and the second switch puts it in the 9–13 group.
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            // Any hash not listed leaves index at -1, and the second switch sends that value to
            // its default label.
            default:
                break;
        }
        // Every branch of the following switch assigns label, including default, so Java's
        // definite-assignment rule holds without an initial value.
        String label;
        switch (index) {
            // Indexes 0 through 6 fall through to one shared label. To add a type to this group,
            // give it an index in the first switch and a case here.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                label = StringDecoder.decode("");
                break;
            // Indexes 7 and 8 share the second label.
            case 7:
            case 8:
                label = StringDecoder.decode("");
                break;
            // Indexes 9 through 13 share one label. The hash-2664456 example above ends here with
            // index 13.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                label = StringDecoder.decode("");
                break;
            // Indexes 14 through 17 share one label. For example, hash 1665536330 gets index 17
            // and ends here.
            case 14:
            case 15:
            case 16:
            case 17:
                label = StringDecoder.decode("");
                break;
            // Indexes 18 and 19 share the last group label. Index 19 is the highest value the
            // first switch assigns.
            case 18:
            case 19:
                label = StringDecoder.decode("");
                break;
            // The first switch leaves index somewhere from -1 to 19, so this branch is reached
            // only with -1: an empty, unknown or hash-colliding type.
            default:
                label = StringDecoder.decode("");
                break;
        }
        for(int i =0;i<10;i++){}
        // The result comes from the decode call of the chosen group, so two types in the same
        // group reach the same assignment line.
        return label;
    }

    /**
     * 生活指数中某一项
     */
    public static int getLifeComfortIcon(int id) {
        // Starts with the neutral life_comfort_normal drawable, so an unknown id returns it
        // without a separate check.
        int resId = R.drawable.life_comfort_normal;

        // Ids 1 to 5 each pick one drawable. Zero, negative ids and any id above 5 keep the
        // initial value.
        switch (id) {
            case 1: // 穿衣指数
                resId = R.drawable.g_life_dressing_warm;
                break;

            case 2: // 感冒指数
                resId = R.drawable.g_life_cold_easy;
                break;

            case 3: // 防晒指数
                resId = R.drawable.g_life_ic_uv;
                break;

            case 4: // 洗车指数
                resId = R.drawable.g_life_car_suit;
                break;


            case 5: // 舒适度指数
                resId = R.drawable.g_life_comfort_comfort;
                break;

            // The default branch assigns nothing, so it depends on the value set before the
            // switch.
            default:
                break;
        }
        if(67108864L>System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }

        // Example: id 3 returns g_life_ic_uv, and id 6 returns life_comfort_normal.
        return resId;
    }


    /**
     * 获取天气Summary（文字描述）
     */
    public static String getWeatherSummary(String weatherType) {
        // Uses the same hash-to-index assignments as getWeatherLabel, so a type lands in the same
        // index group for both texts. If one table changes and the other does not, the label and
        // summary of a type can come from different groups.
        int index = -1;
        // As in getWeatherLabel, there is no null or empty guard. An empty string hashes to 0,
        // matches no case and gets the default summary, and a null input throws
        // NullPointerException.
        switch (weatherType.hashCode()) {
            // Each case decodes its comparison constant only after the hash has matched, so at
            // most one decode runs in this switch.
            case 69790:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            // A hash outside the list leaves index at -1.
            default:
                break;
        }
        String summary;
        // The index groups are the same as in getWeatherLabel: five groups plus the default. Every
        // branch assigns summary.
        switch (index) {
            // Indexes 0–6 share the first summary text. For example, hash 1516967530 gets index 0
            // and 1990778084 gets index 2.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                summary = StringDecoder.decode("");
                break;
            // Indexes 7 and 8 share the second summary. For example, hash 1821341542 gets index 7.
            case 7:
            case 8:
                summary = StringDecoder.decode("");
                break;
            // Indexes 9–13 share one summary. For example, a matching type with hash 1842989692
            // gets index 11 and ends here.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                summary = StringDecoder.decode("");
                break;
            // Indexes 14–17 share one summary. For example, hash 306014525 gets index 14.
            case 14:
            case 15:
            case 16:
            case 17:
                summary = StringDecoder.decode("");
                break;
            // Indexes 18 and 19 share one summary. Hash 2110130 gives index 18 and hash 2537604
            // gives 19.
            case 18:
            case 19:
                summary = StringDecoder.decode("");
                break;
            // Reached only with index -1.
            default:
                summary = StringDecoder.decode("");
                break;
        }
        for(int i =0;i<10;i++){}
        // Every branch assigns summary, so any non-null input returns one of the six decoded
        // texts.
        return summary;
    }

    /**
     * 天气对应的天气icon
     */
    public static int getWeatherIcon(String weatherType) {
        // drawableReid is assigned on the early-return path and on every branch of the index
        // switch, so it needs no initial value.
        int drawableReid;

        // TextUtils.isEmpty is true for null as well as for a zero-length string. So this method,
        // unlike the text and background methods, accepts null and returns fake_wic_na instead of
        // throwing.
        if (TextUtils.isEmpty(weatherType)) {
            drawableReid = (R.drawable.fake_wic_na);
            if (Math.floorDiv(12,10)<0){
                System.out.println("no, I am going to eat launch");
            }
            return drawableReid;
        }
        // The hash codes are the same twenty as in getWeatherLabel, but most are given different
        // indexes. Indexes here do not line up with the text and background groups.
        int index = -1;
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            // Example: hash 2664456 gets index 19 here, which selects fake_wic_wind, while
            // getWeatherLabel gives the same hash index 13.
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            // Example: hash 675785344 gets index 2 here and selects fake_wic_cloudy_day. In
            // getWeatherLabel the same hash gets index 1.
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            // An unmatched type keeps index -1 and gets fake_wic_na, the same drawable as the
            // empty-input path. Callers therefore see one fallback icon for both cases.
            default:
                break;
        }
        // Unlike the text methods, most indexes here pick their own drawable, and only a few
        // ranges share one.
        switch (index) {
            // Index 0 gives the sunny day drawable and index 1 the sunny night one. Indexes 2 and
            // 3 pick the cloudy day and night drawables in the same way.
            case 0:
                drawableReid = R.drawable.fake_wic_sunny_day;
                break;
            case 1:
                drawableReid = R.drawable.fake_wic_sunny_night;
                break;
            case 2:
                drawableReid = R.drawable.fake_wic_cloudy_day;
                break;
            case 3:
                drawableReid = R.drawable.fake_wic_cloudy_night;
                break;
            case 4:
                drawableReid = R.drawable.fake_wic_overcast;
                break;
            // Indexes 5, 6 and 7 share fake_wic_foggy. Index 12 below maps to the same drawable
            // through its own case, so four indexes reach the foggy icon.
            case 5:
            case 6:
            case 7:
                drawableReid = R.drawable.fake_wic_foggy;
                break;
            case 8:
                drawableReid = R.drawable.fake_wic_rainy_light;
                break;
            case 9:
                drawableReid = R.drawable.fake_wic_rainy_moderate;
                break;
            case 10:
            // Indexes 10 and 11 share the heavy rain drawable. Indexes 8 and 9 above pick the
            // light and moderate ones.
            case 11:
                drawableReid = R.drawable.fake_wic_rainy_heavy;
                break;
            // Kept as a separate case from 5–7 even though it selects the same drawable, so the
            // two can be changed independently.
            case 12:
                drawableReid = R.drawable.fake_wic_foggy;
                break;
            // The four indexes 13 to 16 share fake_wic_snow_day. For example, hash 306057004 gets
            // index 13 here.
            case 13:
            case 14:
            case 15:
            case 16:
                drawableReid = R.drawable.fake_wic_snow_day;
                break;
            // Indexes 17 and 18 share fake_wic_sand. Hash 2110130 gives 17 and hash 2537604 gives
            // 18.
            case 17:
            case 18:
                drawableReid = R.drawable.fake_wic_sand;
                break;
            // Index 19 is the only one mapped to fake_wic_wind.
            case 19:
                drawableReid = R.drawable.fake_wic_wind;
                break;
            // Reached only with index -1, because the first switch assigns nothing outside -1 to
            // 19.
            default:
                drawableReid = (R.drawable.fake_wic_na);
                break;

        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

        // Returns the R.drawable id chosen above. Nothing is stored between calls.
        return drawableReid;
    }

    /**
     * 天气对应的天气状态icon
     */
    public static int getWeatherTypeIcon(String weatherType) {

        // Assigned on the empty-input path and on every branch below, like drawableReid in
        // getWeatherIcon.
        int resId;

        // Null or empty input returns g_ic_type0, the same drawable as the default branch, so an
        // absent type and an unknown type look the same.
        if (TextUtils.isEmpty(weatherType)) {
            resId = (R.drawable.g_ic_type0);
            if(Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
            return resId;
        }
        // Uses the hash-to-index assignments of getWeatherIcon, so both icons for a type come from
        // the same index. Keep these two tables in step when adding or moving a type.
        int index = -1;
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            // Example: hash 2664456 gets index 19, and the second switch maps it to g_ic_type2.
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            // An unmatched type keeps -1 and falls to the g_ic_type0 default.
            default:
                break;
        }
        // The numbers in the g_ic_type names do not follow index order. The mapping is defined
        // only by the cases below.
        switch (index) {
            // Index 0 gives g_ic_type8 and index 1 gives g_ic_type7. These are the same indexes
            // that select the sunny day and night drawables in getWeatherIcon.
            case 0:
                resId = R.drawable.g_ic_type8;
                break;
            case 1:
                resId = R.drawable.g_ic_type7;
                break;
            case 2:
                resId = R.drawable.g_ic_type5;
                break;
            case 3:
                resId = R.drawable.g_ic_type4;
                break;
            case 4:
                resId = R.drawable.g_ic_type13;
                break;
            // Indexes 5–7 share g_ic_type10, as does index 12 below. This mirrors the four-index
            // foggy grouping of getWeatherIcon.
            case 5:
            case 6:
            case 7:
                resId = R.drawable.g_ic_type10;
                break;
            case 8:
                resId = R.drawable.g_ic_type11;
                break;
            case 9:
                resId = R.drawable.g_ic_type14;
                break;
            case 10:
            case 11:
                resId = R.drawable.g_ic_type3;
                break;
            // Separate from the 5–7 case, but it gives the same drawable.
            case 12:
                resId = R.drawable.g_ic_type10;
                break;
            // Indexes 13–16 share g_ic_type12, matching the four indexes that share the snow
            // drawable in getWeatherIcon.
            case 13:
            case 14:
            case 15:
            case 16:
                resId = R.drawable.g_ic_type12;
                break;
            // Indexes 17 and 18 share g_ic_type9.
            case 17:
            case 18:
                resId = R.drawable.g_ic_type9;
                break;
            // Index 19, reached for example by hash 2664456, is the only one giving g_ic_type2.
            case 19:
                resId = R.drawable.g_ic_type2;
                break;

            // Reached only with index -1.
            default:
                resId = R.drawable.g_ic_type0;
                break;

        }
        if(Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        // Returns an R.drawable id. A null or empty type never gets this far.
        return resId;
    }

    /**
     * 天气对应背景Drawable
     */
    public static int getWeatherBackground(String weatherType) {

        // No null or empty guard here. An empty string hashes to 0 and gets the default
        // background, and a null input throws NullPointerException at hashCode.
        int index = -1;
        // Uses the same hash-to-index assignments as getWeatherLabel, so a type's background group
        // matches its label and summary group.
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            // Example: hash 2664456 gets index 13, and the second switch maps it to
            // fake_wic_foggy_bg.
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            // A hash outside the list leaves index at -1.
            default:
                break;
        }

        // Declared after the lookup and assigned on every branch of the next switch, so no initial
        // value is needed.
        int resId;

        switch (index) {
            // Indexes 0–6 share fake_wic_sunny_day_bg.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                resId = R.drawable.fake_wic_sunny_day_bg;
                break;
            // Indexes 7 and 8 share fake_wic_sunny_night_bg. For example, hash 899112444 gets
            // index 8.
            case 7:
            case 8:
                resId = R.drawable.fake_wic_sunny_night_bg;
                break;
            // Indexes 9–13 share fake_wic_foggy_bg.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                resId = R.drawable.fake_wic_foggy_bg;
                break;
            // Indexes 14–17 share fake_wic_rainy_light_bg.
            case 14:
            case 15:
            case 16:
            case 17:
                resId = R.drawable.fake_wic_rainy_light_bg;
                break;
            // Indexes 18 and 19 share fake_wic_sand_bg.
            case 18:
            case 19:
                resId = R.drawable.fake_wic_sand_bg;
                break;

            // The default returns the same drawable as indexes 0–6. An unknown type therefore
            // cannot be told apart from the first group by its background.
            default:
                resId = R.drawable.fake_wic_sunny_day_bg;
                break;

        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }

        // Returns the R.drawable id for the type's group.
        return resId;
    }
    /**
     * 按钮背景
     */
    public static int getButtonBackground(String weatherType) {

        // Uses the same hash-to-index assignments and the same five groups as
        // getWeatherBackground, so the button drawable follows the page background's group.
        int index = -1;
        // As in the background methods, a null type throws NullPointerException here, and an empty
        // one hashes to 0 and takes the default.
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            // Example: hash 2664456 gets index 13, which the second switch maps to bt_green,
            // alongside fake_wic_foggy_bg from getWeatherBackground.
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            // A hash outside the list leaves index at -1.
            default:
                break;
        }

        // Assigned on every branch of the switch below.
        int resId;

        switch (index) {
            // Indexes 0–6 share bt_blue.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                resId = R.drawable.bt_blue;
                break;
            // Indexes 7 and 8 share bt_deep_blue.
            case 7:
            case 8:
                resId = R.drawable.bt_deep_blue;
                break;
            // Indexes 9–13 share bt_green.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                resId = R.drawable.bt_green;
                break;
            // Indexes 14–17 share bt_purple. For example, hash 1843287084 gets index 16.
            case 14:
            case 15:
            case 16:
            case 17:
                resId = R.drawable.bt_purple;
                break;
            // Indexes 18 and 19 share bt_orange.
            case 18:
            case 19:
                resId = R.drawable.bt_orange;
                break;

            // The default gives bt_blue, the same as the first group, matching the sunny-day
            // fallback of getWeatherBackground.
            default:
                resId = R.drawable.bt_blue;
                break;

        }
        if (Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        // Returns the R.drawable id for the button.
        return resId;
    }
    /**
     * item天气对应背景Drawable
     */
    public static int getItemBackground(String weatherType) {

        // Uses the same hash-to-index assignments and groups as getWeatherBackground, with
        // item-sized drawables in place of page ones.
        int index = -1;
        // There is no null guard here. An empty string hashes to 0, matches no case and reaches
        // the default item background.
        switch (weatherType.hashCode()) {
            case 69790:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 12;
                }
                break;
            case 2110130:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 18;
                }
                break;
            case 2537604:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 19;
                }
                break;
            // Example: hash 2664456 gets index 13, which the second switch maps to
            // fake_wic_foggy_item_bg.
            case 2664456:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 13;
                }
                break;
            case 305717133:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 9;
                }
                break;
            case 306014525:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 14;
                }
                break;
            case 306057004:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 3;
                }
                break;
            case 675785344:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 1;
                }
                break;
            case 899112444:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 8;
                }
                break;
            case 914632608:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 10;
                }
                break;
            case 914930000:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 15;
                }
                break;
            case 914972479:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 4;
                }
                break;
            case 1516967530:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 17;
                }
                break;
            case 1665578809:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 6;
                }
                break;
            case 1821341542:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 7;
                }
                break;
            case 1842989692:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 11;
                }
                break;
            case 1843287084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 16;
                }
                break;
            case 1843329563:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 5;
                }
                break;
            case 1990778084:
                if (weatherType.equals(StringDecoder.decode(""))) {
                    index = 2;
                }
                break;
            // A hash outside the list leaves index at -1.
            default:
                break;
        }

        // Assigned on every branch of the switch below.
        int resId;

        switch (index) {
            // Indexes 0–6 share fake_wic_sunny_day_item_bg.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                resId = R.drawable.fake_wic_sunny_day_item_bg;
                break;
            // Indexes 7 and 8 share fake_wic_sunny_night_item_bg.
            case 7:
            case 8:
                resId = R.drawable.fake_wic_sunny_night_item_bg;
                break;
            // Indexes 9–13 share fake_wic_foggy_item_bg.
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                resId = R.drawable.fake_wic_foggy_item_bg;
                break;
            // Indexes 14–17 share fake_wic_rainy_light_item_bg.
            case 14:
            case 15:
            case 16:
            case 17:
                resId = R.drawable.fake_wic_rainy_light_item_bg;
                break;
            // Indexes 18 and 19 share fake_wic_sand_item_bg.
            case 18:
            case 19:
                resId = R.drawable.fake_wic_sand_item_bg;
                break;

            // The default repeats the drawable of indexes 0–6, like the page background default.
            default:
                resId = R.drawable.fake_wic_sunny_day_item_bg;
                break;

        }
        if (Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }

        // Returns the R.drawable id for the list item. Each type's group here is the same as in
        // getWeatherBackground and getButtonBackground.
        return resId;
    }

}
