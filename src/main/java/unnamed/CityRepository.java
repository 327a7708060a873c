/*
 * Keeps two tables in city.db: region, filled once from assets/regions.csv inside onCreate, and
 * city, the user's saved list. The first call that opens the database runs onCreate, so the import
 * happens on the first query or save. Region queries all go through regions(), which appends a
 * WHERE clause to one fixed column list and maps each row to a CityInfo. The saved list is read by
 * getCityList and written by addCity, which reports through a Callback.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obraren.database.bean.CityInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's city database (SQLite): the regions shipped in assets/regions.csv, read in when the
 * database is created, and the cities the user has saved, which the weather home lists.
 */
public final class CityRepository {

    /**
     * Called synchronously by addCity, on the caller's thread, with the city as saved or with an
     * error text.
     */
    public interface Callback {
        void onSuccess(CityInfo cityInfo);

        void onFailure(String error);
    }

    /**
     * The column order here must match the indexes regions() reads: code, name, city, province,
     * done.
     */
    private static final String REGION_COLUMNS = "SELECT code, name, city, province, done FROM region WHERE ";

    /**
     * One shared repository, rebuilt when it is asked for with a different application context.
     */
    private static CityRepository instance;

    private final Context context;
    private final SQLiteOpenHelper helper;

    public static synchronized CityRepository getInstance(Context context) {
        // Keeping only the application context lets the singleton outlive any activity passed in.
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new CityRepository(app);
        }
        return instance;
    }

    private CityRepository(Context context) {
        this.context = context;
        // Version 1 with an empty onUpgrade: the schema and the region data are only ever written
        // by onCreate.
        helper = new SQLiteOpenHelper(context, "city.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE region (code TEXT PRIMARY KEY, name TEXT, city TEXT, province TEXT,"
                        + " level INTEGER, hot INTEGER, done INTEGER)");
                db.execSQL("CREATE TABLE city (id INTEGER PRIMARY KEY AUTOINCREMENT, city_code TEXT, name TEXT,"
                        + " district TEXT, province TEXT, located INTEGER)");
                // Runs inside onCreate, so an exception thrown by the import ends the database's
                // creation.
                importRegions(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** Reads the region file: the level and the province and city of each place follow from its code. */
    private void importRegions(SQLiteDatabase db) {
        // Maps code to name for every row; it is filled in a first pass so the second pass can
        // look up parents whatever their order in the file.
        Map<String, String> names = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("regions.csv"), StandardCharsets.UTF_8))) {
            List<String[]> rows = new ArrayList<>();
            for (String line; (line = reader.readLine()) != null; ) {
                // Blank lines and lines starting with # are skipped; every other line must hold at
                // least code, name and hot, separated by commas.
                if (!line.isEmpty() && !line.startsWith("#")) {
                    String[] row = line.split(",");
                    rows.add(row);
                    names.put(row[0], row[1]);
                }
            }
            for (String[] row : rows) {
                String code = row[0];
                // Six-digit codes: 440000 ends in 0000 and is level 1 (province), 440100 ends in
                // 00 and is level 2 (city), 440103 is level 3 (district).
                int level = code.endsWith("0000") ? 1 : code.endsWith("00") ? 2 : 3;
                // For 440103 the province is the name under 440000 and the city the name under
                // 440100; a level-1 row is its own city.
                String province = names.get(code.substring(0, 2) + "0000");
                String city = level == 1 ? row[1] : names.get(code.substring(0, 4) + "00");
                // A row stays done only when nothing lies below it: for 440000 the prefix is 44,
                // so any other code such as 440100 clears it; for 440100 the prefix is 4401;
                // level-3 rows always stay done.
                boolean done = true;
                for (String other : names.keySet()) {
                    if (level < 3 && !other.equals(code) && other.startsWith(code.substring(0, level * 2))) {
                        done = false;
                    }
                }
                ContentValues values = new ContentValues();
                values.put("code", code);
                values.put("name", row[1]);
                // When the file has no row under the four-digit parent code, the province name
                // fills the city column, which getChildDistricts also matches on.
                values.put("city", city != null ? city : province);
                values.put("province", province);
                values.put("level", level);
                // hot must be an integer; only the value 1 marks a row for getHotCities.
                values.put("hot", Integer.parseInt(row[2]));
                values.put("done", done ? 1 : 0);
                db.insert("region", null, values);
            }
        } catch (IOException e) {
            // Turns the read error into an unchecked exception so it can leave onCreate.
            throw new IllegalStateException(e);
        }
    }

    /**
     * where is pasted into the SQL text, so values go in as ? placeholders through args; rows come
     * ordered by level then code, and done becomes true only for 1.
     */
    private List<CityInfo> regions(String where, String... args) {
        List<CityInfo> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(REGION_COLUMNS + where + " ORDER BY level, code", args)) {
            while (c.moveToNext()) {
                list.add(new CityInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getInt(4) == 1));
            }
        }
        return list;
    }

    public List<CityInfo> getHotCities() {
        return regions("hot = 1");
    }

    public List<CityInfo> getProvinces() {
        return regions("level = 1");
    }

    /** The cities of a province. */
    public List<CityInfo> getChildCities(String province) {
        return regions("level = 2 AND province = ?", province);
    }

    /** The districts of a city, or of a province (a municipality's stand right under it). */
    public List<CityInfo> getChildDistricts(String region) {
        // Matching on province too picks up districts whose city column was filled with the
        // province name during the import.
        return regions("level = 3 AND (city = ? OR province = ?)", region, region);
    }

    /** The places whose name holds the keyword. */
    public List<CityInfo> search(String keyword) {
        // The keyword is wrapped in %, so any % or _ it holds also act as LIKE wildcards, and an
        // empty keyword matches every place.
        return regions("name LIKE ?", "%" + keyword + "%");
    }

    /** The cities the user has saved, the located one first. */
    public List<CityInfo> getCityList() {
        List<CityInfo> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().rawQuery(
                "SELECT city_code, name, district, province FROM city ORDER BY located DESC, id", null)) {
            while (c.moveToNext()) {
                // Saved cities are always built with done true.
                list.add(new CityInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3), true));
            }
        }
        return list;
    }

    /**
     * Saves a city to the user's list. The located city replaces the one located before; another
     * city already saved under the same code is not saved twice.
     */
    public void addCity(String cityCode, String province, String district, String name, boolean located, Callback callback) {
        SQLiteDatabase db = helper.getWritableDatabase();
        CityInfo city = new CityInfo(cityCode, name, district, province, true);
        if (located) {
            // Only one located city is kept: the old one is deleted before the new insert, and no
            // duplicate-code check is made for it.
            db.delete("city", "located = 1", null);
        } else {
            // A code already saved counts as success and nothing is written, so callers see the
            // same result as for a fresh save.
            try (Cursor c = db.rawQuery("SELECT id FROM city WHERE city_code = ?", new String[]{cityCode})) {
                if (c.moveToNext()) {
                    if (callback != null) {
                        callback.onSuccess(city);
                    }
                    return;
                }
            }
        }
        ContentValues values = new ContentValues();
        values.put("city_code", cityCode);
        values.put("name", name);
        values.put("district", district);
        values.put("province", province);
        values.put("located", located ? 1 : 0);
        // insert returns -1 when the row could not be written.
        boolean saved = db.insert("city", null, values) != -1;
        if (callback == null) {
            return;
        }
        if (saved) {
            callback.onSuccess(city);
        } else {
            callback.onFailure("city not saved: " + cityCode);
        }
    }
}
