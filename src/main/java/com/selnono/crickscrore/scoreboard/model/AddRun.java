/*
 * Describes one delivery as entered on the scoreboard: the run type, an optional overthrow run
 * type, and extra flags where a non-null ExtraType means that extra applies. The getters derive
 * everything else from these same fields: the runs added to the team total, the runs credited to
 * the batter, a text tag for the extras, and whether the ball counts toward the bowler's over. No
 * setter checks its input, so any mix of extras can be set at once.
 */
package com.selnono.crickscrore.scoreboard.model;

import com.selnono.crickscrore.data.rule.ExtraType;
import com.selnono.crickscrore.data.rule.RunType;

public class AddRun {

    /**
     * Left null when no run is chosen; read it through getRunType, which falls back to DOT.
     */
    private RunType runType;
    private RunType overThrough;
    /**
     * Each extra field works as a flag, where null means absent and any value means present; only
     * wide and no-ball add runs in getTotalRuns.
     */
    private ExtraType extraWide;
    private ExtraType extraNb;
    private ExtraType extraLb;
    private ExtraType extraB;
    private ExtraType extraOt;

    public ExtraType getExtraOt() {
        return extraOt;
    }

    public void setExtraOt(ExtraType extraOt) {
        this.extraOt = extraOt;
    }

    public ExtraType getExtraWide() {
        return extraWide;
    }

    public void setExtraWide(ExtraType extraWide) {
        this.extraWide = extraWide;
    }

    public ExtraType getExtraNb() {
        return extraNb;
    }

    public void setExtraNb(ExtraType extraNb) {
        this.extraNb = extraNb;
    }

    public ExtraType getExtraLb() {
        return extraLb;
    }

    public void setExtraLb(ExtraType extraLb) {
        this.extraLb = extraLb;
    }

    public ExtraType getExtraB() {
        return extraB;
    }

    public void setExtraB(ExtraType extraB) {
        this.extraB = extraB;
    }

    public RunType getRunType() {
        return runType == null ? RunType.DOT : runType;
    }

    public void setRunType(RunType runType) {
        this.runType = runType;
    }

    public RunType getOverThrough() {
        return overThrough;
    }

    public void setOverThrough(RunType overThrough) {
        this.overThrough = overThrough;
    }

    /**
     * Team runs for the ball are the run value, plus one each for a wide and a no-ball, plus the
     * overthrow value, while byes, leg byes and extraOt add nothing here. For example, a run type
     * worth 2 with a no-ball and an overthrow worth 1 gives 2 + 1 + 1 = 4.
     */
    public int getTotalRuns() {
        int totalRuns = getRunType().getValue();
        if (extraWide != null)
            totalRuns++;
        if (extraNb != null)
            totalRuns++;
        if (overThrough != null)
            totalRuns += overThrough.getValue();
        return totalRuns;
    }

    /**
     * Runs credited to the batter are the run value plus any overthrow, leaving out the wide and
     * no-ball runs, so the same example gives 3.
     */
    public int getBatsManRuns() {
        int totalRuns = getRunType().getValue();
        if (overThrough != null)
            totalRuns += overThrough.getValue();
        return totalRuns;
    }

    /**
     * Joins the values of the extras that are set in the fixed order wide, no-ball, bye, leg bye.
     * extraOt is not included, and with no extras set the result is an empty string.
     */
    public String getBallExtraContext() {
        StringBuilder builder = new StringBuilder("");
        if (extraWide != null)
            builder.append(extraWide.getValue() + "");
        if (extraNb != null)
            builder.append(extraNb.getValue() + "");
        if (extraB != null)
            builder.append(extraB.getValue() + "");
        if (extraLb != null)
            builder.append(extraLb.getValue() + "");
        return builder.toString();
    }

    /**
     * A wide or a no-ball stops the ball counting toward the bowler; any other mix, including byes
     * and leg byes, still counts.
     */
    public boolean isCountBallForBowler() {
        return extraWide == null && extraNb == null;
    }

    /**
     * Reads the raw field rather than getRunType, so an unset run type gives true; only FOUR and
     * SIX rule out an overthrow.
     */
    public boolean isOverThroughAvailable() {
        return runType != RunType.SIX && runType != RunType.FOUR;
    }


    @Override
    public String toString() {
        return "AddRun{" +
                "runType=" + runType +
                ", overThrough=" + overThrough +
                ", extraWide=" + extraWide +
                ", extraNb=" + extraNb +
                ", extraLb=" + extraLb +
                ", extraB=" + extraB +
                ", extraOt=" + extraOt +
                '}';
    }
}
