/*
 * Runs the invite-and-earn screen. It shows the user's invitation code and a notice built from
 * values in `Application.preferences`, and it lets the user copy the code or share an invite
 * message through the system chooser. It also shows ads: one of five stored banner ids is picked
 * at random for a Facebook or Google banner, and on about half of the launches an interstitial is
 * requested too. When an interstitial is dismissed or fails, a shared static countdown starts.
 * When that countdown finishes it requests another interstitial and starts again, so the cycle
 * continues until `onDestroy` cancels the timer.
 */
package com.brarinia.bustervoucher.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.fragment.TaskBanner;

import java.util.Random;

public class InvieAndEarnActivity extends Activity{
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.btnInviteYourFriend)
    TextView btnInviteYourFriend;
    @BindView(R.id.txtNotice)
    TextView txtNotice;
    @BindView(R.id.layoutViewAdd)
    View layoutViewAdd;
    /**
     * Facebook interstitial, replaced with a new instance each time `fullscreenAdFB` runs; its
     * listener shows it as soon as it finishes loading.
     */
    private InterstitialAd interstitialAd;
    /**
     * Google publisher interstitial, replaced with a new instance on each `showFullscrennAdd`
     * call.
     */
    private PublisherInterstitialAd mInterstitialAd;

    /**
     * Guards the Google load request in `showFullscrennAdd`; it is set to true just before a
     * request is sent.
     */
    private boolean mAdIsLoading;
    AdView adView;
    private final String TAG = InvieAndEarnActivity.class.getSimpleName();
    /**
     * This is shared across instances, and each starttimer call cancels it and replaces it with a
     * newly started timer.
     */
    public static CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `requestWindowFeature` has to run before `setContentView`, because Android throws if a
        // window feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.invite_and_earn);
        // Fills the `@BindView` fields and wires the `@OnClick` methods through
        // `InvieAndEarnActivity_ViewBinding`. The fields are null until this call, so the
        // `setText` calls below must come after it.
        ButterKnife.bind(this);
        txtAppbarList.setText("Invite and Earn");
        // The credit value shown is read from preferences on each creation, so the notice reflects
        // whatever is stored at that moment.
        txtNotice.setText("Refer Your Friends And get "+ Application.preferences.getParentCodePointValue()+" Credits when they reach 500 Credits also" +
                " you get 5% when they redeem giftcard.");
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        ButterKnife.bind(this);
        Random r = new Random();
        // `nextInt(2)` returns 0 or 1, so an interstitial is requested only when it returns 1,
        // about half of the time.
        int random = r.nextInt(2);
        if (random == 1){
            fullscreenAd();
        }
        int min =0;
        int max = 5;
        Random r1 = new Random();
        // With min 0 and max 5, nextInt(max) + min picks a slot index, and the slot decides which
        // stored banner unit id is used.
        int add = r1.nextInt(max) + min;
        // The Google banner view is always created here, but it is added and loaded only when the
        // ad setting is not "fb".
        com.google.android.gms.ads.AdView adMobView = new com.google.android.gms.ads.AdView(this);
        adMobView.setAdSize(AdSize.BANNER);
        // This is the same view as the `layoutViewAdd` field. The casts below require it to be a
        // `LinearLayout` in `invite_and_earn`, or a `ClassCastException` is thrown.
        View layoutAdd = findViewById(R.id.layoutViewAdd);
        if (add== 0){
            // Only the exact, case-sensitive string "fb" selects the Facebook banner; any other
            // value uses the Google banner.
            if (Application.preferences.getApp_ads().equals("fb")){
                adView = new AdView(this,Application.preferences.getAdMobBanner1(),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }else {
                adMobView.setAdUnitId(Application.preferences.getAdMobBanner1());
            }
        }else if (add==1){
            if (Application.preferences.getApp_ads().equals("fb")){
                adView = new AdView(this,Application.preferences.getAdMobBanner2(),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }else {
                adMobView.setAdUnitId(Application.preferences.getAdMobBanner2());
            }
        }else if (add==2){
            if (Application.preferences.getApp_ads().equals("fb")){
                adView = new AdView(this,Application.preferences.getAdMobBanner3(),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }else {
                adMobView.setAdUnitId(Application.preferences.getAdMobBanner3());
            }
        }else if (add ==3){
            if (Application.preferences.getApp_ads().equals("fb")){
                adView = new AdView(this,Application.preferences.getAdMobBanner4(),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }else {
                adMobView.setAdUnitId(Application.preferences.getAdMobBanner4());
            }
        }else {
            if (Application.preferences.getApp_ads().equals("fb")){
                adView = new AdView(this,Application.preferences.getAdMobBanner5(),
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            }else {
                adMobView.setAdUnitId(Application.preferences.getAdMobBanner5());

            }
        }
        // The setting is read again with the same test used in every slot branch above, so in the
        // "fb" branch `adView` has always been assigned.
        if (Application.preferences.getApp_ads().equals("fb")){
            ((LinearLayout) layoutAdd).addView(adView);
            // The Facebook banner loads asynchronously, and the view is already in the layout so
            // it can appear when the load completes.
            adView.loadAd();
        }else {
            ((LinearLayout) layoutAdd).addView(adMobView);
            // Start loading the ad in the background.
            AdRequest adRequestGoogle = new AdRequest.Builder().build();
            adMobView.loadAd(adRequestGoogle);
        }
    }

    /**
     * Chooses the interstitial network from the same "fb" setting as the banner; called from
     * `onCreate`, `onBackPressed` and the countdown's `onFinish`.
     */
    private void fullscreenAd() {
        if (Application.preferences.getApp_ads().equals("fb")){
            fullscreenAdFB();
        }else {
            showFullscrennAdd();
        }
    }

    private void fullscreenAdFB() {
        int min =0;
        int max = 5;

        Random r1 = new Random();
        // Same 0–4 slot draw as for banners, here selecting one of the five stored full-screen
        // ids; for example 2 picks `getAdMobFulScreen3`.
        int add = r1.nextInt(max) + min;
        if (add== 0) {
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen1());

        }else if (add ==1){
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen2());

        }else if (add ==2){
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen3());

        }else if (add ==3){
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen4());

        }else{
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen5());

        }
        // The listener links loading to display: a loaded ad is shown at once, and a dismissal or
        // error starts the 180 countdown that drives the next request.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                starttimer(180);
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                starttimer(180);
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous, and the outcome arrives only through the listener callbacks
        // above.
        interstitialAd.loadAd();
    }

    private void showFullscrennAdd() {
        int min =0;
        int max = 5;

        Random r1 = new Random();
        int add = r1.nextInt(max) + min;
        // A new instance is created on every call, so the `isLoaded` check below always refers to
        // this fresh ad.
        mInterstitialAd = new PublisherInterstitialAd(this);

        if (add== 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        }else if (add ==1){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        }else if (add ==2){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

        }else if (add ==3){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());

        }else{
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                starttimer(180);

            }

            @Override
            public void onAdLoaded() {
                // Shows the ad only when the field is set and reports a loaded ad.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                starttimer(180);
            }

        });
        // A request is sent only if no earlier request set the loading flag and this instance has
        // not already loaded.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The argument is multiplied by 1000 and used as milliseconds. For example, 180 gives 180000
     * ms (three minutes) with a tick every 1000 ms. No timer starts once the screen is finishing.
     */
    public void starttimer(final int minutes) {
        // The cancel comes before the `isFinishing` check, so a call made while the screen is
        // finishing still stops any running countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isFinishing()) {
            return;
        }
        // The product is computed as an int before widening to long, so 180 gives 180000;
        // arguments above about 2147483 would overflow.
        long TotlaTime = minutes * 1000;
        long countDown = 1000;
        countDownTimer = new CountDownTimer(TotlaTime, countDown) {
            public void onTick(long l) {
                // Splits the remaining milliseconds into seconds, minutes and hours. For example,
                // 3725000 ms gives seconds 5 (3725 % 60), minutes 2 (62 % 60) and hours 1.
                int seconds = (int) (l / 1000) % 60;
                final long minutes = (l / (1000
                        * 60)) % 60;
                final long hours = (l / (1000
                        * 60 * 60));

            }

            // When the countdown ends, another interstitial is requested and a new 180 countdown
            // is started, so requests repeat until the screen is destroyed.
            public void onFinish() {
                fullscreenAd();
                starttimer(180);
            }


        }.start();
    }
    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend(){
        // Builds an `ACTION_SEND` intent of type text/plain whose text is
        // `TaskBanner.SendMessageFriedn` followed by the link stored in preferences.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn +Application.preferences.getAppUpdateLink());
        sendIntent.setType("text/plain");
        // `createChooser` makes the system show the app picker on every share rather than reusing
        // a default app.
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }
    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode(){
        // Copies the same invitation code that `onCreate` put into `txtInviteCode`, read again
        // from preferences.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", Application.preferences.getUserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this,"Code Copied", Toast.LENGTH_SHORT).show();
    }
    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        // Closes the screen directly; unlike the back key, this path requests no interstitial.
        finish();
    }
    @Override
    public void onBackPressed() {
        // The interstitial request starts before `super.onBackPressed` finishes the activity. Any
        // later dismissal or error callback then reaches `starttimer`, which cancels the timer and
        // returns because the screen is finishing.
        fullscreenAd();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the repeating interstitial cycle. The static field would otherwise
        // keep a timer whose `onFinish` refers to this destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
