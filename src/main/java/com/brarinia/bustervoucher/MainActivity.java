/*
 * Runs the app's main screen. Four tabs (Task, Gift Voucher, Invite, More Apps) take turns in
 * R.id.content through replaceFragment, which reuses a fragment already on the back stack, and
 * each show method also sets the app bar title and colors the chosen tab label blue. A side
 * drawer, filled by CustomSliderAdaptor and also wired through ButterKnife click bindings, opens
 * history, support, share, rate, ticket and logout actions and then closes. A banner ad goes into
 * adContainer from one of two ad libraries, chosen by a stored preference, with a unit id picked
 * at random. The balance and profile details come from Application.preferences and are pushed to
 * the views in onResume and in updatePoint, the PointUpdate callback.
 */
package com.brarinia.bustervoucher;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.brarinia.bustervoucher.activity.CreaditHistoyActivity;
import com.brarinia.bustervoucher.activity.FriendListActivity;
import com.brarinia.bustervoucher.activity.GiftcardHistoryActivity;
import com.brarinia.bustervoucher.activity.LoginActivity;
import com.brarinia.bustervoucher.activity.ShowFeedbackActivity;
import com.brarinia.bustervoucher.activity.SupportUsActivity;
import com.brarinia.bustervoucher.fragment.GiftCrdFragment;
import com.brarinia.bustervoucher.fragment.InviteEarnFragmnet;
import com.brarinia.bustervoucher.fragment.MoreappsFragmnet;
import com.brarinia.bustervoucher.fragment.TaskBanner;
import com.brarinia.bustervoucher.utils.PointUpdate;

import java.util.Random;

/**
 * Implements PointUpdate, so code holding this activity as a PointUpdate can push a new balance
 * and profile data through updatePoint.
 */
public class MainActivity extends AppCompatActivity implements PointUpdate {

