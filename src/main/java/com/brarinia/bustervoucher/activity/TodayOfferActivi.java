package com.brarinia.bustervoucher.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.MainActivity;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferImpl;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferView;
import com.brarinia.bustervoucher.utils.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * todayOfferActivi class used to display all application install which have
 * install
 */

public class TodayOfferActivi extends Activity implements TodayOfferView {
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtInformtation)
    TextView txtInformtation;
    @BindView(R.id.txtInformtation1)
    TextView txtInformtation1;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtAdvertisetext)
    TextView txtAdvertisetext;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;
    @BindView(R.id.layoutViewAdd1)
    LinearLayout layoutViewAdd1;
    @BindView(R.id.btnAppInstall)
    Button btnAppInstall;
    @BindView(R.id.btnTest)
    Button btnTest;
    @BindView(R.id.fl_adplaceholder)
    FrameLayout fl_adplaceholder;
    @BindView(R.id.watch_video)
    TextView watch_video;
    public static CountDownTimer countDownTimer;
    TimerTask doAsynchronousTask;
    PackageManager pm;
    public static Timer timer;
    int toatalApp;
    public static MainActivity mainActivity;
    int packegeTotal;
    public static boolean isAppInstalled;
    AlertDialog alertDialog;
    VideoController mVideoController;
    private PublisherInterstitialAd mInterstitialAd;
    private NativeExpressAdView mNativeExpressAdView;
    private boolean mAdIsLoading;
    AdView adView, adView1;
    int randomNum;

    public boolean mRequestAppInstallAds = false;
    boolean mRequestContentAds = false;
    private final String TAG = TodayOfferActivi.class.getSimpleName();
    private InterstitialAd interstitialAd;
    TodayOfferImpl todayOfferImpl;
    ArrayList<String> arrayOldList = new ArrayList<>();
    ArrayList<String> arrayNewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_today_offer);
        ButterKnife.bind(this);
        todayOfferImpl = new TodayOfferImpl(this, this);

        pm = getPackageManager();
        com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(this);
        List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(0);

        for (ApplicationInfo packageInfo : packages) {
            arrayOldList.add(packageInfo.packageName);
        }
        bannerView.setAdSize(AdSize.BANNER);

        com.google.android.gms.ads.AdView bannerView1 = new com.google.android.gms.ads.AdView(this);
        bannerView1.setAdSize(AdSize.BANNER);
        packegeTotal = packages.size();
        toatalApp = packegeTotal + 1;
        txtAppbarList.setText("Today Offer");
        layoutViewAdd.setVisibility(View.VISIBLE);
        layoutViewAdd1.setVisibility(View.VISIBLE);
        fl_adplaceholder.setVisibility(View.VISIBLE);

        txtAdvertisetext.setText("Install Application");

        mRequestAppInstallAds = true;
        View viewAdd = findViewById(R.id.layoutViewAdd);
        View viewAdd1 = findViewById(R.id.layoutViewAdd1);


        Random rand = new Random();
        int min = 0;
        int max = 4;
        randomNum = rand.nextInt((max - min) + 1) + min;

        if (randomNum == 0) {
            if (Application.preferences.getApp_ads().equals("fb")) {
                adView = new AdView(this, Application.preferences.getAdMobBanner1(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView1 = new AdView(this, Application.preferences.getAdMobBanner1(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            } else {
                bannerView.setAdUnitId(Application.preferences.getAdMobBanner1());
                bannerView1.setAdUnitId(Application.preferences.getAdMobBanner1());
            }

        } else if (randomNum == 1) {
            if (Application.preferences.getApp_ads().equals("fb")) {
                adView = new AdView(this, Application.preferences.getAdMobBanner2(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView1 = new AdView(this, Application.preferences.getAdMobBanner2(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            } else {
                bannerView.setAdUnitId(Application.preferences.getAdMobBanner2());
                bannerView1.setAdUnitId(Application.preferences.getAdMobBanner2());
            }

        } else if (randomNum == 2) {

            if (Application.preferences.getApp_ads().equals("fb")) {
                adView = new AdView(this, Application.preferences.getAdMobBanner3(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView1 = new AdView(this, Application.preferences.getAdMobBanner3(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            } else {
                bannerView.setAdUnitId(Application.preferences.getAdMobBanner3());
                bannerView1.setAdUnitId(Application.preferences.getAdMobBanner3());
            }

        } else if (randomNum == 3) {

            if (Application.preferences.getApp_ads().equals("fb")) {
                adView = new AdView(this, Application.preferences.getAdMobBanner4(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView1 = new AdView(this, Application.preferences.getAdMobBanner4(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            } else {
                bannerView.setAdUnitId(Application.preferences.getAdMobBanner4());
                bannerView1.setAdUnitId(Application.preferences.getAdMobBanner4());
            }

        } else {

            if (Application.preferences.getApp_ads().equals("fb")) {
                adView = new AdView(this, Application.preferences.getAdMobBanner5(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adView1 = new AdView(this, Application.preferences.getAdMobBanner5(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            } else {
                bannerView.setAdUnitId(Application.preferences.getAdMobBanner5());
                bannerView1.setAdUnitId(Application.preferences.getAdMobBanner5());
            }


        }
        if (Application.preferences.getApp_ads().equals("fb")) {
            ((LinearLayout) viewAdd).addView(adView);
            adView.loadAd();
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {
                    timer = new Timer();
                    final Handler handler1 = new Handler();
                    doAsynchronousTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler1.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (!isPackageExisted("com.example.android") == true) {
                                            timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    };
                    timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                    Preferences.isUserBlock = true;
                    finish();
                    Log.d("Install", String.valueOf(btnAppInstall));
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            ((LinearLayout) viewAdd1).addView(adView1);
            adView1.loadAd();
            adView1.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {
                    timer = new Timer();
                    final Handler handler1 = new Handler();
                    doAsynchronousTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler1.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (!isPackageExisted("com.example.android") == true) {
                                            timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    };
                    timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                    Preferences.isUserBlock = true;
                    finish();
                    Log.d("Install", String.valueOf(btnAppInstall));

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });


        } else {
            ((LinearLayout) viewAdd).addView(bannerView);
            bannerView.loadAd(new AdRequest.Builder().build());
            bannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdOpened() {
                    timer = new Timer();
                    final Handler handler1 = new Handler();
                    doAsynchronousTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler1.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (!isPackageExisted("com.example.android") == true) {
                                            timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    };
                    timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                    Preferences.isUserBlock = true;
                    finish();
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });

            ((LinearLayout) viewAdd1).addView(bannerView1);
            bannerView1.loadAd(new AdRequest.Builder().build());
            bannerView1.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailedToLoad(int i) {

                }

                @Override
                public void onAdOpened() {
                    timer = new Timer();
                    final Handler handler1 = new Handler();
                    doAsynchronousTask = new TimerTask() {
                        @Override
                        public void run() {
                            handler1.post(new Runnable() {
                                public void run() {
                                    try {
                                        if (!isPackageExisted("com.example.android") == true) {
                                            timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }
                    };
                    timer.schedule(doAsynchronousTask, 0, 100); //execute in every 100 ms
                    Preferences.isUserBlock = true;
                    finish();
                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });

        }

    }

    /**
     * Opens the app update link and starts watching for newly installed applications.
     */
    @OnClick(R.id.btnTest)
    public void onclickTest() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        final Handler handler1 = new Handler();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler1.post(new Runnable() {
                    public void run() {
                        try {
                            if (!isPackageExisted("com.example.android") == true) {
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };
        timer.schedule(doAsynchronousTask, 0, 100);

        Preferences.isUserBlock = true;

        Intent dial1 = new Intent();
        dial1.setAction(Intent.ACTION_VIEW);
        dial1.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        dial1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(dial1);
        Log.d("btntest", String.valueOf(TodayOfferActivi.this));

    }

    /**
     * show fullscreen Ads.
     */
    @OnClick(R.id.btnAppInstall)
    public void onclickInstall() {
        fullscreenAd();
        Log.d("AppButton", String.valueOf(btnAppInstall));
    }

    /**
     * show fullscreen Ads.
     */
    private void fullscreenAd() {

        if (Application.preferences.getApp_ads().equals("fb")) {
            fullscreenAdFB();
        } else {
            showFullscrennAdd();
        }
    }

    private void fullscreenAdFB() {
        Random rand = new Random();
        int min = 0;
        int max = 5;
        randomNum = rand.nextInt((max - min)) + min;
        if (randomNum == 0) {
            interstitialAd = new InterstitialAd(this, Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            interstitialAd = new InterstitialAd(this, Application.preferences.getAdMobFulScreen2());

        } else if (randomNum == 2) {
            interstitialAd = new InterstitialAd(this, Application.preferences.getAdMobFulScreen3());

        } else if (randomNum == 3) {
            interstitialAd = new InterstitialAd(this, Application.preferences.getAdMobFulScreen4());

        } else {
            interstitialAd = new InterstitialAd(this, Application.preferences.getAdMobFulScreen5());

        }

        final Handler handler = new Handler();
        final Runnable show = new Runnable() {
            @Override
            public void run() {
                interstitialAd.show();
            }
        };
        handler.postDelayed(show, 100);
        interstitialAd.setAdListener(new InterstitialAdListener() {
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
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });
        interstitialAd.loadAd();

    }

    /**
     * used to display full screen Ads.
     */
    private void showFullscrennAdd() {
        Random rand = new Random();
        int min = 0;
        int max = 5;
        randomNum = rand.nextInt((max - min)) + min;

        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
            Log.d("Adss", Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
            Log.d("Adss", Application.preferences.getAdMobFulScreen2());

        } else if (randomNum == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
            Log.d("Adss", Application.preferences.getAdMobFulScreen3());

        } else if (randomNum == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
            Log.d("Adss", Application.preferences.getAdMobFulScreen4());

        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
            Log.d("Adss", Application.preferences.getAdMobFulScreen5());

        }
        mAdIsLoading = true;
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                mAdIsLoading = false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mAdIsLoading = false;
            }

            @Override
            public void onAdClosed() {
            }
        });

        mInterstitialAd.loadAd(adRequest);
        final Handler handler = new Handler();
        final Runnable show = new Runnable() {
            @Override
            public void run() {
                mInterstitialAd.show();
            }
        };

        handler.postDelayed(show, 100);
    }

    /***
     * used to start timer; when it finishes a fullscreen ad is shown and the timer restarts. It
     * replaces the running timer, and none starts once the screen is finishing.
     * @param minute countdown length in seconds
     */
    public void starttimer(final int minute) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isFinishing()) {
            return;
        }
        countDownTimer = new CountDownTimer(minute * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                long minutes = ((millisUntilFinished / (1000 * 60)) % 60);
                long hours = (millisUntilFinished / (1000 * 60 * 60));
            }

            public void onFinish() {
                fullscreenAd();
                starttimer(180);
            }

        }.start();
    }

    /**
     * Comeback on home screen
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        if (timer != null) {
            timer.cancel();
        }


        finish();

    }

    /**
     * Generate ads according user require
     */

    private void intialiseNatiVeAdd(final String type) {
        Random rand = new Random();
        int min = 0;
        int max = 5;
        randomNum = rand.nextInt((max - min)) + min;

        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        } else if (randomNum == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

        } else if (randomNum == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());

        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }

        mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

                timer = new Timer();
                final Handler handler1 = new Handler();
                TimerTask doAsynchronousTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler1.post(new Runnable() {
                            public void run() {
                                try {
                                    if (!isPackageExisted("com.example.android") == true) {
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                };
                timer.schedule(doAsynchronousTask, 0, 5000); //execute in every 5 sec
                Preferences.isUserBlock = true;
                finish();

                Log.d("Install", String.valueOf(btnAppInstall));

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                mAdIsLoading = false;
            }

            @Override
            public void onAdFailedToLoad(int i) {
                mAdIsLoading = false;
            }
        });


        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    private void generateAdd() {
        if (mRequestAppInstallAds) {
            intialiseNatiVeAdd("appinstalled");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        if (Application.preferences.getisInstallCount().equalsIgnoreCase("")) {
            Application.preferences.setisInstallCount("0");
        }

        btnAppInstall.setVisibility(View.GONE);
        txtInformtation.setText("" +
                "1. Click on banner advertise\n" +
                "2. After click on banner advertise than redirect to play store\n" +
                "3.You have to install respective application from play store and keep installed for 2 days.\n" +
                "4.After installing application back to this application and get credits.\n");

        txtInformtation1.setText("" +
                "1.बैनर ऐड पर क्लिक करे। \n" +
                "2.बैनर ऐड पे क्लिक करने के बाद आप प्लेस्टोरे में रिडाइरेक्ट होंगे  ।  \n" +
                "3.आपको प्लेस्टोरे में सम्बंधित  एप्लीकेशन को इनस्टॉल करना होगा और २ दिनों के लिए इनस्टॉल रखना होगा। \n" +
                "4.एप्लीकेशन को इनस्टॉल करने के बाद आप को इस एप्लीकेशन में वापस  आना हे।  जैसे ही आप वापस आवोगे तो आपको क्रेडिट मिल जाएगी। \n" +
                "");

        generateAdd();
    }


    /**
     * check package existed or not.
     *
     * @param targetPackage
     * @return
     */
    public boolean isPackageExisted(String targetPackage) {
        finish();
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(0);
        if (packages.size() > packegeTotal) {
            packegeTotal = packages.size();

            arrayNewList.clear();
            for (ApplicationInfo packageInfo : packages) {
                arrayNewList.add(packageInfo.packageName);
            }
            Collections.sort(arrayOldList);
            Collections.sort(arrayNewList);
            String totalNum = "";
            for (int i = 0; i < arrayNewList.size(); i++) {
                // the new package sorts after every previously known one
                if (i >= arrayOldList.size()) {
                    totalNum = arrayNewList.get(i);
                    break;
                }
                String getOldStringIndex = arrayOldList.get(i) ;
                String getNewStringIndex = arrayNewList.get(i) ;
                if (!getOldStringIndex.equalsIgnoreCase(getNewStringIndex)){
                    totalNum = getNewStringIndex;
                    break;
                }
            }
            arrayOldList = new ArrayList<>(arrayNewList);
            Toast.makeText(getApplicationContext(), "Application Install successfully", Toast.LENGTH_SHORT).show();


            todayOfferImpl.appInstall(totalNum);

            if (Application.preferences.getisInstallCount() != null &&
                    !Application.preferences.getisInstallCount().equalsIgnoreCase("")) {
                int temp = Integer.parseInt(Application.preferences.getisInstallCount());
                temp++;
                Application.preferences.setisInstallCount(temp + "");
                if (Integer.parseInt(Application.preferences.getisInstallCount()) > 5) {
                    Application.preferences.setisInstallCount("0");
                }
            } else {
                Toast.makeText(this, "Something went wrong Please try again", Toast.LENGTH_LONG).show();
            }

            isAppInstalled = true;
            Preferences.isUserBlock = false;
            if (timer != null) {
                timer.cancel();
            }
        }
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage)) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showMessge(String msg, boolean isVisutVisiblity) {
        Random random = new Random();
        int getRendomNumber = random.nextInt(3);
        if (getRendomNumber == 1) {
            fullscreenAd();
        }
        mainActivity.updatePoint(Application.preferences.getNetBalance());

        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        if (Application.preferences.getTodaysTask().equalsIgnoreCase("1")) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        if (timer != null) {
            timer.cancel();
        }

        fullscreenAd();
        super.onBackPressed();
    }

    public boolean isWhatSoPackageExisted(String targetPackage) {

        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage)) {
                return true;
            }
        }
        return false;
    }

}
