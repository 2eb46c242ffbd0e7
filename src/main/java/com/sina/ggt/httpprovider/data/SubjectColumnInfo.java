/*
 * Column or subscription header with its list of sub-columns. Each sub-column carries codes,
 * texts, images, a sort value and an integer isConcern flag.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

/**
 * 专栏和订阅实体,用于功能较少的解析
 */

public class SubjectColumnInfo {

    public String code;
    public String name;
    public String imageUrl;
    public String introduction;
    public List<SubjectColumns> subjectColumns;

    public static class SubjectColumns {

        public String sort;
        public String subCode;
        public String colCode;
        public String colName;
        public String introduction;
        public String image;
        public String backImage;
        public int isConcern;
    }
}
