/*
 * Maps air-quality and weather values to drawable resources, applies them to views, and downloads
 * remote images. The AQI methods turn an AQI into a level through AirQualityUtils and index the
 * resource arrays with it, and the sky methods pass a weather type to WeatherResourceMapper.
 * loadImage fetches on a fresh thread per call and posts the result back through the view, so the
 * view is only touched on its UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obraren.weather.R;

import java.io.InputStream;
import java.net.URL;

/** Sets the app's images. */
public final class ImageLoader {

    /** The air-quality backgrounds: good, moderate, light and then heavier pollution. */
    private static final int[] AQI_BACKGROUNDS = {R.drawable.ic_air_quality1, R.drawable.ic_air_quality2,
            R.drawable.ic_air_quality3, R.drawable.ic_air_quality4};
    /**
     * Indexed directly by AirQualityUtils.getLevel, one icon per level from 0 to 5.
     */
    private static final int[] AIR_ICONS = {R.drawable.widget_aqi_level1, R.drawable.widget_aqi_level2,
            R.drawable.widget_aqi_level3, R.drawable.widget_aqi_level4, R.drawable.widget_aqi_level5,
            R.drawable.widget_aqi_level6};

    private ImageLoader() {
    }

    /** The background of a page or card for an AQI; every level from 151 up shares the last one. */
    public static int getAqiBackground(int aqi) {
        // Math.min clamps the level, so any level past the third maps to the fourth background.
        return AQI_BACKGROUNDS[Math.min(AirQualityUtils.getLevel(aqi), AQI_BACKGROUNDS.length - 1)];
    }

    /** The icon of an AQI's level; one icon set, which the widget asks for with {@code small} true. */
    public static int getAirIcon(int aqi, boolean small) {
        return AIR_ICONS[AirQualityUtils.getLevel(aqi)];
    }

    /** Shows a weather type's background behind a view. */
    public static void setSkyconBackground(View view, String skyconType) {
        view.setBackgroundResource(WeatherResourceMapper.getWeatherBackground(skyconType));
    }

    /** Shows a weather type's card background behind a view. */
    public static void setSkyconShadow(View view, String skyconType) {
        view.setBackgroundResource(WeatherResourceMapper.getItemBackground(skyconType));
    }

    public static void setSkyconIcon(ImageView view, String skyconType) {
        view.setImageResource(WeatherResourceMapper.getWeatherIcon(skyconType));
    }

    /** Colours an AQI indicator in its level's colour; one form, which the header asks for with {@code round} true. */
    public static void setAqiIndicator(View view, int aqi, boolean round) {
        view.setBackgroundColor(AirQualityUtils.getAqiColor(aqi));
    }

    public static boolean isSameUrl(String url, String otherUrl) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(url, otherUrl);
    }

    /** Downloads an image in the background and shows it; a failed download leaves the view as it is. */
    public static void loadImage(ImageView view, String url) {
        loadImage(view, url, 0, 0);
    }

    /** Shows the placeholder, downloads the image in the background and shows it, or the error image if it fails (0: none). */
    public static void loadImage(ImageView view, String url, int placeholder, int error) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // Each call starts its own thread, keeping the network read off the main thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // Any failure, from a bad URL to a stream that does not open, leaves bitmap null,
                // as does a stream that does not decode.
                e.printStackTrace();
            }
            // An effectively final copy for the lambda below.
            Bitmap loaded = bitmap;
            // view.post runs on the view's UI thread, where the setImage calls must happen.
            view.post(() -> {
                if (loaded != null) {
                    view.setImageBitmap(loaded);
                } else if (error != 0) {
                    view.setImageResource(error);
                }
            });
        }).start();
    }
}
