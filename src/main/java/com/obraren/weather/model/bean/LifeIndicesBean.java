/*
 * One index entry from the page data; every field is public and unchecked.
 */
package com.obraren.weather.model.bean;

/** One life index (dressing, cold risk, UV, ...). */
public class LifeIndicesBean {

    public String index;

    public String value;

    public int lifeType;

    public String copywriting;

    public String link;
}
