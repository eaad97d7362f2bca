/*
 * Callback through which a changed points balance is pushed as text.
 */
package com.brarinia.bustervoucher.utils;

/**
 * Implemented by MainActivity; called with the new balance whenever the user's points change.
 */
public interface PointUpdate {
    void updatePoint(String points);
}
