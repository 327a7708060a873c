/*
 * Plain public fields, null until a parser or caller fills them.
 */
package com.obraren.keephealth.net.bean;

/** One health-knowledge entry: its id and title. */
public class KnowledgePageBean {

    public String id;

    public String title;
}
