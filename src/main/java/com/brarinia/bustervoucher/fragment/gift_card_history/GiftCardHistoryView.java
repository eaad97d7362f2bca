/*
 * Callbacks for showing the loaded gift-card history and toggling the progress indicator around
 * the request.
 */
package com.brarinia.bustervoucher.fragment.gift_card_history;

import com.brarinia.bustervoucher.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    void showGiftCardHistory(ArrayList<GiftCardHistory> giftCardHistory);
}
