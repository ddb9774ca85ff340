/*
 * Shows saved SurahModel entries in a RecyclerView, each row giving a row number and a label made
 * of the surah name and verse number, with the verse part in bold. Rows are inflated from
 * ItemFavoriteViewBinding in onCreateViewHolder and filled in onBindViewHolder from the list
 * passed to the constructor, which the field holds by reference. A tap on a row hands that row's
 * SurahModel to the OnFavoriteItemClick callback.
 */
package com.pelmerel.books.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.databinding.ItemFavoriteViewBinding;
import com.pelmerel.books.model.SurahModel;

import java.util.List;

public final class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    private final Context context;
    /**
     * getItemCount and onBindViewHolder both read this list, so changes the caller makes to it
     * show only after the adapter is notified.
     */
    private final List<SurahModel> favorites;
    private final OnFavoriteItemClick listener;

    public interface OnFavoriteItemClick {
        void onClick(SurahModel surahModel);
    }

    public FavoriteAdapter(Context context, List<SurahModel> favorites, OnFavoriteItemClick onFavoriteItemClick) {
        this.context = context;
        this.favorites = favorites;
        this.listener = onFavoriteItemClick;
    }

    @Override
    public int getItemCount() {
        return this.favorites.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemFavoriteViewBinding binding = ItemFavoriteViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SurahModel surahModel = this.favorites.get(position);
        // Row numbers count from 1 in display order, so the first row shows 1 whatever the entry's
        // verse number is.
        int rowNumber = position + 1;
        holder.getBinding().fvVerseNum.setText(String.valueOf(rowNumber));
        String label = surahModel.getSurahName() + " (Ayah No " + surahModel.getVerseNo() + ")";
        // Bold the "(Ayah No ...)" part of the label
        int boldStart = label.indexOf(" (Ayah No");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(label);
        // The span runs from the space before the parenthesis to the end of the label; for a name
        // "X" and verse 3, the label "X (Ayah No 3)" is bold from index 1 to 13.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), boldStart, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.getBinding().fvSurahVerse.setText(spannableStringBuilder);
        // The lambda captures this row's SurahModel, so rebinding the holder to another item
        // replaces the listener with one for the new item.
        holder.getBinding().getRoot().setOnClickListener(view -> listener.onClick(surahModel));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFavoriteViewBinding binding;

        public ViewHolder(ItemFavoriteViewBinding itemFavoriteViewBinding) {
            super(itemFavoriteViewBinding.getRoot());
            this.binding = itemFavoriteViewBinding;
        }

        public final ItemFavoriteViewBinding getBinding() {
            return this.binding;
        }
    }
}
