/*
 * Holds a total plus two nested groups, Profession and Education, each made of String fields;
 * nothing parses the values or checks them against total.
 */
package com.sina.ggt.httpprovider.data;



public class EmployeeStruct {


    public String total;
    public Profession profession;
    public Education education;

    public static class Profession {
        public String technical;
        public String production;
        public String sales;
        public String financial;
        public String admtrative;
        public String research;
        public String other;
    }

    public static class Education {
        public String college;
        public String postgrad;
        public String undergrad;
        public String drnum;
    }

}
