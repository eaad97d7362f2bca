/*
 * Callbacks through which the presenter shows loaded friends and toggles a progress indicator
 * around each request.
 */
package com.brarinia.bustervoucher.fragment.friend_list;

import com.brarinia.bustervoucher.models.FriendList;

import java.util.ArrayList;

public interface FriendListView {
    void showFriendList(ArrayList<FriendList> friendList);

    void showProgressDialog();

    void hideProgressDialog();
}
