// Stand-in for the Google Mobile Ads SDK (no ad network here): only the members the app calls.
package com.google.android.gms.ads;

/**
 * Only named as a field type by the app.
 */
public class VideoController {
}
