/*
 * Runs a colour quiz: nextQuestion picks a random index into colorNames and shows that name, each
 * colour button calls answer with its fixed index, and a match reports task "8" through
 * TodayOfferImpl. The presenter calls back showMessge, which refreshes MainActivity's points from
 * the stored balance and toasts the server's message. askedIndex is the only state shared between
 * asking and answering. The static mainActivity must be set before any answer can be credited.
 */
package com.brarinia.bustervoucher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.MainActivity;
import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferImpl;
import com.brarinia.bustervoucher.activity.todayOffer.TodayOfferView;

import java.util.Random;

/**
 * Asks for one of its sixteen colours by name. Tapping the right colour reports task "8";
 * chooseBtn asks the next colour.
 */
public class ColorQuizActivity extends Activity implements TodayOfferView {
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.btnAqua)
    ImageView btnAqua;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView btnPurple;
    @BindView(R.id.btnTeal)
    ImageView btnTeal;
    @BindView(R.id.btnGreen)
    ImageView btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;
    /**
     * The colour names, in the order of the buttons' handlers below.
     */
    String[] colorNames = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple", "Teal", "Green", "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};
    /**
     * Index in colorNames of the colour asked.
     */
    int askedIndex;
    TodayOfferImpl todayOfferImpl;
    /**
     * Static and read in showMessge, so it must be assigned before this screen starts.
     */
    public static MainActivity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes happen before setContentView, which is when the window's features
        // are fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_color_quiz);
        // Binding must follow setContentView; it fills the @BindView fields and wires the @OnClick
        // handlers from the inflated layout.
        ButterKnife.bind(this);
        // This activity is both the Context and the TodayOfferView, so the presenter's reply comes
        // back to showMessge here.
        todayOfferImpl = new TodayOfferImpl(this, this);
        txtAppbarList.setText("Colour Quiz");
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                nextQuestion();
            }
        });
        // Asks the first question at once, so askedIndex is set before any colour can be tapped.
        nextQuestion();
    }

    private void nextQuestion() {
        // nextInt(16) yields 0 to 15, one per name; the same colour can be asked twice in a row,
        // since each call draws on its own.
        askedIndex = new Random().nextInt(colorNames.length);
        textQuestion.setText("Tap the colour " + colorNames[askedIndex]);
        layoutQuestion.setVisibility(View.VISIBLE);
        txtRightAns.setVisibility(View.GONE);
        // Replays the move animation on the colour panel for each new question.
        layoutSlide.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move));
    }

    /**
     * The colours are hidden until chooseBtn asks again, so each question is answered once.
     */
    private void answer(int index) {
        layoutQuestion.setVisibility(View.GONE);
        txtRightAns.setVisibility(View.VISIBLE);
        // Example: askedIndex 3 shows "Tap the colour Red"; btnRed calls answer(3), which matches
        // and reports task "8", while btnPink's answer(1) only shows the wrong-answer text.
        if (index == askedIndex) {
            txtRightAns.setText("Your Ans is : Right ");
            // Only a right answer contacts the server; a wrong one changes nothing but the text.
            todayOfferImpl.linkOpend("8");
        } else {
            txtRightAns.setText("Your Ans is Wrong : ");
        }
    }

    /**
     * Each handler's index must equal its colour's position in colorNames, for instance
     * btnNaviBlue passing 2 for "Navy Blue"; reordering either one breaks the match.
     */
    @OnClick(R.id.btnAqua)
    public void onclickAqa() {
        answer(0);
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        answer(1);
    }

    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue() {
        answer(2);
    }

    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {
        answer(3);
    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {
        answer(4);
    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {
        answer(5);
    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {
        answer(6);
    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {
        answer(7);
    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        answer(8);
    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {
        answer(9);
    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {
        answer(10);
    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {
        answer(11);
    }

    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        answer(12);
    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {
        answer(13);
    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {
        answer(14);
    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {
        answer(15);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showMessge(String message, boolean flag) {
        // Also called when the server refused the report; the balance read then is the one stored
        // before, since parseResponse stores a new balance only on success.
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
