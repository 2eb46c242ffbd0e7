package com.sina.ggt.httpprovider.data;

/**
 * One line of a live room's script (the disclaimer and notices shown in the room).
 */
public class NewUserScript {
}
