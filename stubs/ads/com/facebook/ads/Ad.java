// Stand-in for the Facebook Audience Network SDK (no ad network here): only the members the app calls.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
