/*
 * Starts a credit-history load whose results return through CreaditHistoryView.
 */
package com.brarinia.bustervoucher.fragment.creadit_history;

public interface CreaditHistoryPresontor {
    void getCreaditHistoryList();
}
