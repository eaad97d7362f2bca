/*
 * Shows the gift cards in a plain ListView built in code rather than from a layout. onCreateView
 * hands this fragment to GiftCardImpl as its GiftCardView and asks for the list. The three view
 * methods below are the callbacks that GiftCardImpl can call. hideProgressDialog dismisses the
 * dialog that showProgressDialog stored, so the two must come in that order.
 */
package com.brarinia.bustervoucher.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarinia.bustervoucher.R;
import com.brarinia.bustervoucher.fragment.gift_card.GiftCardImpl;
import com.brarinia.bustervoucher.fragment.gift_card.GiftCardView;
import com.brarinia.bustervoucher.models.GiftCard;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The Gift Voucher tab: one row per gift card, on the card's background colour.
 */
public class GiftCrdFragment extends Fragment implements GiftCardView {
    ListView listView;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list exists before the request starts, so showList can set its adapter whenever the
        // answer arrives.
        listView = new ListView(getActivity());
        new GiftCardImpl(getActivity(), this).getGiftCardsList();
        return listView;
    }

    @Override
    public void showList(ArrayList<GiftCard> giftCardList) {
        // Each call sets a new adapter, so a new list replaces all old rows, and an empty list
        // shows no rows.
        listView.setAdapter(new ArrayAdapter<GiftCard>(listView.getContext(), R.layout.layout_gift_card, giftCardList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused when the ListView passes one. Every field below is set
                // again, so nothing from an earlier card stays on it.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_card, parent, false);
                GiftCard giftCard = getItem(position);
                // The colour text must be in a form that Color.parseColor accepts, such as
                // #RRGGBB.
                row.setBackgroundColor(Color.parseColor(giftCard.getColor()));
                ((TextView) row.findViewById(R.id.txtGiftCard)).setText(giftCard.getName()
                        + "\nPoints: " + giftCard.getPoint() + "\nPrice: " + giftCard.getPrice());
                // Picasso loads the image in the background. The logo shows while it loads and
                // stays if the load fails.
                Picasso.with(getContext())
                        .load(giftCard.getImgUrl())
                        .placeholder(R.drawable.logo)
                        .error(R.drawable.logo)
                        .into((ImageView) row.findViewById(R.id.imgGiftCard));
                return row;
            }
        });
    }

    @Override
    public void showProgressDialog() {
        progressDialog = ProgressDialog.show(getActivity(), null, "Please wait...");
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }
}
