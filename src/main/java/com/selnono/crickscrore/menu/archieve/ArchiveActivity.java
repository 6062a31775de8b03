/*
 * Shows every stored match in a list whose rows can be opened or swiped away. onCreate builds the
 * views and adapter first and only then creates an ArchivePresenter, whose getArchiveMatches loads
 * the matches and hands them straight back through showArchiveMatches. A swipe handled by
 * DeleteItemTouchHelper either restores the row or removes it and has the presenter delete it from
 * storage.
 */
package com.selnono.crickscrore.menu.archieve;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.BindView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.util.DeleteItemTouchHelper;

import java.util.List;

public class ArchiveActivity extends BaseActivity implements ArchiveSquadContract.View {

    @BindView(R.id.rv_archiveActivity)
    RecyclerView archiveRecyclerView;
    ArchiveMatchAdapter archiveMatchAdapter;
    ArchiveSquadContract.Presenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archieve);
        // Views are bound only after setContentView, since binding looks them up in the inflated
        // layout.
        injectViews();
        setToolBarTitle("Archive/Open Match");
        showMenu();
        // initViews must come before setUpPresenter: the presenter calls showArchiveMatches before
        // getArchiveMatches returns, which needs archiveMatchAdapter to exist.
        initViews();
        setUpPresenter();
    }

    @Override
    public void setUpPresenter() {
        presenter = new ArchivePresenter(this);
        presenter.getArchiveMatches();
    }

    private void initViews() {
        archiveMatchAdapter = new ArchiveMatchAdapter(this, null, presenter);
        archiveRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        archiveRecyclerView.setAdapter(archiveMatchAdapter);
        initSwipe();
    }

    private void initSwipe() {
        DeleteItemTouchHelper deleteItemTouchHelper =
                new DeleteItemTouchHelper(this, getResources().getString(R.string.delete_match));
        deleteItemTouchHelper.setDeleteItemClick(
                new DeleteItemTouchHelper.OnDeleteItemClick() {
                    @Override
                    public void onUndo(int position) {
                        // Undo rebinds from the swiped position to the end so the row slid aside
                        // by the swipe is drawn back in place; nothing was removed from the list.
                        archiveMatchAdapter.notifyItemRangeChanged(position, archiveMatchAdapter.getItemCount());
                    }

                    @Override
                    public void onDelete(int position) {
                        // The row is removed from the adapter first, and the Match it returns is
                        // the one deleted from storage.
                        Match match = archiveMatchAdapter.removeItem(position);
                        presenter.deleteMatch(match);
                    }
                }
        );

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(archiveRecyclerView);
    }

    @Override
    public void showArchiveMatches(final List<Match> matches) {
        archiveMatchAdapter.refreshData(matches);
    }

}
