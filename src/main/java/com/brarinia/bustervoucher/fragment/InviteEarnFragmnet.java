/*
 * Builds the Invite tab from the invite_and_earn layout, filled with values stored in
 * Application.preferences. The notice and the code shown are read once, when the view is created.
 * The copy and share handlers read preferences again at click time, so they use whatever code and
 * link are stored at that moment.
 */
package com.brarinia.bustervoucher.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brarinia.bustervoucher.Application;
import com.brarinia.bustervoucher.R;

/**
 * The Invite tab: the user's invitation code and the reward notice; the code can be copied or
 * shared with the app link. It shows InvieAndEarnActivity's layout without its app bar.
 */
public class InviteEarnFragmnet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hiding the parent, not the text view itself, removes the whole bar together with
        // everything in it.
        View view = inflater.inflate(R.layout.invite_and_earn, container, false);
        ((View) view.findViewById(R.id.txtAppbarList).getParent()).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.txtNotice)).setText("Refer Your Friends And get "
                + Application.preferences.getParentCodePointValue() + " Credits when they reach 500 Credits also"
                + " you get 5% when they redeem giftcard.");
        TextView txtInviteCode = (TextView) view.findViewById(R.id.txtInviteCode);
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        txtInviteCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the stored code as plain text with the clip label "label", then confirms
                // with a short toast.
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label", Application.preferences.getUserInvitationCode()));
                Toast.makeText(getActivity(), "Code Copied", Toast.LENGTH_SHORT).show();
            }
        });
        view.findViewById(R.id.btnInviteYourFriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the same text as TaskBanner.share. Unlike that method, it lets the user
                // pick any app through the chooser, and no task is reported afterwards.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share"));
            }
        });
        return view;
    }
}
