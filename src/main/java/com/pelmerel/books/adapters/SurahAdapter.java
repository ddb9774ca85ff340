/*
 * Shows the verses of a surah, each row with its verse number, Arabic and English text at a shared
 * adjustable size, a highlight for one selected verse, and favorite and share buttons.
 * onBindViewHolder draws each row from the SurahModel list, the adapter's fontSize and
 * selectedVersePosition, and each model's favorite flag. setFavorites, setFontSize and
 * setSelectedPosition change that state and then rebind every row. A row tap moves the highlight
 * and reports the verse position, while the two buttons hand the model to the OnVerseClicked
 * callback.
 */
package com.pelmerel.books.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.R;
import com.pelmerel.books.databinding.VerseItemViewBinding;
import com.pelmerel.books.helper.Utility;
import com.pelmerel.books.model.SurahModel;

import java.util.List;
import java.util.Objects;

public final class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.ViewHolder> {
    private final Context context;
    /**
     * Base text size, 19 until setFontSize changes it; each bind passes it through Utility's
     * calculateFontSize before use.
     */
    private float fontSize;
    private final OnVerseClicked listener;
    private int previousSelectedPosition;
    /**
     * -1 means no verse is highlighted; each bind compares its position with this value.
     */
    private int selectedVersePosition;
    private final List<SurahModel> surahData;

    public interface OnVerseClicked {
        void onFavoriteClick(SurahModel surahModel, int position);

        void onShareClick(SurahModel surahModel);

        void onVerseSelection(int position);
    }

    public SurahAdapter(Context context, List<SurahModel> surahData, OnVerseClicked onVerseClicked) {
        this.context = context;
        this.surahData = surahData;
        this.listener = onVerseClicked;
        this.selectedVersePosition = -1;
        this.previousSelectedPosition = -1;
        this.fontSize = 19.0f;
    }

    @Override
    public int getItemCount() {
        return this.surahData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        VerseItemViewBinding binding = VerseItemViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        SurahModel surahModel = this.surahData.get(position);
        // The result goes to setTextSize, which reads a plain float as scaled pixels, for both the
        // Arabic and the English text.
        float fontSize = Utility.Companion.getInstance().calculateFontSize(this.context, this.fontSize);
        viewHolder.getBinding().verseNumber.setText(String.valueOf(surahModel.getVerseNo()));
        viewHolder.getBinding().arabicTv.setText(surahModel.getArabicText());
        viewHolder.getBinding().arabicTv.setTextSize(fontSize);
        viewHolder.getBinding().englishTv.setText(surahModel.getEngText());
        viewHolder.getBinding().englishTv.setTextSize(fontSize);
        if (position == this.selectedVersePosition) {
            viewHolder.getBinding().getRoot().setBackgroundResource(R.drawable.selected_surah_bg);
        } else {
            viewHolder.getBinding().getRoot().setBackgroundResource(R.drawable.unselected_surah_bg);
        }
        // Both branches set an image, so a recycled holder does not keep the icon of the item it
        // showed before.
        if (surahModel.isFavorite()) {
            viewHolder.getBinding().addToFavorite.setImageResource(R.drawable.ic_is_favorite);
        } else {
            viewHolder.getBinding().addToFavorite.setImageResource(R.drawable.ic_favorite_verse);
        }
        viewHolder.getBinding().getRoot().setOnClickListener(view -> {
            // The highlight follows the holder's current adapter position, while onVerseSelection
            // below receives the position captured when the row was bound.
            int adapterPosition = viewHolder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Move the highlight and refresh both the old and the new row
                previousSelectedPosition = selectedVersePosition;
                selectedVersePosition = adapterPosition;
                notifyItemChanged(previousSelectedPosition);
                notifyItemChanged(selectedVersePosition);
            }
            listener.onVerseSelection(position);
        });
        // The adapter does not change the model's favorite flag here; it only passes the model and
        // the bound position on.
        viewHolder.getBinding().addToFavorite.setOnClickListener(view -> listener.onFavoriteClick(surahModel, position));
        viewHolder.getBinding().shareVerse.setOnClickListener(view -> listener.onShareClick(surahModel));
    }

    /**
     * Marks each verse that matches a favorite by surah name, compared with Objects.equals so two
     * nulls count as equal, and by verse number. It only sets the flag to true, so a verse that
     * was marked earlier stays marked. The nested loop costs n times m comparisons for n verses
     * and m favorites, and every row is rebound afterwards.
     */
    public final void setFavorites(List<SurahModel> favorites) {
        int verseCount = this.surahData.size();
        for (int i = 0; i < verseCount; i++) {
            int favoriteCount = favorites.size();
            for (int j = 0; j < favoriteCount; j++) {
                if (Objects.equals(this.surahData.get(i).getSurahName(), favorites.get(j).getSurahName()) && this.surahData.get(i).getVerseNo() == favorites.get(j).getVerseNo()) {
                    this.surahData.get(i).setFavorite(true);
                }
            }
        }
        notifyItemRangeChanged(0, this.surahData.size());
    }

    /**
     * Every row is rebound because each bind reads this size.
     */
    public final void setFontSize(float fontSize) {
        this.fontSize = fontSize;
        notifyItemRangeChanged(0, this.surahData.size());
    }

    /**
     * A call with the position already highlighted returns at once without a refresh. For example,
     * calling 5 and then 5 again refreshes only once.
     */
    public final void setSelectedPosition(int position) {
        if (position == this.selectedVersePosition) {
            return;
        }
        // Negative positions become 0; for example, with row 4 highlighted, a call with -2
        // highlights row 0. The early return compares the raw argument, so -1 while nothing is
        // highlighted returns with no change.
        this.selectedVersePosition = position >= 0 ? position : 0;
        Log.d("TAG", "setSelectedPosition: " + position + " ");
        // Records the applied position as the previous one, as a tap does.
        this.previousSelectedPosition = this.selectedVersePosition;
        // All rows are refreshed because this path does not keep the old highlighted row so it can
        // be refreshed on its own.
        notifyItemRangeChanged(0, this.surahData.size());
    }

    /**
     * Inner holder that keeps the verse row binding for onBindViewHolder.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final VerseItemViewBinding binding;

        public ViewHolder(VerseItemViewBinding verseItemViewBinding) {
            super(verseItemViewBinding.getRoot());
            this.binding = verseItemViewBinding;
        }

        public final VerseItemViewBinding getBinding() {
            return this.binding;
        }
    }
}
