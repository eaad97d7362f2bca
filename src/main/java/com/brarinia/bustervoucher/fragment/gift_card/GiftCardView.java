/*
 * Receives the coloured gift-card list and shows or hides the progress indicator.
 */
package com.brarinia.bustervoucher.fragment.gift_card;

import com.brarinia.bustervoucher.models.GiftCard;

import java.util.ArrayList;

public interface GiftCardView {
    void showList(ArrayList<GiftCard> giftCardList);
    void showProgressDialog();
    void hideProgressDialog();
}
