/*
 * Company profile record made of public String fields plus one untyped List, with no logic or
 * validation.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class CompanyInfo {




    public String code;
    public String compintro;
    public String majorbiz;
    public String industry;
    public String engname;
    public String compemail;
    public String compfax;
    public String comptel;
    public String compurl;
    public String chairman;
    public String manager;
    /**
     * Raw, untyped List: whatever fills it decides the element type, so readers must check or cast
     * each element before using it.
     */
    public List corebizIncrto;
    public String regaddr;
    public String officeaddr;
    public String regcapital;
    public String bsecretary;
    public String compname;
    public String shortname;
    public String usedname;
    public String listdate;
    public String officezipcode;
    public String founddate;
    public String workforce;
    public String top1holder;

}
