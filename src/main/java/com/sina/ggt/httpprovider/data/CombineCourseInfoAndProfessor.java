/*
 * Pairs a Result-wrapped list of Professor with a Result-wrapped list of CourseInfo so both can
 * travel as one object.
 */
package com.sina.ggt.httpprovider.data;

import java.util.ArrayList;

public class CombineCourseInfoAndProfessor {

    public Result<ArrayList<Professor>> professors;
    public Result<ArrayList<CourseInfo>> courseInfos;

    /**
     * Stores both references as given, with no copying and no null checks, so either may be null.
     */
    public CombineCourseInfoAndProfessor(Result<ArrayList<Professor>> professors, Result<ArrayList<CourseInfo>> courseInfos) {
        this.professors = professors;
        this.courseInfos = courseInfos;
    }
}
