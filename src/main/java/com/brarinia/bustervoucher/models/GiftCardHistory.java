/*
 * Holds one redemption record, with each field as it was set. price, point, date, status,
 * brandName and resion are readable. The ids, names, card type, payTM and payPal can only be set.
 */
package com.brarinia.bustervoucher.models;

/**
 * One redemption of a gift card by the user.
 */
public class GiftCardHistory {
    private int historyId;
    private String uniqueId;
    private String firstName;
    private String lastName;
    private String cardType;
    private String payTM;
    private String payPal;
    /**
     * price and point are strings here, unlike the doubles in GiftCard, so they are shown as
     * given, with no number formatting.
     */
    private String price;
    private String point;
    private String date;
    /**
     * status is kept as received; no allowed values are checked here.
     */
    private String status;
    private String brandName;
    private String resion;

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPayTM(String payTM) {
        this.payTM = payTM;
    }

    public void setPayPal(String payPal) {
        this.payPal = payPal;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getResion() {
        return resion;
    }

    public void setResion(String resion) {
        this.resion = resion;
    }
}
