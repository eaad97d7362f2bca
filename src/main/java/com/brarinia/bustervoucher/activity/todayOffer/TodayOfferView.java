/*
 * Callback for screens that use TodayOfferImpl: the message text and the server's success flag.
 */
package com.brarinia.bustervoucher.activity.todayOffer;

/**
 * Screens that report tasks; showMessge gets the server's message once the credit is stored.
 */
public interface TodayOfferView {
    void showMessge(String message, boolean flag);
}
