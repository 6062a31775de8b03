/*
 * Collects a cricket player's name, roles (batsman, bowler, wicket keeper, captain) and batting
 * and bowling style in an AlertDialog, either for a new player (showDialog) or for an existing one
 * (showEditDialog). Each show call rebuilds the dialog through createDialog, which picks one of
 * two layouts from isEditMode and rebinds every view field to it. All three buttons go through
 * addPlayerDetails, which validates the check boxes and packs the choices into a new AddPlayer
 * handed to OnAddPlayerListener. onSuccess then either clears the form for the next entry or
 * dismisses the dialog, depending on which button was pressed last.
 */
package com.selnono.crickscrore.teamsquad;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.rule.PlayType;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.AndroidUtil;
import com.selnono.crickscrore.util.AppLog;

public class AddPlayerDialog {
    Activity context;
    OnAddPlayerListener playerListener;
    AddPlayer addPlayer;
    AlertDialog alertDialog;

    @BindView(R.id.cb_dialogaddplayer_bastman)
    CheckBox cbBatsman;
    @BindView(R.id.cb_dialogaddplayer_bowler)
    CheckBox cbBowler;
    @BindView(R.id.cb_dialogaddplayer_captain)
    CheckBox cbCaptin;
    @BindView(R.id.cb_dialogaddplayer_wicketkeeper)
    CheckBox cbWickeKeeper;
    @BindView(R.id.switch_dialogaddplayer_bastman)
    ToggleButton swBatsman;
    @BindView(R.id.switch_dialogaddplayer_bowler)
    ToggleButton swBowler;

    @BindView(R.id.switch_dialogaddplayer_bowler_hand)
    ToggleButton swBowlingHand;
    @BindView(R.id.et_dialogaddplayer_playerName)
    EditText playername;

    /**
     * Set by the add and add-more buttons and read by onSuccess: true keeps the dialog open and
     * clears it, while false dismisses it.
     */
    boolean isMoreSelected;
    /**
     * hasCaptain and hasWicketKeeper stay true once set, for the life of this object, and
     * showDialog uses them to pre-check those boxes on later new-player dialogs.
     */
    boolean hasCaptain=false;
    boolean hasWicketKeeper=false;
    /**
     * Chooses the layout in createDialog; showEditDialog sets it and showDialog clears it.
     */
    boolean isEditMode;

    Player player;

    public AddPlayerDialog(Activity context, OnAddPlayerListener playerListener) {
        this.context = context;
        this.playerListener = playerListener;
    }

    private void createDialog() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        if (isEditMode) {
            view = inflater.inflate(R.layout.dialog_editplayerdetails, null, false);
        } else {
            view = inflater.inflate(R.layout.dialog_create_player, null, false);
        }

        // Rebinding here repoints every @BindView field at the new layout and attaches the
        // check-change and click handlers, so views of an earlier dialog are no longer referenced.
        ButterKnife.bind(this, view);

