/*
 * Exercises CityRepository's city data and its saved-city list through the shared instance for the
 * application. names turns each CityInfo into its Chinese name and adds a trailing > when isDone
 * is false, so one string list shows both the names and which entries can be drilled into further.
 * The tests drill from province to city to district, search by part of a name, and add saved
 * cities to check their order and de-duplication.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obraren.database.bean.CityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityRepositoryTest {

    private final CityRepository repository = CityRepository.getInstance(RuntimeEnvironment.getApplication());

    private static List<String> names(List<CityInfo> list) {
        List<String> names = new ArrayList<>();
        for (CityInfo city : list) {
            // Example: 广州市 is not done and becomes 广州市>, while 佛山市 is done and stays bare.
            names.add(city.getName__cn() + (city.isDone() ? "" : ">"));
        }
        return names;
    }

    @Test
    public void drillDownGoesFromProvinceToCityToDistrict() {
        assertTrue(names(repository.getProvinces()).contains("广东省>"));
        assertEquals(List.of("广州市>", "深圳市>", "佛山市"), names(repository.getChildCities("广东省")));
        List<CityInfo> districts = repository.getChildDistricts("深圳市");
        assertEquals(List.of("罗湖区", "福田区", "南山区"), names(districts));
        assertEquals("440305", districts.get(2).getCityCode());
        assertEquals("深圳市", districts.get(2).getDistrict_cn());
        assertEquals("广东省", districts.get(2).getProvince());
        // A municipality's districts stand right under it; a province lists all of its districts.
        assertEquals("北京市", repository.getChildDistricts("北京市").get(0).getDistrict_cn());
        assertEquals(7, repository.getChildDistricts("广东省").size());
        assertTrue(repository.getChildCities("北京市").isEmpty());
    }

    @Test
    public void searchMatchesPartOfTheNameAtEveryLevel() {
        // The municipality 上海市 comes first, then the districts that contain 海 anywhere in their
        // names.
        assertEquals(List.of("上海市>", "海淀区", "海曙区", "海珠区"), names(repository.search("海")));
        assertTrue(repository.search("纽约").isEmpty());
        assertEquals("北京市>", names(repository.getHotCities()).get(0));
    }

    @Test
    public void savedCitiesKeepTheLocatedOneFirstAndNoTwins() {
        CityInfo[] saved = new CityInfo[1];
        CityRepository.Callback callback = new CityRepository.Callback() {
            @Override
            public void onSuccess(CityInfo cityInfo) {
                saved[0] = cityInfo;
            }

            @Override
            public void onFailure(String error) {
            }
        };
        // The same code is added twice, and the list afterwards holds 天河区 only once.
        repository.addCity("440106", "广东省", "广州市", "天河区", false, callback);
        repository.addCity("440106", "广东省", "广州市", "天河区", false, callback);
        // Both of these are marked located; the second, 望京, takes the place of 中关村 and goes ahead
        // of the earlier manual 天河区.
        repository.addCity("110108", "北京市", "北京市", "中关村", true, callback);
        repository.addCity("110105", "北京市", "北京市", "望京", true, callback);
        // onSuccess runs on each add, so saved holds the city from the last call.
        assertEquals("望京", saved[0].getName__cn());
        assertEquals(List.of("望京", "天河区"), names(repository.getCityList()));
    }
}
