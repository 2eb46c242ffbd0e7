/*
 * Holds a count plus a list of rows; nothing ties count to rows.size().
 */
package com.sina.ggt.httpprovider.data;

import java.util.ArrayList;

public class UserMessage {
    public int count;
    public ArrayList<Message> rows;

}
