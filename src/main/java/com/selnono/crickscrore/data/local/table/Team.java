package com.selnono.crickscrore.data.local.table;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.selnono.crickscrore.data.rule.TeamState;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_TEAM;

/**
 * Only teamId and teamName travel in a Parcel; state and selected take their defaults on the other
 * side.
 */
@Table(name = TBL_TEAM)
public class Team extends Model implements Parcelable {

    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    @Column
    String teamName;

    /**
     * A new team is saved without a state, and the team lists show only IN_ACTIVE and ACTIVE
     * teams, so it starts as IN_ACTIVE until it is picked for a match or tournament.
     */
    @Column
    int state = TeamState.IN_ACTIVE.getValue();

    boolean selected;

    public Team() {
    }

    protected Team(Parcel in) {
        teamId = in.readString();
        teamName = in.readString();
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(teamId);
        dest.writeString(teamName);
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "Team{" +
                "teamId='" + teamId + '\'' +
                ", teamName='" + teamName + '\'' +
                ", state=" + state +
                ", selected=" + selected +
                '}';
    }
}
