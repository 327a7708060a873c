/*
 * A lazily created singleton whose request methods enqueue calls and report through the caller's
 * IResponse.
 */
package unnamed;

import com.obraren.keephealth.net.bean.WeatherQuestionTestBean;
import com.obraren.tool.network.response.IResponse;

/** The health cards' requests on the app's server. */
public class DataRepository {

    /**
     * volatile with the double check under the class lock, so only one instance is built and other
     * threads see it fully constructed.
     */
    private static volatile DataRepository instance;

    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    /** The health-knowledge list. */
    public void requestQuestions(IResponse<WeatherQuestionTestBean> response) {
        RequestFactory.create(ApiUrls.build("health/questions")).enqueue(response);
    }
}
