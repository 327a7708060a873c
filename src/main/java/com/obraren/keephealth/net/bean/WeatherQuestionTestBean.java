/*
 * Holds the entries in one public list, which is null until filled.
 */
package com.obraren.keephealth.net.bean;

import java.util.ArrayList;

/** The health-knowledge list. */
public class WeatherQuestionTestBean {

    public ArrayList<KnowledgePageBean> dataList;
}
