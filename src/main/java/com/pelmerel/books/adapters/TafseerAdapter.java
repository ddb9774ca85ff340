/*
 * Lists tafseer entries, each row showing an id from idList and the text "Ayat No " followed by
 * the matching string from tafseerList. The row count comes from tafseerList alone, and idList is
 * read at the same index, so idList needs at least as many entries. A tap passes a number and the
 * built title to the OnTafseerClick callback.
 */
package com.pelmerel.books.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.databinding.TafseerItemViewBinding;

import java.util.List;

public final class TafseerAdapter extends RecyclerView.Adapter<TafseerAdapter.ViewHolder> {
    private final Context mContext;
    private final List<Integer> idList;
    private final OnTafseerClick listener;
    private final List<String> tafseerList;

    public interface OnTafseerClick {
        void onTafseerItemClick(int tafseerId, String title);
    }

    public TafseerAdapter(Context context, List<Integer> idList, List<String> tafseerList, OnTafseerClick onTafseerClick) {
        this.mContext = context;
        this.idList = idList;
        this.tafseerList = tafseerList;
        this.listener = onTafseerClick;
    }

    @Override
    public int getItemCount() {
        return this.tafseerList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TafseerItemViewBinding binding = TafseerItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String verseRange = this.tafseerList.get(position);
        // intValue unboxes the Integer, so a null entry in idList throws here.
        viewHolder.getMBinding().tafseerId.setText(String.valueOf(this.idList.get(position).intValue()));
        // For example, the entry "1-7" gives the title "Ayat No 1-7", which is both shown and sent
        // with the click.
        String title = "Ayat No " + verseRange;
        viewHolder.getMBinding().tafseerAyahs.setText(title);
        // Items are reported to the listener with a 1-based number
        viewHolder.getMBinding().getRoot().setOnClickListener(view -> listener.onTafseerItemClick(position + 1, title));
    }

    /**
     * Inner holder that keeps the tafseer row binding, exposed through getMBinding.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final TafseerItemViewBinding mBinding;

        public ViewHolder(TafseerItemViewBinding tafseerItemViewBinding) {
            super(tafseerItemViewBinding.getRoot());
            this.mBinding = tafseerItemViewBinding;
        }

        public final TafseerItemViewBinding getMBinding() {
            return this.mBinding;
        }
    }
}
