/*
 * Holds one place's code, names and province, set once in the constructor and never changed, along
 * with the done flag that tells a picker whether to go a level deeper.
 */
package com.obraren.database.bean;

/** One place in the city database: a region of the shipped data, or a city the user has saved. */
public class CityInfo {

    private final String cityCode;
    private final String name__cn;
    private final String district_cn;
    private final String province;
    private final boolean done;

    /**
     * Arguments are stored as given, nulls included, with no checks.
     */
    public CityInfo(String cityCode, String name__cn, String district_cn, String province, boolean done) {
        this.cityCode = cityCode;
        this.name__cn = name__cn;
        this.district_cn = district_cn;
        this.province = province;
        this.done = done;
    }

    /** The administrative code. */
    public String getCityCode() {
        return cityCode;
    }

    public String getName__cn() {
        return name__cn;
    }

    /** The city (prefecture) that the place belongs to. */
    public String getDistrict_cn() {
        return district_cn;
    }

    public String getProvince() {
        return province;
    }

    /** Whether the place has no smaller regions below it, so picking it ends the drill-down. */
    public boolean isDone() {
        return done;
    }
}
