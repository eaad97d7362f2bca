/*
 * Declares the one call that starts loading gift cards.
 */
package com.brarinia.bustervoucher.fragment.gift_card;

public interface GiftCardPresontor {
    void getGiftCardsList();
}
