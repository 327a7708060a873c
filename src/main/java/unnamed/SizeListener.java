package unnamed;

/**
 * Size change listener
 */
public interface SizeListener {

    void onSizeChanged(int w, int h);
}
