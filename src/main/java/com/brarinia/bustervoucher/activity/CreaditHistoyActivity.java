/*
 * Builds the list screen, then has CreaditHistoryImpl load the history; the presenter calls
 * showCreaditHistory, which turns each entry into a three-line text row for showRows.
 */
package com.brarinia.bustervoucher.activity;

import android.os.Bundle;

import com.brarinia.bustervoucher.fragment.creadit_history.CreaditHistoryImpl;
import com.brarinia.bustervoucher.fragment.creadit_history.CreaditHistoryView;
import com.brarinia.bustervoucher.models.CreaditHistory;

import java.util.ArrayList;

/**
 * One row per credit the user earned: the task's name, its credit and the date.
 */
public class CreaditHistoyActivity extends ListScreenActivity implements CreaditHistoryView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListContent("Credit History");
        // Loading starts only after setListContent, because showRows needs listView set.
        new CreaditHistoryImpl(this, this).getCreaditHistoryList();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory) {
        // An empty list gives an empty adapter, so the screen shows no rows.
        ArrayList<String> rows = new ArrayList<>();
        for (CreaditHistory creaditHistory : arrayCreaditHistory) {
            rows.add(creaditHistory.getTagName() + "\nCredit: " + creaditHistory.getTagCredit() + "\n" + creaditHistory.getDate());
        }
        showRows(rows);
    }
}