        alertDialog
                = new AlertDialog.Builder(context)
                .setView(view)
                .create();


    }

    public void showEditDialog(Player player) {
        this.player = player;
        isEditMode = true;
        createDialog();
        bindPlayerData();
        alertDialog.show();
    }

    private void bindPlayerData() {
        playername.setText(player.getName());
        playername.setSelection(player.getName().length());

        // Captain is stored apart from the role, so it is checked independently of the role chain
        // below.
        if (player.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
            cbCaptin.setChecked(true);
        }

        if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal()) {
            cbWickeKeeper.setChecked(true);
        }

        // Each stored role value sets its matching combination of boxes; for example,
        // WICKET_KEEPER_AND_BAT checks keeper and batsman but leaves bowler clear.
        if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()) {
            cbWickeKeeper.setChecked(true);
            cbBatsman.setChecked(true);
            cbBowler.setChecked(true);
        } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal()) {

            cbWickeKeeper.setChecked(true);
            cbBatsman.setChecked(true);
        } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal()) {
            cbWickeKeeper.setChecked(true);
            cbBowler.setChecked(true);
        } else if (player.getPlayerRole() == PlayerRole.ALL_ROUNDER.getNumVal()) {
            cbBatsman.setChecked(true);
            cbBowler.setChecked(true);
        } else if (player.getPlayerRole() == PlayerRole.BATSMAN.getNumVal()) {
            cbBatsman.setChecked(true);
        } else if (player.getPlayerRole() == PlayerRole.BOWLER.getNumVal()) {
            cbBowler.setChecked(true);
        }

        // swBatsman checked means right-hand batting; it is disabled when the player does not bat,
        // matching the batsman check listener's rule.
        if (cbBatsman.isChecked()) {
            if (player.getBatingType() == PlayType.RHB.getNumVal()) {
                swBatsman.setChecked(true);
            }
        } else {
            swBatsman.setEnabled(false);
        }

        if (cbBowler.isChecked()) {
            // swBowler checked means spin and swBowlingHand checked means right hand, so LH_SPIN
            // sets only the first, RH_SPIN sets both and RH_PACE sets only the second.
            if (player.getBowlingType() == PlayType.LH_SPIN.getNumVal()) {
                swBowler.setChecked(true);
            } else if (player.getBowlingType() == PlayType.RH_SPIN.getNumVal()) {
                swBowler.setChecked(true);
                swBowlingHand.setChecked(true);
            } else if (player.getBowlingType() == PlayType.LH_PACE.getNumVal()) {
                // left-hand pace is the unchecked default of both switches
            } else if (player.getBowlingType() == PlayType.RH_PACE.getNumVal()) {
                swBowlingHand.setChecked(true);
            }
        } else {
            swBowler.setEnabled(false);
            swBowlingHand.setEnabled(false);
        }

    }


    public void showDialog() {
        // An earlier showEditDialog on this object must not leave the edit layout in place.
        isEditMode = false;
        createDialog();

        // Pre-checks captain or keeper when an earlier entry on this object already claimed that
        // role.
        if (hasCaptain) {
            cbCaptin.setChecked(true);
        }
        if (hasWicketKeeper){
            cbWickeKeeper.setChecked(true);
        }

        // All three style switches start disabled because no role box is checked yet; the check
        // listeners enable them.
        swBowler.setEnabled(false);
        swBatsman.setEnabled(false);
        swBowlingHand.setEnabled(false);
        alertDialog.show();

    }

    @OnCheckedChanged(R.id.cb_dialogaddplayer_bowler)
    public void selectBowlerType(CheckBox bowler) {
        // The two bowling switches follow the bowler box; their checked state is kept while
        // disabled, so it still reaches AddPlayer.
        if (bowler.isChecked()) {
            swBowler.setEnabled(true);
            swBowlingHand.setEnabled(true);
        } else {
            swBowler.setEnabled(false);
            swBowlingHand.setEnabled(false);
        }


    }

    @OnCheckedChanged(R.id.cb_dialogaddplayer_bastman)
    public void selectBatsman() {

        if (cbBatsman.isChecked()) {
            swBatsman.setEnabled(true);
        } else {
            swBatsman.setEnabled(false);
        }


    }

    @Optional
    @OnClick(R.id.btn_dialogInfoTab_addPlayer)
    public void addPlayer() {
        isMoreSelected = false;
        if (addPlayerDetails()) {

            // Only this path hides the keyboard; add-more leaves it up for the next name.
            AndroidUtil.hideKeyBoard(context, playername);

            if (playerListener != null) {
                playerListener.add(addPlayer);
            }
        }
    }

    @Optional
    @OnClick(R.id.btn_dialogInfoTab_addMorePlayer)
    public void addMore() {
        isMoreSelected = true;

        if (addPlayerDetails()&&playerListener!=null) {
            playerListener.add(addPlayer);
        }
    }

    @Optional
    @OnClick(R.id.btn_dialogeditplayer_cinfirm)
    public void confirmEdit() {
        if (addPlayerDetails()) {
            // isMoreSelected is cleared only once validation passes, so a rejected edit leaves the
            // flag as it was.
            isMoreSelected = false;
            if (playerListener!=null){
                playerListener.updatePlayer(player, addPlayer);
            }
        }


    }

    private boolean addPlayerDetails() {

        // hasCaptain is recorded before validation, so a captain tick counts even when the entry
        // is rejected.
        if (cbCaptin.isChecked()) {
            hasCaptain = true;
        }

        // At least one of batsman, bowler or keeper must be ticked; otherwise a toast is shown,
        // false is returned and addPlayer keeps its previous value.
        if (!cbBowler.isChecked() && !cbBatsman.isChecked()&&!cbWickeKeeper.isChecked()) {
            AlertUtil.showToast(context, "Select either batsman or bowler or wicket keeper");
        } else {
            if (cbWickeKeeper.isChecked()){
                hasWicketKeeper = true;
            }
            addPlayer = new AddPlayer();
            addPlayer.setPlayerName(playername.getText().toString());
            addPlayer.setBatsman(cbBatsman.isChecked());
            addPlayer.setBowler(cbBowler.isChecked());
            addPlayer.setCaptain(cbCaptin.isChecked());
            addPlayer.setKeeper(cbWickeKeeper.isChecked());
            // The switches are inverted into left-hand flags: an unchecked swBatsman gives
            // lhBating true, and an unchecked swBowlingHand gives lhaBowling true.
            addPlayer.setLhBating(!swBatsman.isChecked());
            addPlayer.setSpin(swBowler.isChecked());
            addPlayer.setLhaBowling(!swBowlingHand.isChecked());
            AppLog.info(addPlayer.toString());
            return true;
        }
        return false;
    }


    public void clearAllFields() {

        playername.setText("");
        cbBatsman.setChecked(false);
        cbBowler.setChecked(false);
        swBatsman.setChecked(false);
        swBowler.setChecked(false);
        swBowlingHand.setChecked(false);
        cbWickeKeeper.setChecked(false);
        cbCaptin.setChecked(false);
        // The switches end disabled, as in a fresh showDialog, since both role boxes are now
        // clear.
        swBowler.setEnabled(false);
        swBatsman.setEnabled(false);
        swBowlingHand.setEnabled(false);

    }

    public void onSuccess() {

        // Acts on the button pressed last: add-more clears the form, while add and confirm dismiss
        // it.
        if (isMoreSelected) {
            clearAllFields();
        } else {
            alertDialog.dismiss();
        }
    }

    public interface OnAddPlayerListener {
        void add(AddPlayer addPlayer);

        void updatePlayer(Player oldPlayer, AddPlayer newPlayer);
    }
}
