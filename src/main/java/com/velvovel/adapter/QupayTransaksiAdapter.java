/*
 * Shows Qupay top-up transactions as RecyclerView cards inflated from row_qupay_lists. Each bind
 * shows the top-up id, the code prefixed "Kode ", and the unique amount prefixed "Rp. ", then
 * branches on the status code. Status "1" shows the top-up date and is the only status whose card
 * is clickable; a tap opens QupayConfirm with the top-up id and unique amount. "2" shows the
 * confirmation date, and "3" also reveals the acceptance date. The listener, the acceptance date
 * and the red colouring are reset before the branches, so recycled rows start from the same state.
 */
package com.velvovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovel.QuranApp;
import com.velvovel.R;
import com.velvovel.activity.QupayConfirm;
import com.velvovel.data.sources.remote.api.model.user.qupay.topup.DataItem;

import java.util.List;

public class QupayTransaksiAdapter extends RecyclerView.Adapter<QupayTransaksiAdapter.ViewHolder> {

    private List<DataItem> requestLists;
    private Context context;

    public QupayTransaksiAdapter(List<DataItem> requestLists, Context context) {
        this.requestLists = requestLists;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_qupay_lists, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        DataItem requestList = requestLists.get(position);
        holder.mId.setText(requestList.getIdTopup());
        holder.mKode.setText("Kode "+requestList.getTopupKode());
        // The shown amount is the unique amount, formatted by QuranApp.toRupiahFormat. That same
        // raw value is what a status "1" tap passes on as topup_unik.
        holder.mJumlah.setText("Rp. "+QuranApp.toRupiahFormat(requestList.getTopupJumlahunik()));
        // Computed once; each branch that handles a known status writes it to mStatus.
        String status = QuranApp.statusTopup(requestList.getTopupStatus());
        // A recycled row starts from the layout's state: not clickable, no acceptance date, red.
        holder.mMyRequest.setOnClickListener(null);
        holder.mTanggalAcc.setVisibility(View.GONE);
        holder.viewStrip.setBackgroundResource(R.color.redButton);
        // setTextColor expects a colour value, not a resource id, so the id is resolved through
        // the resources first. setBackgroundResource above accepts the id directly.
        holder.mStatus.setTextColor(holder.itemView.getResources().getColor(R.color.redButton));
        if(requestList.getTopupStatus().equalsIgnoreCase("1")){
            holder.mStatus.setText(status);
            // The status icon is placed on the left; 0 means no drawable on the top, right and
            // bottom sides.
            holder.mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_notif_red, 0, 0, 0);
            holder.mTanggalTopup.setText(QuranApp.tglJamSqlToInd(requestList.getTopupTanggal()));

            // This listener exists only for status "1"; the null reset above keeps recycled cards
            // of other statuses from opening the confirmation screen.
            holder.mMyRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DataItem clickedItem = requestLists.get(position);

                    Intent intent = new Intent(v.getContext(), QupayConfirm.class);
                    Bundle b = new Bundle();
                    // QupayConfirm must read these exact keys from the intent extras.
                    b.putString("topup_id", clickedItem.getIdTopup());
                    b.putString("topup_unik", clickedItem.getTopupJumlahunik());
                    intent.putExtras(b);
                    v.getContext().startActivity(intent);
                }
            });

        }
        else if(requestList.getTopupStatus().equalsIgnoreCase("2")){
            holder.mTanggalTopup.setText(QuranApp.tglJamSqlToInd(requestList.getKonfirmasiTanggal()));
            holder.viewStrip.setBackgroundResource(R.color.colorYellow);
            holder.mStatus.setText(status);
            holder.mStatus.setTextColor(Color.parseColor("#ffd548"));
            holder.mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hourglass_yellow, 0, 0, 0);
        }
        else if(requestList.getTopupStatus().equalsIgnoreCase("3")){
            // Status "3" is the only branch that shows mTanggalAcc. The top-up date line shows the
            // confirmation date here, as it does for status "2".
            holder.viewStrip.setBackgroundResource(R.color.colorPrimaryDark);
            holder.mStatus.setText(status);
            holder.mStatus.setTextColor(Color.parseColor("#009393"));
            holder.mStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_acc_primarydark, 0, 0, 0);
            holder.mTanggalAcc.setVisibility(View.VISIBLE);
            holder.mTanggalAcc.setText(QuranApp.tglJamSqlToInd(requestList.getKonfirmasiTanggalacc()));
            holder.mTanggalTopup.setText(QuranApp.tglJamSqlToInd(requestList.getKonfirmasiTanggal()));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows, so binding is never asked for a position in a
        // missing list.
        int Size = 0;
        if (requestLists != null && !requestLists.isEmpty()) {
            Size = requestLists.size();
        }
        return Size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ids) TextView mId;

        @BindView(R.id.viewStrip) LinearLayout viewStrip;

        @BindView(R.id.cvMyRequest) CardView mMyRequest;
        @BindView(R.id.tvKode) TextView mKode;
        @BindView(R.id.tvJumlah) TextView mJumlah;
        @BindView(R.id.tvStatus) TextView mStatus;
        @BindView(R.id.tvTanggalTopup) TextView mTanggalTopup;
        @BindView(R.id.tvTanggalAcc) TextView mTanggalAcc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
