/*
 * Callbacks a presenter uses to show or hide progress and to deliver a parsed credit-history list.
 */
package com.brarinia.bustervoucher.fragment.creadit_history;

import com.brarinia.bustervoucher.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showProgressDialog();
    void hideProgressDialog();
    void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory);
}
