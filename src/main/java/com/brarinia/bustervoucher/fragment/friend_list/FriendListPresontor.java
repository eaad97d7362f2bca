/*
 * Declares the one call that starts loading the friend list.
 */
package com.brarinia.bustervoucher.fragment.friend_list;

public interface FriendListPresontor {
    void getFriendList();
}
