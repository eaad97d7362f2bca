/*
 * Holds one gift card for GiftCrdFragment, which reads its name, point, price, image link and
 * colour for each row. id and cardType are set but have no getter.
 */
package com.brarinia.bustervoucher.models;

/**
 * A gift card that can be redeemed for points, with the background colour its row gets.
 */
public class GiftCard {
    private int id;
    private String cardType;
    private String name;
    /**
     * point and price are doubles, so the row text shows them with a decimal part, for example 500
     * as 500.0.
     */
    private double point;
    private double price;
    private String imgUrl;
    /**
     * GiftCrdFragment passes this to Color.parseColor for every row, so it must be in a form that
     * method accepts.
     */
    private String color;

    public void setId(int id) {
        this.id = id;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPoint() {
        return point;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
