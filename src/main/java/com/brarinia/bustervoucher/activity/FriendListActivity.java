/*
 * Builds the list screen, asks FriendListImpl for the friends and, in showFriendList, shows each
 * one as two lines: getStrName above getStrEmailId.
 */
package com.brarinia.bustervoucher.activity;

import android.os.Bundle;

import com.brarinia.bustervoucher.fragment.friend_list.FriendListImpl;
import com.brarinia.bustervoucher.fragment.friend_list.FriendListView;
import com.brarinia.bustervoucher.models.FriendList;

import java.util.ArrayList;

/**
 * One row per user who entered this user's invitation code: their code and the date they joined.
 */
public class FriendListActivity extends ListScreenActivity implements FriendListView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListContent("Friend List");
        // The presenter gets this activity as its view and delivers the list to showFriendList.
        new FriendListImpl(this, this).getFriendList();
    }

    @Override
    public void showFriendList(ArrayList<FriendList> friendList) {
        ArrayList<String> rows = new ArrayList<>();
        for (FriendList friend : friendList) {
            // Each row is one string; the newline splits it over two lines in the simple list
            // item.
            rows.add(friend.getStrName() + "\n" + friend.getStrEmailId());
        }
        showRows(rows);
    }
}
