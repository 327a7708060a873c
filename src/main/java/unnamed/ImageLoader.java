package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.obraren.weather.R;

import java.io.InputStream;
import java.net.URL;

/** Sets the app's images. */
public final class ImageLoader {

    private static final int[] AIR_ICONS = {R.drawable.widget_aqi_level1, R.drawable.widget_aqi_level2,
            R.drawable.widget_aqi_level3, R.drawable.widget_aqi_level4, R.drawable.widget_aqi_level5,
            R.drawable.widget_aqi_level6};

    private ImageLoader() {
    }

    /** The icon of an AQI's level; one icon set, which the widget asks for with {@code small} true. */
    public static int getAirIcon(int aqi, boolean small) {
        return AIR_ICONS[AirQualityUtils.getLevel(aqi)];
    }

    public static boolean isSameUrl(String url, String otherUrl) {
        return TextUtils.equals(url, otherUrl);
    }

    /** Downloads an image in the background and shows it; a failed download leaves the view as it is. */
    public static void loadImage(ImageView view, String url) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