    private static final String TAG = MainActivity.class.getSimpleName();
    LinearLayout layout_moreappmain, layout_invite, layout_taskmain;
    TextView txtAppbar;
    ListView slideList;
    LinearLayout layout_giftvoucher;
    ImageView layoutGiftWouchar;
    ImageView layoutTask;
    ImageView layoutMoreApps;
    /**
     * img and slidertext line up by index: entry i of each makes drawer row i, and the row click
     * switch in updatePoint uses the same indices, 0 for gift history through 7 for logout. Both
     * arrays hold eight entries.
     */
    int [] img={   R.drawable.giftvoucher_history,
            R.drawable.friend_list,R.drawable.rateus,R.drawable.support,R.drawable.tickit,R.drawable.share,R.drawable.whatsapp_support,  R.drawable.log_out,};
    /**
     * Entry 6 is empty because getView replaces that row's text with the stored support number.
     */
    String [] slidertext={"GiftVoucher History","Friend List","Rate Us","Support","Rise Ticket","Share","","Logout"};
    TextView txtPoint1;
    TextView txtPoint;
    TelephonyManager telephonyManager;
    TextView textEmail;
    CircularImageView circularImageView;
    TextView txtName;
    @BindView(R.id.txt_wappsupport)
    TextView txt_wappsupport;
    @BindView(R.id.layout_wapsupport)
    LinearLayout layout_wapsupport;
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Static, so it keeps the last balance given to updatePoint at class level and can be read
     * without an instance.
     */
    public static String point;
    @BindView(R.id.layoutViewAdd)
    LinearLayout adContainer;
    @BindView(R.id.menu_img)
    ImageView menu_img;
    /**
     * One scratch value, reused for the interstitial pick in onCreate and for each banner pick.
     */
    int randomNum;
    Random rand;
    /**
     * Refers to the most recent Google banner only; onDestroy destroys it if set.
     */
    com.google.android.gms.ads.AdView mAdView;
    TabLayout tabLayout;
    ViewPager viewPager;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;
    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.layout_credit)
    LinearLayout layout_credit;
    @BindView(R.id.layout_gifthistory)
    LinearLayout layout_gifthistory;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.txtMOreApps)
    TextView txtMOreApps;
    @BindView(R.id.txtGiftWouchar)
    TextView txtGiftWouchar;
    @BindView(R.id.txtinvite)
    TextView txtinvite;
    /**
     * Refers to the most recent com.facebook.ads banner only; onDestroy destroys it if set.
     */
    AdView adView;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws; the next line
        // hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView so the @BindView fields resolve and the @OnClick
        // methods attach; adContainer is among them and the banner methods right below need it.
        ButterKnife.bind(this);
        // A stored value of "fb" selects the com.facebook.ads banner; any other value selects the
        // Google banner.
        if(Application.preferences.getApp_ads().equals("fb")) {
            fbbannerAds();
        }else {
            bannerAds();
        }
        slideList = (ListView) findViewById(R.id.slideList);
        layout_giftvoucher = (LinearLayout) findViewById(R.id.layoutGiftVouchar);
        layoutGiftWouchar = (ImageView) findViewById(R.id.layoutGiftWouchar);
        layoutTask = (ImageView) findViewById(R.id.layoutTask);
        layoutMoreApps = (ImageView) findViewById(R.id.layoutMoreApps);
        layout_moreappmain = (LinearLayout) findViewById(R.id.layout_moreappmain);
        layout_invite = (LinearLayout) findViewById(R.id.layout_invite);
        layout_taskmain = (LinearLayout) findViewById(R.id.layout_taskmain);
        txtAppbar = (TextView) findViewById(R.id.txtAppbar);
        // Both point labels show the same balance, because onResume and updatePoint always write
        // the same text into each.
        txtPoint = (TextView) findViewById(R.id.txtPoint1);
        txtPoint1 = (TextView) findViewById(R.id.txtPoint);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Everything after this check runs only when READ_PHONE_STATE is granted; otherwise
        // onCreate returns here and the toolbar, drawer toggle, tab listeners and first Task tab
        // are never set up.
        if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            String deviceId = telephonyManager.getDeviceId();
            // The device id is kept in preferences for other code to read.
            Application.preferences.setDevicIde(deviceId);

        }



        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        // nextInt(2) plus 0 gives 0 or 1, which picks one of the first two stored full-screen unit
        // ids.
        randomNum = new Random().nextInt((1 - 0) + 1) + 0;
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum==0){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }
        else if (randomNum==1){
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        }

        else  {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });

        textEmail = (TextView) findViewById(R.id.textEmail);
        txtName = (TextView) findViewById(R.id.txtName);
        // Copies the user's unique id, the same value updatePoint shows in this label, to the
        // clipboard as plain text.
        txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               String code = Application.preferences.getUniqueId();
                ClipboardManager clipboard = (ClipboardManager) MainActivity.this.getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label",code));
                Toast.makeText(MainActivity.this, "Code Copied", Toast.LENGTH_SHORT).show();
            }
        });
        circularImageView = (CircularImageView) findViewById(R.id.imageViewProfile);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation icon to the drawer; syncState after the
        // listener is set makes the icon match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // Task is the first tab. With an empty back stack replaceFragment adds it as the only
        // entry, which onBackPressed treats as the point to finish the activity.
        showTask();
        // The Task, Gift Voucher and Invite tabs reload the banner after switching; the More Apps
        // tab keeps the current one.
        layout_taskmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTask();
                if(Application.preferences.getApp_ads().equals("fb")) {
                    fbbannerAds();
                }else {
                    bannerAds();
                }
            }
        });

        layout_moreappmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMOreApp();
            }
        });


        layout_giftvoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showgiftcard();
                if(Application.preferences.getApp_ads().equals("fb")) {
                    fbbannerAds();
                }else {
                    bannerAds();
                }
            }
        });
        layout_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showinvite();
                if(Application.preferences.getApp_ads().equals("fb")) {
                    fbbannerAds();
                }else {
                    bannerAds();
                }
            }
        });
    }
    /**
     * Builds a new Google banner with one of five stored unit ids and makes it the only child of
     * adContainer before loading. For example, if nextInt(5) returns 3, the unit id comes from
     * getAdMobBanner4.
     */
    private void bannerAds() {
        String ADMOB_AD_UNIT=null;
        rand = new Random();
        // nextInt(5) yields 0 to 4, so each of the five banner units can be chosen.
        randomNum = rand.nextInt(5);
        if (randomNum == 0) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner1();
        } else if (randomNum == 1) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner2();
        } else if (randomNum == 2) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner3();
        } else if (randomNum == 3) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner4();
        } else {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner5();
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = new com.google.android.gms.ads.AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(ADMOB_AD_UNIT);
        // Each call replaces the banner in adContainer. Three of the tab listeners call this on
        // each tap.
        adContainer.removeAllViews();
        adContainer.addView(mAdView);
        mAdView.loadAd(adRequest);
        // Logs the chosen unit id under the "Banners" tag.
        Log.d("Banners", ADMOB_AD_UNIT);
    }


    /**
     * Uses the same random pick of one of five stored ids as bannerAds, but hands it to a
     * com.facebook.ads AdView of 50dp height, which replaces whatever adContainer held; the adView
     * field then points to the new banner.
     */
    private void fbbannerAds() {
        String ADMOB_AD_UNIT=null;
        rand = new Random();
        randomNum = rand.nextInt(5);
        if (randomNum == 0) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner1();
        } else if (randomNum == 1) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner2();
        } else if (randomNum == 2) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner3();
        } else if (randomNum == 3) {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner4();
        } else {
            ADMOB_AD_UNIT = Application.preferences.getAdMobBanner5();
        }

        adView = new AdView(this, ADMOB_AD_UNIT, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // Request an ad after a short delay
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adView.loadAd();
            }
        }, 100);
        // The listener is attached after postDelayed but before the posted loadAd can run, since
        // the runnable runs on this thread's looper only after this method returns, so the
        // callbacks of that load reach this listener.
        adView.setAdListener(new AbstractAdListener() {
            // Each callback calls the base version and then logs the placement id, or for onError
            // the error message.
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                Log.e("Error",adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
                Log.e("onAdLoaded",ad.getPlacementId());
            }

            @Override
            public void onAdClicked(Ad ad) {
                super.onAdClicked(ad);
                Log.e("onAdClicked",ad.getPlacementId());
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                super.onInterstitialDisplayed(ad);
                Log.e("onInterstitialDisplayed",ad.getPlacementId());
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                Log.e("onInterstitialDismissed",ad.getPlacementId());
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                super.onLoggingImpression(ad);
                Log.e("onLoggingImpression",ad.getPlacementId());
            }
        });
    }

    /**
     * Builds an smsto: URI from the stored support number, limits the intent to one app package,
     * shows a chooser with an empty title, and closes the drawer itself, which is why onclick does
     * not close it again.
     */
    private void show_wapsupport() {
        Uri uri = Uri.parse("smsto:" + Application.preferences.getwapp_support());
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(i, ""));
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

    }

    /**
     * Opens the gift voucher history screen.
     */
    private void showgiftvoucher_history() {
        Intent gifthistory = new Intent(this, GiftcardHistoryActivity.class);
        startActivity(gifthistory);
    }

    /**
     * Sets the title, marks the Invite label blue and the other three white, then swaps in the
     * invite fragment. Each of the four tab methods resets all four labels, so a new tab label has
     * to be added to every one of them.
     */
    private void showinvite() {
        txtAppbar.setText("Invite");
        txtinvite.setTextColor(getResources().getColor(R.color.colorBlue));
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new InviteEarnFragmnet(), InviteEarnFragmnet.class.getSimpleName());

    }

    /**
     * The shared text is TaskBanner.SendMessageFriedn followed directly by the stored update link,
     * with no separator added here.
     */
    private void showShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String msg = TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink();
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }


    private void showRiseTicket() {
        Intent ticket = new Intent(this, ShowFeedbackActivity.class);
        startActivity(ticket);
    }

    /**
     * Opens the stored update link in a viewing app in a new task, clearing activities above it
     * and without a transition animation.
     */
    private void showRateUs() {
        Intent rate_us = new Intent(Intent.ACTION_VIEW);
        rate_us.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        rate_us.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(rate_us);
    }

    /**
     * Opens the drawer from the left edge; the drawer entries below each run their action and then
     * close it.
     */
    @OnClick(R.id.menu_img)
    public void menu_img() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_share)
    public void onclick_share() {
        showShare();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_logout)
    public void onclick_logout() {
        showLogout();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_support)
    public void onclick_support() {
        showSupport();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_rate)
    public void onclick_rate() {
        showRateUs();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_ticket)
    public void onclick_ticket() {
        showRiseTicket();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_gifthistory)
    public void onclick_history() {
        showgiftvoucher_history();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @OnClick(R.id.layout_credit)
    public void onclick_credit() {
        showcredithistory();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * No closeDrawer call here, because show_wapsupport closes the drawer itself.
     */
    @OnClick(R.id.layout_wapsupport)
    public void onclick() {
        show_wapsupport();
    }

    @OnClick(R.id.layout_friend)
    public void onclick_friend() {
        showFriendList();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }


    /**
     * mutate() gives this drawable its own state, so the SRC_IN filter tints only this copy and
     * not other views that load the same resource; SRC_IN keeps the drawable's alpha shape and
     * fills it with newColor.
     */
    public Drawable changeDrawableColor(Context ctx, @DrawableRes int id, @ColorInt int newColor) {
        Drawable drawable = ContextCompat.getDrawable(ctx, id).mutate();

        drawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return drawable;
    }


    /**
     * Passes each result to the fragment tagged "TaskBanner", the same string
     * TaskBanner.class.getSimpleName() gives replaceFragment, so results for activities that
     * fragment starts reach it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        TaskBanner fragment = (TaskBanner) fm.findFragmentByTag("TaskBanner");
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the stored balance into both labels, then syncs the title and tab colors with
     * whatever fragment is now in R.id.content.
     */
    @Override
    protected void onResume() {
        super.onResume();
        txtPoint.setText(Application.preferences.getNetBalance());
        txtPoint1.setText(Application.preferences.getNetBalance());
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        updateAppbar(fragment);

    }

    /**
     * Shows a full-screen translucent confirm dialog. Yes stores "logout" as the login state,
     * clears the stored mobile number, sets the from-where flag to "1", opens LoginActivity and
     * finishes this activity so Back cannot return to it; No only dismisses.
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView message = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView no = (TextView) dialog.findViewById(R.id.txtNo);
        no.setVisibility(View.VISIBLE);
        message.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView ok = (TextView) dialog.findViewById(R.id.txtOk);
        ok.setText("Yes");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");
                Intent login = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(login);
                finish();
                dialog.dismiss();


            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

    }

    /**
     * Sets the Task title and colors and swaps in TaskBanner under its class simple name, the tag
     * that onActivityResult and updateAppbar look for.
     */
    private void showTask() {
        txtAppbar.setText("Task");
        replaceFragment(new TaskBanner(), TaskBanner.class.getSimpleName());
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * Shows the fragment for tag, reusing one already on the back stack.
     * popBackStackImmediate(tag, 0) pops every entry above the one named tag, keeps that entry,
     * and returns true only if something was popped. A new transaction runs only when nothing was
     * popped and no fragment with that tag is attached. Example: with stack Task, Gift Voucher,
     * tapping Task pops Gift Voucher and Task shows again, and the new TaskBanner passed in is
     * discarded; tapping Gift Voucher while it is on top pops nothing, but findFragmentByTag finds
     * it, so no duplicate is added.
     */
    public void replaceFragment(Fragment fragment, String tag) {

        FragmentManager fm = getSupportFragmentManager();

        // check if Fragment exists in the back stack
        boolean fragmentPopped = fm.popBackStackImmediate(tag, 0);

        if (!fragmentPopped && fm.findFragmentByTag(tag) == null) {

            FragmentTransaction transaction = fm.beginTransaction();

            // The back stack entry gets the same name as the fragment tag, which is what lets a
            // later popBackStackImmediate(tag, 0) find it.
            transaction.replace(R.id.content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();

        }
    }

    /**
     * With one entry left, Back finishes the activity rather than popping that entry and leaving
     * the content area empty. Otherwise it pops and then realigns the title and tab colors with
     * the fragment that is now shown.
     */
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else {
            super.onBackPressed();
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(fragment);
        }
    }

    /**
     * Destroys whichever banner views this activity last created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Maps the shown fragment's tag to its tab method. That method's replaceFragment finds the
     * fragment already on top, with nothing to pop and the tag attached, so only the title and
     * label colors change. A null fragment or an unknown tag leaves everything as it is.
     */
    private void updateAppbar(Fragment fragment) {
        if (fragment != null) {
            String fragmentTag = fragment.getTag();
            if (fragmentTag.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (fragmentTag.equals(GiftCrdFragment.class.getSimpleName())) {
                showgiftcard();
            } else if (fragmentTag.equals(MoreappsFragmnet.class.getSimpleName())) {
                showMOreApp();
            } else if (fragmentTag.equals(InviteEarnFragmnet.class.getSimpleName())) {
                showinvite();
            }
        }
    }

    /**
     * Stores the balance in the static point field, shows it in both labels, fills the drawer
     * header from preferences, loads the profile photo, and rebuilds the drawer list's adapter and
     * click listener on every call.
     */
    @Override
    public void updatePoint(String points) {
        this.point = points;
        txtPoint.setText(points);
        txtPoint1.setText(points);
        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        txt_wappsupport.setText(Application.preferences.getwapp_support());

        // An empty photo URL shows the logo; otherwise the stored URL loads, with the logo as both
        // placeholder and error image.
        if (Application.preferences.getPhotoUrl().length()==0){
            Picasso.with(this)
                    .load(String.valueOf(getResources().getDrawable(R.drawable.logo)))
                    .placeholder(getResources().getDrawable(R.drawable.logo))   // optional
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(circularImageView);
        }
        else {
            Picasso.with(this)
                    .load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo))   // optional
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(circularImageView);
        }

        CustomSliderAdaptor customSliderAdaptor=new CustomSliderAdaptor(this, img,slidertext);
        slideList.setAdapter(customSliderAdaptor);
        slideList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                // Positions follow the img and slidertext order: 0 gift history, 1 friend list, 2
                // rate, 3 support, 4 ticket, 5 share, 6 support chat, 7 logout. Any other position
                // runs nothing but still closes the drawer.
                switch (i){
                    case 0:
                        showgiftvoucher_history();
                        break;
                    case 1:
                        showFriendList();
                        break;

                    case 2:
                        showRateUs();
                        break;
                    case 3:
                        showSupport();
                        break;
                    case 4:
                        showRiseTicket();
                        break;
                    case 5:
                        showShare();
                        break;
                    case 6:
                        show_wapsupport();
                        break;
                    case 7:
                        showLogout();
                        break;
                }
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(GravityCompat.START);
            }
        });
    }

    private void showFriendList() {
        Intent friend_list = new Intent(this, FriendListActivity.class);
        startActivity(friend_list);
    }

    private void showSupport() {
        Intent support = new Intent(this, SupportUsActivity.class);
        startActivity(support);
    }
    private void showcredithistory() {
        Intent credit_history = new Intent(this, CreaditHistoyActivity.class);
        startActivity(credit_history);
    }

    public void showMOreApp() {
        txtAppbar.setText("More Apps");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlue));
        replaceFragment(new MoreappsFragmnet(), MoreappsFragmnet.class.getSimpleName());
    }

    public void showgiftcard() {
        txtAppbar.setText("Gift Voucher");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlue));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new GiftCrdFragment(), GiftCrdFragment.class.getSimpleName());
    }

    /**
     * Builds the drawer rows from the two arrays. getCount uses slidertext's length, so img needs
     * at least as many entries. getItem returns null and getItemId returns 0 because the click
     * listener works from the position alone.
     */
    private class CustomSliderAdaptor extends BaseAdapter {
        private final int[] img;
        private final String[] slidertext;
        private final MainActivity mainActivity;

        public CustomSliderAdaptor(MainActivity mainActivity, int [] img,String[] slidertext
        ) {
            this.img = img;
            this.slidertext = slidertext;
            this.mainActivity = mainActivity;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = LayoutInflater.from(mainActivity);
            // Each row comes from layout_custom_slider, with the icon and label taken from the
            // arrays at the same position.
            View myView = inflater.inflate(R.layout.layout_custom_slider, null);
            TextView txtName = (TextView)  myView.findViewById(R.id.txtName);
            ImageView icon = (ImageView) myView.findViewById(R.id.imgSlideVide);
            icon.setImageResource(img[i]);
            txtName.setText(slidertext[i]);
            // Row 6 shows the stored support number in white italics, with a smaller green caption
            // on the next line; every other row keeps its slidertext entry.
            if (i==6){
                txtName.setText(Html.fromHtml( "<i><font color=\"#ffffff\">"+Application.preferences.getwapp_support() +"</font></i>" +
                        "<i><small><font color=\"#008000\"><br>( Whatsapp Support )</br></font></small></i>"));
            }
            else {
                txtName. setText(slidertext[i]);
            }

            return myView;
        }
    }
}
