/*
 * Two public string fields with no logic; both stay null until something sets them.
 */
package com.obraren.weather.model.bean;

/** Which ad a list slot shows. */
public class ADModuleBean {

    public String activityId;

    public String adPosition;
}
