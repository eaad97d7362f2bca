/*
 * Runs the Task tab. On creation it binds the views with ButterKnife, makes a TodayOfferImpl with
 * this fragment as its view, and fetches the user's details. That answer fills
 * Application.preferences with the user's ids, token and balance, and with the server settings
 * that later taps read, such as the app, YouTube and Facebook links. Most taps end in
 * todayOfferImpl.linkOpend with a tag id string. This happens directly, after a share returns, or
 * after a right answer in the coin or math dialog. The tag ids are 1 check-in, 2 rate, 3 and 4
 * shares, 5 YouTube, 6 Facebook like, 9 coin and 10 math.
 */
package com.brarinia.bustervoucher.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.MainActivity;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.activity.ColorQuizActivity;
import com.brarinia.bustervoucher.activity.InvieAndEarnActivity;
import com.brarinia.bustervoucher.activity.QuizActivity;
import com.brarinia.bustervoucher.activity.TodayOfferActivi;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferImpl;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferView;
import com.brarinia.bustervoucher.retrofit.RetroClient;
import com.brarinia.bustervoucher.utils.NetworkConnection;
import com.brarinia.bustervoucher.utils.PointUpdate;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Task tab. It loads the signed-in user and the server's settings into preferences, and each
 * button does one task, which TodayOfferImpl reports by its tag id.
 */
public class TaskBanner extends Fragment implements TodayOfferView {
    /**
     * The text that is shared, followed by the app link, when the user invites friends.
     */
    public static String SendMessageFriedn = "Earn free gift vouchers by doing simple tasks. Download the app: ";

