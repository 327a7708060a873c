/*
 * Wraps one TextToSpeech engine in a singleton that speaks a city's broadcast text. A caller first
 * names the city and its Listener with requestLocation; when saveCity later delivers text for that
 * same city name, the text is spoken and the engine's progress callbacks are passed on to the
 * listener. onInit records whether the engine started, clear forgets the pending city and
 * listener, and clearCity only stops speech.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.blankj.utilcode.util.Utils;

/**
 * The voice weather broadcast of the weather home: a city's broadcast is asked for with
 * requestLocation, and its text, once saved with saveCity, is spoken through the platform's
 * TextToSpeech; the listener follows the playback.
 */
public final class CityStore implements TextToSpeech.OnInitListener {

    public interface Listener {
        void onStart();

        void onStop();

        void onComplete();
    }

    /**
     * Created on the first getInstance call and never released afterwards.
     */
    private static CityStore instance;

    private final TextToSpeech speech;
    private boolean ready;
    private String cityName;
    private Listener listener;

    public static synchronized CityStore getInstance() {
        if (instance == null) {
            instance = new CityStore();
        }
        return instance;
    }

    private CityStore() {
        // The engine starts asynchronously and reports to onInit; until then ready stays false.
        speech = new TextToSpeech(Utils.getApp(), this);
        speech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Reading the field once into a local keeps a concurrent clear() from nulling it
                // between the check and the call.
                Listener l = listener;
                if (l != null) {
                    l.onStart();
                }
            }

            @Override
            public void onDone(String utteranceId) {
                Listener l = listener;
                if (l != null) {
                    l.onComplete();
                }
            }

            @Override
            public void onError(String utteranceId) {
                // Errors reach the listener as a stop.
                onStop(utteranceId, false);
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                Listener l = listener;
                if (l != null) {
                    l.onStop();
                }
            }
        });
    }

    @Override
    public void onInit(int status) {
        // Any status other than SUCCESS leaves the engine marked not ready.
        ready = status == TextToSpeech.SUCCESS;
    }

    /** Whether the speech engine has started. */
    public boolean isLocationReady() {
        return ready;
    }

    /** Asks for the broadcast of a city; it plays once the city's text is saved. */
    public void requestLocation(String cityName, Listener listener) {
        // Replaces any earlier request; only the latest city and listener are kept.
        this.cityName = cityName;
        this.listener = listener;
    }

    /** Takes the broadcast text of a city and speaks it when that city's broadcast was asked for. */
    public void saveCity(String cityName, String text) {
        // Text for a city other than the one last requested, or text arriving after clear(), is
        // dropped.
        if (text != null && cityName != null && cityName.equals(this.cityName)) {
            // QUEUE_FLUSH cuts off whatever was playing; the city name serves as the utterance id.
            speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, cityName);
        }
    }

    /** Whether a broadcast is playing. */
    public boolean hasCachedCity() {
        return speech.isSpeaking();
    }

    /** Stops the broadcast. */
    public void clearCity() {
        // The requested city is kept, so a later saveCity for it plays again.
        speech.stop();
    }

    /** Stops the broadcast and forgets the city asked for (the cities have changed). */
    public void clear() {
        speech.stop();
        cityName = null;
        listener = null;
    }
}
