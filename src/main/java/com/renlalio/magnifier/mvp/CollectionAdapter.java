/*
 * Shows collected texts in a RecyclerView, reading from the adapter's private copy of the list.
 * onCreateViewHolder inflates item_collection and onBindViewHolder puts each entry's words in its
 * text view. Each holder sends row taps and delete taps to a single listener, together with the
 * current adapter position.
 */
package com.renlalio.magnifier.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlalio.magnifier.R;
import com.renlalio.magnifier.mvp.model.entity.CollectionResp;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected texts: each row shows the words; a tap on the row or on its delete button reaches
 * the listener with the row's position.
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    /**
     * Both callbacks get the whole row view and the position from getBindingAdapterPosition. That
     * position can be RecyclerView.NO_POSITION while a row is being removed or rebound, so
     * implementations should check it before indexing a list.
     */
    public interface OnItemClickListener {
        void onButtonClick(View itemView, int position);

        void onItemClick(View itemView, int position);
    }

    private final Context context;
    /**
     * Owned by the adapter and filled only by copying, so edits to the caller's list do not show
     * until setItems is called.
     */
    private final List<CollectionResp.Data> items = new ArrayList<>();
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener itemClickListener;

    public CollectionAdapter(Context context, List<CollectionResp.Data> items) {
        this.context = context;
        // addAll throws NullPointerException on a null list, so callers pass an empty list rather
        // than null.
        this.items.addAll(items);
    }

    /**
     * Copies the list, so the caller may go on changing its own.
     */
    public void setItems(List<CollectionResp.Data> items) {
        this.items.clear();
        this.items.addAll(items);
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.wordsTv.setText(items.get(position).getWords());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView wordsTv;
        final Button deleteBtn;

        ViewHolder(View itemView) {
            super(itemView);
            wordsTv = itemView.findViewById(R.id.wordsTv);
            deleteBtn = itemView.findViewById(R.id.deleteBtn);
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemView, getBindingAdapterPosition());
                }
            });
            deleteBtn.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onButtonClick(itemView, getBindingAdapterPosition());
                }
            });
        }
    }
}
