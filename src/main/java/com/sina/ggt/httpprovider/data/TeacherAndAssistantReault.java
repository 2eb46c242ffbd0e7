/*
 * data holds two lists of Member; teachers and assistants share that type, with a photo url and a
 * name each.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

/** The teachers and assistants of a live room. */
public class TeacherAndAssistantReault {
    public Data data;

    public static class Data {
        public List<Member> teachers;
        public List<Member> assistants;
    }

    public static class Member {
        public String photoUrl;
        public String teacherName;
    }
}
