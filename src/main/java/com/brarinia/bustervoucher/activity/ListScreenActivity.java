/*
 * Lets subclasses set the shared list layout with a title, show rows as plain text items and wrap
 * loading in a progress dialog.
 */
package com.brarinia.bustervoucher.activity;

import android.app.ProgressDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brarinia.bustervoucher.R;

import java.util.ArrayList;

/**
 * The history and friend screens: one text row per item, and a progress dialog while their
 * presenter loads.
 */
public abstract class ListScreenActivity extends AppBarActivity {
    ListView listView;
    ProgressDialog progressDialog;

    protected void setListContent(String title) {
        setContentView(R.layout.activity_list, title);
        listView = (ListView) findViewById(R.id.listView);
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, "Please wait...");
    }

    public void hideProgressDialog() {
        // Dismisses the dialog made by the latest showProgressDialog, so it must be called after
        // that method.
        progressDialog.dismiss();
    }

    protected void showRows(ArrayList<String> rows) {
        // Each call installs a new adapter, replacing all rows shown before.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
