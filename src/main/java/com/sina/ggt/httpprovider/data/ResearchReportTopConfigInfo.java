/*
 * Plain field holder for a report section's category, code, name, introduction and images, with
 * attributes kept as raw text.
 */
package com.sina.ggt.httpprovider.data;

public class ResearchReportTopConfigInfo {

    public String category;
    public String code;
    public String name;
    public String introduction;
    public String image;
    public String backImage;
    public String attributes;

}
