/*
 * Shows a list of ScoreCard entries, choosing each row's view from the card's ScoreCardType.
 * getItemViewType passes the type's ordinal to onCreateViewHolder, which builds an OutPlayerLayout
 * or BowlerLayout in code or inflates a text row for the other types. onBindViewHolder then
 * switches on the same type to fill the row. The list is kept as passed, so edits to it show on
 * screen only after the adapter is notified.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCard;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCardType;
import com.selnono.crickscrore.scoreboard.fullsocreboard.view.OutPlayerLayout;
import com.selnono.crickscrore.scoreboard.view.BowlerLayout;

import java.util.List;

/**
 * Rows of one innings' scorecard, one row kind per ScoreCardType. Batsmen are shown in an
 * OutPlayerLayout with the dismissal under the name, bowlers in a BowlerLayout, and the other
 * rows as a title and a value.
 */
public class FullScoreCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ScoreCard> cards;

    public FullScoreCardAdapter(Context context, List<ScoreCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public int getItemViewType(int position) {
        // Both this method and onCreateViewHolder use the ordinal, so view types stay consistent
        // even if the enum's constants are reordered.
        return cards.get(position).getCardType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ScoreCardType.PLAYER_BAT.ordinal()) {
            view = new OutPlayerLayout(context);
        } else if (viewType == ScoreCardType.PLAYER_BOWL.ordinal()) {
            view = new BowlerLayout(context);
        } else {
            return new TextRowHolder(LayoutInflater.from(context)
                    .inflate(R.layout.adapter_scorecard_text, parent, false));
        }
        // Views built in code get wrap_content from the list; rows span its width.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the custom
        // view, which binding later reaches through itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScoreCard card = cards.get(position);
        // Each case casts to what onCreateViewHolder built for that type. Any type without its own
        // case lands in default and shows the Batting heading in a text row.
        switch (card.getCardType()) {
            case PLAYER_BAT:
                // Name and dismissal are joined by a newline, so the dismissal shows on the line
                // below the name in the same cell.
                InningsBat bat = card.getBat();
                ((OutPlayerLayout) holder.itemView).bindData(card.getPlayerName() + "\n" + card.getPlayerOut(),
                        bat.getRuns(), bat.getBollsFaced(), bat.getFours(), bat.getSixes(), bat.getStrikeRate());
                break;
            case PLAYER_BOWL:
                InningsBowl bowl = card.getBowl();
                ((BowlerLayout) holder.itemView).bindData(card.getPlayerName(), bowl.getOvers(),
                        bowl.getRuns(), bowl.getMaindenOvers(), bowl.getWickets(), bowl.getEconemy());
                break;
            case EXTRAS:
                ((TextRowHolder) holder).bind("Extras", card.getExtras() + "\nTotal" + card.getTotalScore());
                break;
            case DID_NOT_BAT:
                ((TextRowHolder) holder).bind("Did not bat", card.getDidNotBat());
                break;
            case FALL_OF_WICKETS:
                ((TextRowHolder) holder).bind("Fall of wickets", card.getFallOfWickets());
                break;
            // Heading rows pass an empty value so that a recycled text row drops the value it
            // showed before.
            case HEADING_BOWLING:
                ((TextRowHolder) holder).bind("Bowling", "");
                break;
            default:
                ((TextRowHolder) holder).bind("Batting", "");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * The title and value views are looked up once per holder and reused on every bind.
     */
    static class TextRowHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvValue;

        TextRowHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvValue = itemView.findViewById(R.id.tv_value);
        }

        void bind(String title, String value) {
            tvTitle.setText(title);
            tvValue.setText(value);
        }
    }
}