    /**
     * These fields are set by ButterKnife.bind in onCreateView and are null before that call.
     */
    @BindView(R.id.layout_fblike)
    LinearLayout layout_fblike;
    @BindView(R.id.layout_coinflip)
    LinearLayout layout_coinflip;
    @BindView(R.id.layout_mathquiz)
    LinearLayout layout_mathquiz;
    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer)
    LinearLayout btnHotOffer;
    @BindView(R.id.Quiz)
    LinearLayout Quiz;
    @BindView(R.id.btnTodayOffer)
    LinearLayout btnTodayOffer;
    @BindView(R.id.btnRateUs)
    LinearLayout btnRateUs;
    @BindView(R.id.btnFbShare)
    LinearLayout btnFbShare;
    @BindView(R.id.btnWhatsUpShare)
    LinearLayout btnWhatsUpShare;
    @BindView(R.id.btnYouTube)
    LinearLayout btnYouTube;
    @BindView(R.id.btnInputFriendCode)
    LinearLayout btnInputFriendCode;
    @BindView(R.id.btnInviteEarn)
    LinearLayout btnInviteEarn;
    @BindView(R.id.layoutFbShare)
    RelativeLayout layoutFbShare;
    @BindView(R.id.layoutAllButton)
    RelativeLayout layoutAllButton;
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;
    TodayOfferImpl todayOfferImpl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task, container, false);
        // bind also wires the @OnClick methods below; without it, no button responds.
        ButterKnife.bind(this, view);
        // Created before getUserDetails and before any click is possible, so every handler can use
        // it.
        todayOfferImpl = new TodayOfferImpl(getActivity(), this);
        getUserDetails();
        return view;
    }

    /**
     * The server knows the user by the stored mobile number and makes them on first sight.
     */
    private void getUserDetails() {
        // When offline, a dialog is shown and nothing is loaded, so preferences keep whatever they
        // already hold.
        if (!NetworkConnection.isNetworkAvailable(getActivity())) {
            showDialog(getString(R.string.check_connection));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends the stored mobile number and device id. The user block of the answer supplies
            // the uniqueId and token that later requests send.
            jsonObject.put("mobileNumber", Application.preferences.getLogin_MBnumber());
            jsonObject.put("deviceId", Application.preferences.getDevicIde());
            // Retrofit runs this callback on the main thread, so parseUserDetails can touch the
            // activity and views.
            RetroClient.getApiService().getUserDetails(requestBody(jsonObject)).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.body() != null) {
                        parseUserDetails(response.body());
                    }
                }

                // A failed request changes nothing and shows nothing.
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the user block first, then the settings block. Afterwards it makes the activity,
     * which must implement PointUpdate, show the stored balance.
     */
    private void parseUserDetails(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getJSONObject throws if user is missing, and then nothing is stored. If only
            // settings is missing, the user values are already saved but no setting is, and the
            // balance is not redisplayed.
            JSONObject user = jsonObject.getJSONObject("user");
            // optString stores an empty string for any absent key instead of failing.
            Application.preferences.setUniqueId(user.optString("uniqueId"));
            Application.preferences.setToken(user.optString("token"));
            Application.preferences.setUserInvitationCode(user.optString("userInvitationCode"));
            Application.preferences.setNetBalance(user.optString("balance"));
            Application.preferences.setPhotoUrl(user.optString("photoUrl"));
            JSONObject settings = jsonObject.getJSONObject("settings");
            Application.preferences.setApp_ads(settings.optString("app_ads"));
            Application.preferences.setAdMobBanner1(settings.optString("adMobBanner1"));
            Application.preferences.setAdMobBanner2(settings.optString("adMobBanner2"));
            Application.preferences.setAdMobBanner3(settings.optString("adMobBanner3"));
            Application.preferences.setAdMobBanner4(settings.optString("adMobBanner4"));
            Application.preferences.setAdMobBanner5(settings.optString("adMobBanner5"));
            Application.preferences.setAdMobFulScreen1(settings.optString("adMobFulScreen1"));
            Application.preferences.setAdMobFulScreen2(settings.optString("adMobFulScreen2"));
            Application.preferences.setAdMobFulScreen3(settings.optString("adMobFulScreen3"));
            Application.preferences.setAdMobFulScreen4(settings.optString("adMobFulScreen4"));
            Application.preferences.setAdMobFulScreen5(settings.optString("adMobFulScreen5"));
            Application.preferences.setAdmobNative1(settings.optString("admobNative1"));
            Application.preferences.setAdmobNative2(settings.optString("admobNative2"));
            Application.preferences.setAdmobNative3(settings.optString("admobNative3"));
            Application.preferences.setAdmobNative4(settings.optString("admobNative4"));
            Application.preferences.setAdmobNative5(settings.optString("admobNative5"));
            // optInt gives 0 when gk_limit or gk is absent or not a number.
            Application.preferences.setgk_limit(settings.optInt("gk_limit"));
            Application.preferences.setgk(settings.optInt("gk"));
            // app_link is both the Rate Us target and the link appended to every share text.
            Application.preferences.setAppUpdateLink(settings.optString("app_link"));
            Application.preferences.setwapp_support(settings.optString("wapp_support"));
            // parent_code_point is the credit number that InviteEarnFragmnet puts in its notice.
            Application.preferences.setParentCodePointValue(settings.optString("parent_code_point"));
            Application.preferences.setTodaysTask(settings.optString("todays_task"));
            Application.preferences.setYouTubeLink(settings.optString("youtube_link"));
            Application.preferences.setFbPageLink(settings.optString("fb_page_link"));
            ((PointUpdate) getActivity()).updatePoint(Application.preferences.getNetBalance());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        // Check-in reports tag 1 and does nothing else.
        todayOfferImpl.linkOpend("1");
    }

    @OnClick(R.id.btnRateUs)
    public void onclickbtnRateUs() {
        // Opens the app link, then reports tag 2 at once; the report does not wait for the user to
        // come back.
        openLink(Application.preferences.getAppUpdateLink());
        todayOfferImpl.linkOpend("2");
    }

    @OnClick(R.id.btnFbShare)
    public void onclickFbShare() {
        // Facebook uses 3 and WhatsApp uses 4. The number is both the request code and, on return,
        // the tag reported.
        share("com.facebook.katana", 3);
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
        share("com.whatsapp", 4);
    }

    /**
     * Started from the activity, so MainActivity gets the result and forwards it here with the
     * request code unchanged; the request code is the task's tag id.
     */
    private void share(String packageName, int requestCode) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, SendMessageFriedn + Application.preferences.getAppUpdateLink());
        sendIntent.setType("text/plain");
        sendIntent.setPackage(packageName);
        getActivity().startActivityForResult(sendIntent, requestCode);
    }

    /**
     * Share apps give no useful result code, so coming back from a share counts as sharing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 4 reports tag "4" whatever resultCode is. Any other code that reaches here
        // is ignored.
        if (requestCode == 3 || requestCode == 4) {
            todayOfferImpl.linkOpend(String.valueOf(requestCode));
        }
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        // Opens the stored YouTube link and reports tag 5 straight away.
        openLink(Application.preferences.getYouTubeLink());
        todayOfferImpl.linkOpend("5");
    }

    @OnClick(R.id.layout_fblike)
    public void onclickFab() {
        // Opens the stored Facebook page link and reports tag 6 straight away.
        openLink(Application.preferences.getFbPageLink());
        todayOfferImpl.linkOpend("6");
    }

    private void openLink(String link) {
        // No result comes back from this start, so tasks that use it are reported at tap time, not
        // on return.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @OnClick(R.id.Quiz)
    public void onclick() {
        // The static field is set before the start, so it already points at this activity when
        // QuizActivity runs.
        QuizActivity.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    @OnClick(R.id.btnHotOffer)
    public void onclickGames() {
        // The Hot Offer button opens ColorQuizActivity, which gets the activity the same way.
        ColorQuizActivity.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), ColorQuizActivity.class));
    }

    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        // TodayOfferActivi also gets the activity through its static field before it starts.
        TodayOfferActivi.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), TodayOfferActivi.class));
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        // Started plainly, with no static field set and no task reported.
        startActivity(new Intent(getActivity(), InvieAndEarnActivity.class));
    }

    /**
     * A random toss; calling it right reports task "9".
     */
    @OnClick(R.id.layout_coinflip)
    public void onclickflip() {
        // nextBoolean picks the winner: true means Heads wins, false means Tails wins.
        showChoice("Heads or Tails?", "Heads", "Tails", new Random().nextBoolean(), "9");
    }

    /**
     * A random sum with its answer and a wrong one, in random order; the right one reports "10".
     */
    @OnClick(R.id.layout_mathquiz)
    public void onclickmath() {
        Random random = new Random();
        // Each addend is 0 to 49, so the sum is 0 to 98.
        int first = random.nextInt(50);
        int second = random.nextInt(50);
        String right = String.valueOf(first + second);
        // The wrong answer is the sum plus 1 to 9, so it never equals the right one. For example,
        // 12 + 30 gives 42 as the right answer, and with nextInt(9) = 3 it gives 46 as the wrong
        // one.
        String wrong = String.valueOf(first + second + 1 + random.nextInt(9));
        // When rightFirst is true, the right sum goes on OK and okWins is true. Otherwise it goes
        // on the second button and okWins is false, so the winning side always follows the right
        // answer.
        boolean rightFirst = random.nextBoolean();
        showChoice("What is " + first + " + " + second + "?", rightFirst ? right : wrong,
                rightFirst ? wrong : right, rightFirst, "10");
    }

    /**
     * layout_dialog as MainActivity's logout uses it, with a choice on each of its two buttons.
     */
    private void showChoice(String message, String okText, String noText, final boolean okWins, final String tagId) {
        // showDialog has already shown the dialog and given OK a close-only listener; the listener
        // set below replaces it.
        final Dialog dialog = showDialog(message);
        TextView ok = (TextView) dialog.findViewById(R.id.txtOk);
        TextView no = (TextView) dialog.findViewById(R.id.txtNo);
        // The second button is turned on here, because showDialog alone leaves it as the layout
        // sets it.
        no.setVisibility(View.VISIBLE);
        ok.setText(okText);
        no.setText(noText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // OK wins exactly when okWins is true, and the other button passes the opposite.
                // So only the button with the right answer reports the tag.
                choose(okWins, tagId);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                choose(!okWins, tagId);
            }
        });
    }

    private void choose(boolean win, String tagId) {
        if (win) {
            // Only a win reports the tag. A loss shows a toast and sends nothing.
            todayOfferImpl.linkOpend(tagId);
        } else {
            Toast.makeText(getActivity(), "Wrong! Better luck next time", Toast.LENGTH_SHORT).show();
        }
    }

    private Dialog showDialog(String message) {
        // Serves both for plain messages, with OK closing the dialog, and as the base that
        // showChoice changes.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(message);
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Shown before returning, so callers change the buttons on a dialog that is already
        // visible.
        dialog.show();
        return dialog;
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        // The EditText is made in code and exists only for this dialog.
        final EditText editText = new EditText(getActivity());
        editText.setHint("Friend's invitation code");
        new AlertDialog.Builder(getActivity())
                .setTitle("Enter Friend Code")
                .setView(editText)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The text is trimmed, so a code of only spaces counts as empty.
                        inputFriendCode(editText.getText().toString().trim());
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * The server links this user to the code's owner; its message says whether it did.
     */
    private void inputFriendCode(String code) {
        // Checks run in order: empty code first, then the connection, and only then the request.
        if (code.length() == 0) {
            Toast.makeText(getActivity(), "please enter friend code", Toast.LENGTH_SHORT).show();
        } else if (!NetworkConnection.isNetworkAvailable(getActivity())) {
            showDialog(getString(R.string.check_connection));
        } else {
            try {
                JSONObject jsonObject = new JSONObject();
                // uniqueId and token are the values stored from the user_details answer.
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("friendCode", code);
                RetroClient.getApiService().inputFriendCode(requestBody(jsonObject)).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            if (response.body() != null) {
                                JSONObject reply = new JSONObject(response.body());
                                // The server's message is shown as it comes through showMessge.
                                // The response flag is passed along but not read there.
                                showMessge(reply.optString("message"), reply.optBoolean("response"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private RequestBody requestBody(JSONObject jsonObject) {
        // Every request in this class sends its JSON this way, as a UTF-8 application/json body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * TodayOfferImpl also calls this as its view callback. It redisplays the stored balance, then
     * toasts the message. flag is not read, so success and failure differ only in the text.
     */
    @Override
    public void showMessge(String message, boolean flag) {
        ((PointUpdate) getActivity()).updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
