/*
 * Holds one row of the credit history. Only tagName, tagCredit and date have getters, so id,
 * uniqueId and tagId can be set but not read back.
 */
package com.brarinia.bustervoucher.models;

/**
 * One credit earned by the user: the task's name, its credit and the date.
 */
public class CreaditHistory {
    private int id;
    private String uniqueId;
    private String tagName;
    private int tagId;
    /**
     * A double, so fractional credits such as 0.5 are kept.
     */
    private double tagCredit;
    private String date;

    public void setId(int id) {
        this.id = id;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public double getTagCredit() {
        return tagCredit;
    }

    public void setTagCredit(double tagCredit) {
        this.tagCredit = tagCredit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
