/*
 * Binds topics into RecyclerView rows, each showing a title, a term and a hidden list of section
 * lines. A row click flips that row's flag in a flag array indexed by position. onBindViewHolder
 * reapplies the flag, so a recycled view shows the state of the topic it now holds. A section
 * click builds a grid of that section's page images on the spot and shows it in a dialog. The flag
 * array is sized once from the topic list in the constructor, so the two must stay the same
 * length.
 */
package data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lifesciencegrade12.R;

import java.util.List;

/**
 * One row a topic: its title and term. Tapping a row shows its sections under it, or hides them
 * again; tapping a section opens a dialog with its pages in {@code columns} columns.
 */
public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {
    private final List<Topic> topics;
    private final Context context;
    /**
     * Column count for the page grid in every dialog this adapter opens.
     */
    private final int columns;
    /** Which rows show their sections, by position, so that a recycled row keeps its state. */
    private final boolean[] expanded;

    public TopicAdapter(List<Topic> topics, Context context, int columns) {
        this.topics = topics;
        this.context = context;
        this.columns = columns;
        // One flag per topic, all false at first, so every row starts with its sections hidden.
        this.expanded = new boolean[topics.size()];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false));
        // Set once per holder, the listener reads the position at click time, so it still acts on
        // the right topic after the holder is rebound.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            expanded[position] = !expanded[position];
            // Only visibility changes here; the section lines were already added by
            // onBindViewHolder.
            holder.sections.setVisibility(expanded[position] ? View.VISIBLE : View.GONE);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Topic topic = topics.get(position);
        holder.title.setText(topic.title);
        holder.term.setText(topic.term);
        // A recycled holder still carries the previous topic's section lines, so they are cleared
        // before this topic's lines are added.
        holder.sections.removeAllViews();
        for (Section section : topic.sections) {
            TextView line = new TextView(context);
            line.setText(section.title);
            line.setPadding(32, 24, 0, 24);
            // Each lambda captures its own section, so every line opens only its own pages.
            line.setOnClickListener(v -> showPages(section));
            holder.sections.addView(line);
        }
        // This must run on every bind, because a recycled holder keeps the visibility left by the
        // topic it showed before.
        holder.sections.setVisibility(expanded[position] ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /** Shows the section's pages, in order, each the full width of its column. */
    private void showPages(Section section) {
        // A new grid and dialog are built on each tap, and nothing is kept between taps.
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(columns);
        for (int page : section.pages) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setImageResource(page);
            // An undefined row and column let the grid place images left to right and wrap after
            // columns. Column weight 1 with width 0 splits the width equally, so with 2 columns
            // each image gets half and adjustViewBounds sets its height from its aspect ratio.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(image, params);
        }
        // The grid is wrapped in a ScrollView so that a section with more pages than fit on screen
        // can scroll.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(grid);
        new AlertDialog.Builder(context).setTitle(section.title).setView(scroll).show();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView term;
        final LinearLayout sections;

        /**
         * Looks up the three views once per inflated row, so binding never searches the view tree.
         */
        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            term = itemView.findViewById(R.id.tv_term);
            sections = itemView.findViewById(R.id.ll_sections);
        }
    }
}
