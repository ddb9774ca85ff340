/*
 * Lists languages as rows with a name and a flag image, and keeps one row highlighted with the
 * selected background, a checked languageIsSelected and a visible isSelected marker, while other
 * rows get the unselected look. The highlight lives in selectedLanguagePosition, where -1 means
 * none. It changes either from the owner through setSelectedLanguage or from a row tap. Each
 * change rebinds the affected rows through notifyItemChanged so that onBindViewHolder repaints
 * them. A tap also reports the row's position and LanguageModel to the OnLanguageSelection
 * callback.
 */
package com.pelmerel.books.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmerel.books.R;
import com.pelmerel.books.databinding.LanguageRowItemBinding;
import com.pelmerel.books.model.LanguageModel;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    private final Context context;
    private final List<LanguageModel> languageList;
    private final OnLanguageSelection listener;
    /**
     * Row highlighted before the latest tap, kept only so that row can be redrawn in its
     * unselected look.
     */
    private int previousSelectedPosition;
    private int selectedLanguagePosition;

    public interface OnLanguageSelection {
        void onSelected(int position, LanguageModel languageModel);
    }

    public LanguageAdapter(Context context, List<LanguageModel> languageList, OnLanguageSelection onLanguageSelection) {
        this.context = context;
        this.languageList = languageList;
        this.listener = onLanguageSelection;
        this.selectedLanguagePosition = -1;
        this.previousSelectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.languageList.size();
    }

    /**
     * Returns the entry at the given position directly; an index outside the list throws from
     * List.get.
     */
    public final LanguageModel getLanguageModelSelected(int position) {
        return this.languageList.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LanguageRowItemBinding binding = LanguageRowItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        LanguageModel languageModel = this.languageList.get(position);
        viewHolder.getBinding().languageNameTv.setText(languageModel.getLanguage());
        viewHolder.getBinding().flagLanguageIv.setImageResource(languageModel.getFlagImg());
        View view;
        int visibility;
        if (position == this.selectedLanguagePosition) {
            viewHolder.getBinding().languageRow.setBackgroundResource(R.drawable.selected_language_bg);
            viewHolder.getBinding().languageIsSelected.setChecked(true);
            view = viewHolder.getBinding().isSelected;
            // View.INVISIBLE hides the view but keeps its layout space.
            visibility = View.VISIBLE;
        } else {
            viewHolder.getBinding().languageRow.setBackgroundResource(R.drawable.unselected_language_bg);
            viewHolder.getBinding().languageIsSelected.setChecked(false);
            view = viewHolder.getBinding().isSelected;
            visibility = View.INVISIBLE;
        }
        view.setVisibility(visibility);
        // The listener is called before the highlight moves and receives the position captured at
        // bind time, while the highlight uses the holder's current adapter position.
        viewHolder.getBinding().getRoot().setOnClickListener(clicked -> {
            listener.onSelected(position, languageModel);
            int adapterPosition = viewHolder.getAdapterPosition();
            // getAdapterPosition() returns NO_POSITION while the holder has no current
            // adapter position. In that case the selection is left as it is.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Move the selection and refresh both the old and the new row
                previousSelectedPosition = selectedLanguagePosition;
                // For example, with row 2 selected, a tap on row 4 sets previous to 2 and selected
                // to 4, and rows 2 and 4 are rebound.
                selectedLanguagePosition = adapterPosition;
                notifyItemChanged(previousSelectedPosition);
                notifyItemChanged(selectedLanguagePosition);
            }
        });
    }

    /**
     * A -1 argument selects the first row instead of clearing the selection, and only the new row
     * is refreshed here.
     */
    public final void setSelectedLanguage(int position) {
        if (position == -1) {
            position = 0;
        }
        this.selectedLanguagePosition = position;
        notifyItemChanged(position);
    }

    /**
     * Inner holder that keeps the row binding so onBindViewHolder can reach the row's views
     * directly.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        private final LanguageRowItemBinding binding;

        public ViewHolder(LanguageRowItemBinding languageRowItemBinding) {
            super(languageRowItemBinding.getRoot());
            this.binding = languageRowItemBinding;
        }

        public final LanguageRowItemBinding getBinding() {
            return this.binding;
        }
    }
}
