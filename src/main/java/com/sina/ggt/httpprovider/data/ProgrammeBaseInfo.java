/*
 * Gson model of a programme's basic info; the JSON key id fills rid, and other keys match field
 * names.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

public class ProgrammeBaseInfo {
    public String name;
    public Professor professor;
    @SerializedName("id")
    public int rid;
    public String title;
    public String video;
    public String videoCover;
}
