/*
 * Builds the list screen and has GiftCardHistoryImpl load the redeemed cards; showGiftCardHistory
 * renders each card as one multi-line text row, replacing any earlier adapter.
 */
package com.brarinia.bustervoucher.activity;

import android.os.Bundle;

import com.brarinia.bustervoucher.fragment.gift_card_history.GiftCardHistoryImpl;
import com.brarinia.bustervoucher.fragment.gift_card_history.GiftCardHistoryView;
import com.brarinia.bustervoucher.models.GiftCardHistory;

import java.util.ArrayList;

/**
 * One row per gift card the user redeemed: brand, price, points, date, status and reason.
 */
public class GiftcardHistoryActivity extends ListScreenActivity implements GiftCardHistoryView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListContent("GiftVoucher History");
        new GiftCardHistoryImpl(this, this).getGiftCardHistory();
    }

    @Override
    public void showGiftCardHistory(ArrayList<GiftCardHistory> giftCardHistory) {
        ArrayList<String> rows = new ArrayList<>();
        for (GiftCardHistory history : giftCardHistory) {
            // Five lines per card: brand; price and points together; date; status; then
            // getResion's text as the reason. Values are joined by string concatenation, so a null
            // prints as "null".
            rows.add(history.getBrandName() + "\nPrice: " + history.getPrice() + "  Points: " + history.getPoint()
                    + "\n" + history.getDate() + "\nStatus: " + history.getStatus() + "\nReason: " + history.getResion());
        }
        showRows(rows);
    }
}
