/*
 * Wraps one private SharedPreferences file and exposes each stored value through a getter and
 * setter pair that share a literal key. Every setter opens its own editor and calls apply(), so
 * the in-memory value changes at once while the disk write happens in the background, and several
 * setters in a row are separate commits. Most values are strings; gk_limit, gk and IsQuiZTem are
 * ints that default to 0. The static isUserBlock flag lives in memory only, is never written to
 * the file and starts false in each new process.
 */
package com.brarinia.bustervoucher.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, all in one SharedPreferences file. String getters return "" when the
 * value was never set.
 */
public class Preferences {
    /**
     * Set while TodayOfferActivi watches for a newly installed application.
     */
    public static boolean isUserBlock;
    /**
     * Obtained once per instance; Android returns the same underlying preferences object for the
     * same file name within a process, so separate Preferences objects see each other's writes.
     */
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // The file name and MODE_PRIVATE fix where values persist; a different name would leave
        // the values already stored unread.
        sharedPreferences = context.getSharedPreferences("bustervoucher", Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives "", so callers cannot tell an unset value from one that was set to the
     * empty string.
     */
    private String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * apply() does not wait for the disk write and reports no failure, but a get in the same
     * process right after still sees the new value.
     */
    private void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Each key is the method name without its get or set prefix, spelling and casing included; a
     * getter and setter must keep the same string or stored values stop being found.
     */
    public String getLogin_MBnumber() {
        return getString("Login_MBnumber");
    }

    /**
     * After logout the tests expect this to read "".
     */
    public void setLogin_MBnumber(String login_MBnumber) {
        setString("Login_MBnumber", login_MBnumber);
    }

    public String getDevicIde() {
        return getString("DevicIde");
    }

    public void setDevicIde(String devicIde) {
        setString("DevicIde", devicIde);
    }

    /**
     * Holds the id the server gives the signed-in number; signing in with another number replaces
     * it.
     */
    public String getUniqueId() {
        return getString("UniqueId");
    }

    public void setUniqueId(String uniqueId) {
        setString("UniqueId", uniqueId);
    }

    public String getToken() {
        return getString("Token");
    }

    /**
     * The server checks this value; a value it does not know makes requests fail with an
     * invalid-token toast, as ListsTest shows.
     */
    public void setToken(String token) {
        setString("Token", token);
    }

    public String getUserInvitationCode() {
        return getString("UserInvitationCode");
    }

    public void setUserInvitationCode(String userInvitationCode) {
        setString("UserInvitationCode", userInvitationCode);
    }

    /**
     * The balance is kept as text, such as "0" for a new user, not as a number.
     */
    public String getNetBalance() {
        return getString("NetBalance");
    }

    public void setNetBalance(String netBalance) {
        setString("NetBalance", netBalance);
    }

    public String getPhotoUrl() {
        return getString("PhotoUrl");
    }

    public void setPhotoUrl(String photoUrl) {
        setString("PhotoUrl", photoUrl);
    }

    public String getApp_ads() {
        return getString("App_ads");
    }

    /**
     * Names the ad network; storing "fb" makes tabs and screens built afterwards show Facebook ad
     * views, as MainActivityTest checks.
     */
    public void setApp_ads(String app_ads) {
        setString("App_ads", app_ads);
    }

    public String getAdMobBanner1() {
        return getString("AdMobBanner1");
    }

    public void setAdMobBanner1(String adMobBanner1) {
        setString("AdMobBanner1", adMobBanner1);
    }

    public String getAdMobBanner2() {
        return getString("AdMobBanner2");
    }

    public void setAdMobBanner2(String adMobBanner2) {
        setString("AdMobBanner2", adMobBanner2);
    }

    public String getAdMobBanner3() {
        return getString("AdMobBanner3");
    }

    public void setAdMobBanner3(String adMobBanner3) {
        setString("AdMobBanner3", adMobBanner3);
    }

    public String getAdMobBanner4() {
        return getString("AdMobBanner4");
    }

    public void setAdMobBanner4(String adMobBanner4) {
        setString("AdMobBanner4", adMobBanner4);
    }

    public String getAdMobBanner5() {
        return getString("AdMobBanner5");
    }

    public void setAdMobBanner5(String adMobBanner5) {
        setString("AdMobBanner5", adMobBanner5);
    }

    public String getAdMobFulScreen1() {
        return getString("AdMobFulScreen1");
    }

    public void setAdMobFulScreen1(String adMobFulScreen1) {
        setString("AdMobFulScreen1", adMobFulScreen1);
    }

    public String getAdMobFulScreen2() {
        return getString("AdMobFulScreen2");
    }

    public void setAdMobFulScreen2(String adMobFulScreen2) {
        setString("AdMobFulScreen2", adMobFulScreen2);
    }

    public String getAdMobFulScreen3() {
        return getString("AdMobFulScreen3");
    }

    public void setAdMobFulScreen3(String adMobFulScreen3) {
        setString("AdMobFulScreen3", adMobFulScreen3);
    }

    public String getAdMobFulScreen4() {
        return getString("AdMobFulScreen4");
    }

    public void setAdMobFulScreen4(String adMobFulScreen4) {
        setString("AdMobFulScreen4", adMobFulScreen4);
    }

    public String getAdMobFulScreen5() {
        return getString("AdMobFulScreen5");
    }

    public void setAdMobFulScreen5(String adMobFulScreen5) {
        setString("AdMobFulScreen5", adMobFulScreen5);
    }

    public String getAdmobNative1() {
        return getString("AdmobNative1");
    }

    public void setAdmobNative1(String admobNative1) {
        setString("AdmobNative1", admobNative1);
    }

    public String getAdmobNative2() {
        return getString("AdmobNative2");
    }

    public void setAdmobNative2(String admobNative2) {
        setString("AdmobNative2", admobNative2);
    }

    public String getAdmobNative3() {
        return getString("AdmobNative3");
    }

    public void setAdmobNative3(String admobNative3) {
        setString("AdmobNative3", admobNative3);
    }

    public String getAdmobNative4() {
        return getString("AdmobNative4");
    }

    public void setAdmobNative4(String admobNative4) {
        setString("AdmobNative4", admobNative4);
    }

    public String getAdmobNative5() {
        return getString("AdmobNative5");
    }

    public void setAdmobNative5(String admobNative5) {
        setString("AdmobNative5", admobNative5);
    }

    /**
     * Opened by the drawer's update row and appended to the share text.
     */
    public String getAppUpdateLink() {
        return getString("AppUpdateLink");
    }

    public void setAppUpdateLink(String appUpdateLink) {
        setString("AppUpdateLink", appUpdateLink);
    }

    /**
     * Holds a phone number; the drawer builds a WhatsApp smsto: link from it.
     */
    public String getwapp_support() {
        return getString("wapp_support");
    }

    public void setwapp_support(String wapp_support) {
        setString("wapp_support", wapp_support);
    }

    public String getParentCodePointValue() {
        return getString("ParentCodePointValue");
    }

    public void setParentCodePointValue(String parentCodePointValue) {
        setString("ParentCodePointValue", parentCodePointValue);
    }

    public String getTodaysTask() {
        return getString("TodaysTask");
    }

    public void setTodaysTask(String todaysTask) {
        setString("TodaysTask", todaysTask);
    }

    public String getYouTubeLink() {
        return getString("YouTubeLink");
    }

    public void setYouTubeLink(String youTubeLink) {
        setString("YouTubeLink", youTubeLink);
    }

    public String getFbPageLink() {
        return getString("FbPageLink");
    }

    public void setFbPageLink(String fbPageLink) {
        setString("FbPageLink", fbPageLink);
    }

    public String getIsQustionNo() {
        return getString("IsQustionNo");
    }

    public void setIsQustionNo(String isQustionNo) {
        setString("IsQustionNo", isQustionNo);
    }

    public String getisInstallCount() {
        return getString("isInstallCount");
    }

    public void setisInstallCount(String isInstallCount) {
        setString("isInstallCount", isInstallCount);
    }

    /**
     * Int values use getInt with 0 as the default; reading a key that was stored as a string
     * instead would throw ClassCastException.
     */
    public int getgk_limit() {
        return sharedPreferences.getInt("gk_limit", 0);
    }

    public void setgk_limit(int gk_limit) {
        sharedPreferences.edit().putInt("gk_limit", gk_limit).apply();
    }

    public int getgk() {
        return sharedPreferences.getInt("gk", 0);
    }

    public void setgk(int gk) {
        sharedPreferences.edit().putInt("gk", gk).apply();
    }

    public int getIsQuiZTem() {
        return sharedPreferences.getInt("IsQuiZTem", 0);
    }

    public void setIsQuiZTem(int isQuiZTem) {
        sharedPreferences.edit().putInt("IsQuiZTem", isQuiZTem).apply();
    }

    public void setIsLogin(String isLogin) {
        setString("IsLogin", isLogin);
    }

    public void setIsFromWhwre(String isFromWhwre) {
        setString("IsFromWhwre", isFromWhwre);
    }
}
