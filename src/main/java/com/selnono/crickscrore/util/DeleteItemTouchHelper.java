package com.selnono.crickscrore.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;

/**
 * Swipe to delete for a list. A swiped row asks for confirmation; Undo or Delete is passed on to
 * the {@link OnDeleteItemClick} with the row's position, and the listener updates the adapter.
 */
public class DeleteItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    @BindView(R.id.tv_message)
    TextView tvMessage;

    private Context context;
    private String message;
    private OnDeleteItemClick deleteItemClick;
    private AlertDialog dialog;
    private int position;

    public DeleteItemTouchHelper(Context context, String message) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.context = context;
        this.message = message;
    }

    public void setDeleteItemClick(OnDeleteItemClick deleteItemClick) {
        this.deleteItemClick = deleteItemClick;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * The dialog cannot be cancelled, so the row stays swiped away until Undo or Delete is pressed.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        position = viewHolder.getAdapterPosition();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_item, null, false);
        ButterKnife.bind(this, view);
        tvMessage.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
    }

    @OnClick(R.id.btn_undo)
    void clickedOnUndo() {
        dialog.dismiss();
        deleteItemClick.onUndo(position);
    }

    @OnClick(R.id.btn_delete)
    void clickedOnDelete() {
        dialog.dismiss();
        deleteItemClick.onDelete(position);
    }

    public interface OnDeleteItemClick {

        void onUndo(int position);

        void onDelete(int position);
    }
}
