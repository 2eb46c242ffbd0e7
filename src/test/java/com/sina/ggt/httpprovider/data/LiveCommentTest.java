package com.sina.ggt.httpprovider.data;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sina.ggt.httpprovider.data.e.CommentUserType;

import org.junit.Test;

public class LiveCommentTest {

    /** A teacher's comment is read as the teacher's, and a system message as a system hint. */
    @Test
    public void theSenderTypeIsReadAsSent() {
        Gson gson = new Gson();
        assertEquals(CommentUserType.TEACHER, gson.fromJson("{\"type\":\"professor\"}", LiveComment.class).type);
        assertEquals(CommentUserType.SYSTEM_HINT, gson.fromJson("{\"type\":\"message\"}", LiveComment.class).type);
    }
}
