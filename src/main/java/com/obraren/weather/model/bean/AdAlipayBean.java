/*
 * A single boxed field, so an absent status stays null instead of becoming 0.
 */
package com.obraren.weather.model.bean;

/** Whether the little-game activity is on. */
public class AdAlipayBean {

    public Integer activityStatus;
}
