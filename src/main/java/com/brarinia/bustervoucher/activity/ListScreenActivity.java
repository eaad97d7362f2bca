package com.brarinia.bustervoucher.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarinia.bustervoucher.R;

import java.util.ArrayList;

/**
 * The history and friend screens: an app bar with a title and a back button, one text row per item,
 * and a progress dialog while their presenter loads.
 */
public abstract class ListScreenActivity extends Activity {
    ListView listView;
    ProgressDialog progressDialog;

    protected void setListContent(String title) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(title);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.listView);
    }

    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, null, "Please wait...");
    }

    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    protected void showRows(ArrayList<String> rows) {
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
