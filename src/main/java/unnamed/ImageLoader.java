package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Sets the app's images. */
public final class ImageLoader {

    private ImageLoader() {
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
