/*
 * A plain data holder with a single public string field, urlOne.
 */
package com.obraren.toolmodularui.bean;

/** One entry of a modular card: its image's URL. */
public class ModularInner {

    public String urlOne;
}
