/*
 * Declares the one call that starts loading gift-card history.
 */
package com.brarinia.bustervoucher.fragment.gift_card_history;

public interface GiftCardHistoryPresontor {
    void getGiftCardHistory();
}
