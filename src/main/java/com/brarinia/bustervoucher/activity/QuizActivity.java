/*
 * Runs a multiple-choice quiz. Questions come from a local database, and the question position and
 * the count of right answers live in shared preferences. Native and full-screen ads are mixed into
 * the flow. onCreate binds the views, restores the saved question index, shows the question and
 * keeps the choose button disabled for 15 s through one Handler runnable that is posted again
 * after each answer. Each answer shows a verdict for 5 s, then advances the question, updates
 * progress, replaces the native ad and requests a full-screen ad. Full-screen ad callbacks start a
 * static 180 s CountDownTimer that requests another ad when it ends, and onDestroy cancels it.
 */
package com.brarinia.bustervoucher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.MainActivity;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferImpl;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferView;
import com.brarinia.bustervoucher.utils.DatabasehelperNew;
import com.brarinia.bustervoucher.utils.QuizQuestionlist;

import java.util.ArrayList;
import java.util.Random;

public class QuizActivity extends Activity implements TodayOfferView {

    private final String TAG = QuizActivity.class.getSimpleName();

    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.txtquiznote)
    TextView txtquiznote;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;
    @BindView(R.id.AnsA)
    RadioButton AnsA;
    @BindView(R.id.AnsB)
    RadioButton AnsB;
    @BindView(R.id.AnsC)
    RadioButton AnsC;
    @BindView(R.id.AnsD)
    RadioButton AnsD;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.layout_progress)
    LinearLayout layout_progress;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Opened in onCreate, where createDataBase runs before the question list is read from it.
     */
    DatabasehelperNew db;
    /**
     * Read once in onCreate and indexed by indexPos. It must hold at least one question, because
     * get(indexPos) runs even when indexPos is 0.
     */
    ArrayList<QuizQuestionlist> arrayListQuestion;
    /**
     * Current question index. It starts at 0 and is restored from the saved question number, then
     * saved again after each advance.
     */
    int indexPos;
    /**
     * Created in onCreate with this activity passed for both constructor arguments. Its only use
     * here is linkOpend when the limit is reached.
     */
    TodayOfferImpl todayOfferImpl;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.txtQue)
    TextView txtQue;
    /**
     * Loaded once and played on layoutSlide each time the question advances.
     */
    Animation animMove;
    /**
     * The native ad currently shown in layoutMain. Each intialiseNatiVeAdd call destroys it and
     * replaces it.
     */
    private NativeExpressAdView mAdmobAdView;
    private AdRequest mAdmobAdRequest;
    /**
     * Static and read in showMessge with no null check, so it must be assigned before that
     * callback fires.
     */
    public static MainActivity mainActivity;
    /**
     * Replaced on each fullscreenAdFB call; its listener shows it once it loads.
     */
    private InterstitialAd interstitialAd;
    /**
     * Static, so every instance of this screen shares one timer. starttimer cancels the previous
     * timer before it makes a new one.
     */
    public static CountDownTimer countDownTimer;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.quiz_activity);
        // Binding must follow setContentView so that the views it looks up already exist.
        ButterKnife.bind(this);
        todayOfferImpl=new TodayOfferImpl(this,this);
        txtAppbarList.setText("Quiz");
        animMove = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move);
        layout_progress.setVisibility(View.VISIBLE);
        // The button starts grey and disabled. Runnable r below enables it 15 s later.
        chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
        chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
        chooseBtn.setEnabled(false);
        // Starts a new round once the right-answer count has reached the limit. Example: limit 10
        // and count 10 reset the count to 0.
        if(Application.preferences.getIsQuiZTem()>=Application.preferences.getgk_limit()){
            Application.preferences.setIsQuiZTem(0);
        }
        db = new DatabasehelperNew(this);
        // Any exception from createDataBase is only printed, and the question list is still read
        // below.
        try {
            db.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the reset above, so a new round shows 0 on the bar.
        setvalueOfProgress();
        intialiseNatiVeAdd();
    arrayListQuestion = db.getQuizQuestionlists();
        // The saved question number is stored as a string. When it is empty, or past the end of the
        // list, it is saved as "0" and indexPos stays 0. Otherwise it must parse as an int.
        if (Application.preferences.getIsQustionNo().equalsIgnoreCase("") || Application.preferences.getIsQustionNo()==null) {
            Application.preferences.setIsQustionNo("0");
        }else{
        // Example with 136 questions: a saved "136" is reset to "0", while "40" makes indexPos 40.
        if(arrayListQuestion.size()<=Integer.parseInt(Application.preferences.getIsQustionNo())){
           Application.preferences.setIsQustionNo("0");
        }else{
            indexPos = Integer.parseInt(Application.preferences.getIsQustionNo());
        }
        }
        textQuestion.setText(arrayListQuestion.get(indexPos).getStrQuestion());
        AnsA.setText(arrayListQuestion.get(indexPos).getStrAns_A());
        AnsB.setText(arrayListQuestion.get(indexPos).getStrAns_B());
        AnsC.setText(arrayListQuestion.get(indexPos).getStrAns_C());
        AnsD.setText(arrayListQuestion.get(indexPos).getStrAns_D());
        // The listener does nothing. The checked button is read later by getSelection.
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                      }
        });
        // handler and r are final so the click listener can post r again. Each post enables the
        // button 15 s later.
        final Handler handler = new Handler();

        final Runnable r = new Runnable()
        {
            public void run()
            {
                chooseBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorPerrot));
                chooseBtn.setEnabled(true);
            }
        };
        handler.postDelayed(r, 15000);

        chooseBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int selectedId = myRadioGroup.getCheckedRadioButtonId();
                if (selectedId == AnsA.getId() || selectedId == AnsB.getId() || selectedId == AnsC.getId() || selectedId == AnsD.getId()) {
                }
                    // These steps run on every click, with or without a selection. The button is
                    // disabled again, the progress views are hidden and r is posted again.
                    chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
                    chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
                    chooseBtn.setEnabled(false);
                    layout_progress.setVisibility(View.GONE);
                    txtquiznote.setVisibility(View.GONE);
                    txtCurruntProgrss.setVisibility(View.GONE);
                handler.postDelayed(r, 15000);

                // The answer is captured as text before the buttons are cleared below. A null
                // answer only shows a toast, and the same question stays on screen.
                final String answer = getSelection();
                        if (answer == null) {
                            Toast.makeText(QuizActivity.this, "Select your Ans", Toast.LENGTH_SHORT).show();
                        } else {
                            // Clearing every button and the group means no choice carries over to
                            // the next question.
                            AnsA.setChecked(false);
                            AnsB.setChecked(false);
                            AnsC.setChecked(false);
                            AnsD.setChecked(false);
                            myRadioGroup.clearCheck();
                            layoutQuestion.setVisibility(View.GONE);
                            txtRightAns.setVisibility(View.VISIBLE);
                            txtQue.setVisibility(View.GONE);
                            // Compares the chosen text with the stored right answer, ignoring
                            // case, so a match depends on the text rather than on which button was
                            // chosen.
                            if (answer.equalsIgnoreCase(arrayListQuestion.get(indexPos).getRightAns())) {
                                txtRightAns.setText("Your Ans is : Right ");
                            } else {
                                txtRightAns.setText("Your Ans is Wrong : ");

                            }

                            // After the verdict has been shown for 5 s, restores the question
                            // views on the main thread and requests a full-screen ad.
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            fullscreenAd();
                                            layout_progress.setVisibility(View.VISIBLE);
                                            txtquiznote.setVisibility(View.VISIBLE);
                                            txtCurruntProgrss.setVisibility(View.VISIBLE);
                                            layoutQuestion.setVisibility(View.VISIBLE);
                                            txtRightAns.setVisibility(View.GONE);
                                            txtQue.setVisibility(View.GONE);
                                            // The question advances only while gk_limit is greater
                                            // than gk. After question 135 the quiz starts over at 0.
                                            if (Application.preferences.getgk_limit()>Application.preferences.getgk()){
                                                // indexPos has not moved on yet, so this is the
                                                // question just answered.
                                                String right_ans=arrayListQuestion.get(indexPos).getRightAns();
                                                indexPos = indexPos==135 ? 0 : indexPos+1;
                                                textQuestion.setText(arrayListQuestion.get(indexPos).getStrQuestion());
                                                AnsA.setText(arrayListQuestion.get(indexPos).getStrAns_A());
                                                AnsB.setText(arrayListQuestion.get(indexPos).getStrAns_B());
                                                AnsC.setText(arrayListQuestion.get(indexPos).getStrAns_C());
                                                AnsD.setText(arrayListQuestion.get(indexPos).getStrAns_D());
                                                layoutSlide.startAnimation(animMove);
                                                // Saved as a string so the next onCreate resumes at
                                                // this question.
                                                Application.preferences.setIsQustionNo(String.valueOf(indexPos));

                                                // Runs before the count is raised. It fires when a
                                                // right answer brings the stored count to the limit
                                                // (limit 10, count 9). finish() does not return, so
                                                // the lines below still run.
                                                if(answer.equalsIgnoreCase(right_ans) && Integer.valueOf(Application.preferences.getgk_limit())==Application.preferences.getIsQuiZTem()+1){
                                                    todayOfferImpl.linkOpend("7");
                                                    finish();
                                                }

                                                // Only a right answer raises the count. Example: a
                                                // count of 4 becomes 5 and the bar moves to 5 of
                                                // gk_limit.
                                                if (answer.equalsIgnoreCase(right_ans)) {
                                                    Application.preferences.setIsQuiZTem(Application.preferences.getIsQuiZTem()+1);
                                                    simpleProgressBar.setProgress(Application.preferences.getIsQuiZTem());
                                                    txtMax.setText(String.valueOf(Application.preferences.getgk_limit()));
                                                    txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(Application.preferences.getIsQuiZTem()));
                                                }
                                                // Replaces the native ad after every answer that
                                                // advances the question.
                                                intialiseNatiVeAdd();
                                                // Example: with limit 10, the label changes once the
                                                // count reaches 9, one right answer before the
                                                // limit.
                                                if(Integer.valueOf(Application.preferences.getgk_limit())-1==Application.preferences.getIsQuiZTem()){
                                                    chooseBtn.setText("FInish");
                                                }
                                            }
                                        }
                                    }, 5000);

                        }
                    }
            });
        }

    /**
     * An app_ads value of "fb" selects the Facebook interstitial; any other value selects the
     * Google publisher interstitial.
     */
    private void fullscreenAd() {
        if(Application.preferences.getApp_ads().equals("fb")){
        fullscreenAdFB();
        }else{
        showFullscrennAdd();
        }
    }

    /**
     * The bar's maximum is the limit and its progress is the right-answer count, both read from
     * preferences.
     */
    private void setvalueOfProgress() {
        simpleProgressBar.setMax(Application.preferences.getgk_limit());
        txtMax.setText(String.valueOf(Application.preferences.getgk_limit()));
        txtCurruntProgrss.setText("Current Progress.. " + String.valueOf(Application.preferences.getIsQuiZTem()));
        simpleProgressBar.setProgress(Application.preferences.getIsQuiZTem());

    }

    /**
     * Checks A to D in order and returns the text of the first checked button, or null when none
     * is checked.
     */
    private String getSelection() {
        String selectRadio = null;
        if (AnsA.isChecked()) {
            selectRadio = AnsA.getText().toString();
            return selectRadio;
        }
        if (AnsB.isChecked()) {
            selectRadio = AnsB.getText().toString();
            return selectRadio;
        }
        if (AnsC.isChecked()) {
            selectRadio = AnsC.getText().toString();
            return selectRadio;
        }
        if (AnsD.isChecked()) {
            selectRadio = AnsD.getText().toString();
            return selectRadio;
        }

        return null;
    }

        /**
         * Replaces layoutMain's content with a native express ad as wide as the screen in dp and
         * 250 dp tall. Example: 1080 px at density 3.0 gives 360. nextInt(5) yields 0 to 4.
         */
        private void intialiseNatiVeAdd() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int currentWidth = (int) (displayMetrics.widthPixels / density);
        // The previous ad is destroyed before a new one takes its place in layoutMain.
        if (mAdmobAdView != null) {
            mAdmobAdView.clearAnimation();
            mAdmobAdView.destroy();
        }
        // Clearing layoutMain keeps only one ad view in it.
        layoutMain.removeAllViews();

        mAdmobAdView = new NativeExpressAdView(this);
        mAdmobAdView.setAdSize(new AdSize(currentWidth, 250));
        layoutMain.addView(mAdmobAdView);
        // Each call picks one of five native ad unit ids at random.
        int index = new Random().nextInt(5);
        if (index == 0) {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative1());
        } else if (index == 1) {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative2());
        } else if (index == 2) {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative3());
        } else if (index == 3) {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative4());
        } else {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative5());
        }
        mAdmobAdRequest = new AdRequest.Builder().build();
        mAdmobAdView.loadAd(mAdmobAdRequest);
        // Each callback here does no more than its default.
        mAdmobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {



            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Finishes at once. Unlike onBackPressed, it requests no ad.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * TodayOfferView callback. It refreshes the point balance on the static mainActivity, then
     * shows the message as a toast.
     */
    @Override
    public void showMessge(String message, boolean flag) {
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new Facebook interstitial with one of five ids chosen at random, shows it as soon
     * as it loads, and starts the 180 s timer when it is dismissed or fails.
     */
    private void fullscreenAdFB(){
        int index = new Random().nextInt(5);
        if (index == 0) {
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen1());
        } else if (index == 1) {
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen2());
        } else if (index == 2) {
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen3());}
         else if (index == 3) {
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd = new InterstitialAd(this,Application.preferences.getAdMobFulScreen5());
        }
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                starttimer(180);
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                starttimer(180);
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                 interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }


    /**
     * Google counterpart of fullscreenAdFB. The ad is a local final so its listener can show it.
     * Closing it or a failed load starts the 180 s timer.
     */
    public void showFullscrennAdd() {
        int index = new Random().nextInt(5);
        final PublisherInterstitialAd mInterstitialAd = new PublisherInterstitialAd(this);
        if (index == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (index == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (index == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());}
         else if (index == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                starttimer(180);
            }

            @Override
            public void onAdClosed() {
               starttimer(180);
            }
        });

        // A newly built ad is not loaded yet, so every call starts a load here.
        if (!mInterstitialAd.isLoaded()) {
            mInterstitialAd.loadAd(new PublisherAdRequest.Builder().build());
        }
    }


    /**
     * Counts down time seconds in 1 s ticks. time * 1000 is int arithmetic, and 180 gives 180000
     * ms. onFinish requests an ad and starts another 180 s timer, so ads repeat until the timer is
     * cancelled. Only the newest timer runs, and none starts once the screen is finishing.
     */
    public void starttimer(int time) {
        // Cancelling comes before the finishing check, so a call made while finishing still stops
        // any running timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isFinishing()) {
            return;
        }
        countDownTimer = new CountDownTimer(time*1000, 1000) {

            public void onTick(long millisUntilFinished) {
                 int seconds = (int) (millisUntilFinished / 1000) % 60;
                long minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                long hours = (millisUntilFinished / (1000 * 60 * 60));
            }
            // Each cycle ends by requesting an ad and restarting; the cycle ends only through
            // cancel or finishing.
            public void onFinish() {
                fullscreenAd();
                starttimer(180);
            }
        }.start();
    }

    /**
     * Requests an ad and then finishes. Ad callbacks that arrive afterwards reach starttimer,
     * which returns early because isFinishing is true.
     */
    @Override
    public void onBackPressed() {
        fullscreenAd();
        super.onBackPressed();
    }

    /**
     * Cancels the static timer so its onFinish cannot request ads for this destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
