/*
 * Holds two strings per entry, each with a getter and a setter; nothing else is kept or checked.
 */
package com.brarinia.bustervoucher.models;

/**
 * A user who entered this user's invitation code: their own code and the date they joined.
 */
public class FriendList {
    private String strName;
    private String strEmailId;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrEmailId() {
        return strEmailId;
    }

    public void setStrEmailId(String strEmailId) {
        this.strEmailId = strEmailId;
    }
}
