/*
 * Robolectric tests that launch the launcher activity and drive its topic list as a user would:
 * they scroll rows into view, click rows and section lines, and read back titles, terms, section
 * lines and dialog contents. After every action, idle drains the main looper so that layout passes
 * and posted work finish before any view is read. StartApp reuses start.
 */
package com.example.lifesciencegrade12;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Starts the activity that the manifest names for the launcher, as the launcher does. */
    static MainActivity start() throws Exception {
        // The activity comes from the manifest's launch intent, not from a hard-coded name, so the
        // test fails if the launcher entry points elsewhere. The cast fails unless that activity
        // is MainActivity. setup() takes the activity through create, start and resume and makes
        // it visible.
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activity =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity started = (MainActivity) Robolectric.buildActivity(activity, launch).setup().get();
        idle();
        return started;
    }

    private static void idle() {
        // Runs everything queued on the main looper, such as RecyclerView layout passes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls topic row {@code position} into view and returns it. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the row is
        // scrolled to and the looper drained first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startListsTheNineTopicsWithTheirTerms() throws Exception {
        RecyclerView list = start().recyclerView;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            shown.add(text(row, R.id.tv_title) + " / " + text(row, R.id.tv_term));
        }
        assertEquals(Arrays.asList(
                "DNA: Code of Life / Term 1 (Paper 2)",
                "Meiosis / Term 1 (Paper 2)",
                "Reproductive strategy in vertebrate / Term 1 (Paper 1)",
                "Human reproduction / Term 1 (Paper 1)",
                "Genetics and Inheritance / Term 1 & 2 (Paper 2)",
                "Human Responding to Environment / Term 2 (Paper 1)",
                "Endocrine System and Homeostasis / Term 2 & 3 (Paper 1)",
                "Plant Responding To Environment / Term 3 (Paper 1)",
                "Evolution / Term 3 (Paper 2)"), shown);
    }

    @Test
    public void tappingATopicShowsItsSectionsAndTappingAgainHidesThem() throws Exception {
        RecyclerView list = start().recyclerView;
        View row = row(list, 1);
        ViewGroup sections = row.findViewById(R.id.ll_sections);
        // Every row starts with its sections hidden.
        assertEquals(View.GONE, sections.getVisibility());

        row.performClick();
        assertEquals(View.VISIBLE, sections.getVisibility());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            titles.add(((TextView) sections.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("Examination guideline", "Introduction to Meiosis",
                "Process of Meiosis", "Abnormal meiosis", "Biological terms"), titles);
        // Other rows keep their sections hidden, also once scrolled away and back.
        assertEquals(View.GONE, row(list, 8).findViewById(R.id.ll_sections).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ll_sections).getVisibility());

        // The row is looked up again, because scrolling may have bound row 1 to a different view
        // than the one found earlier.
        row(list, 1).performClick();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_sections).getVisibility());
    }

    /**
     * Taps every section of every topic: each opens a dialog titled with the section's title that
     * shows its pages, and each page is the placeholder file named after its own id, so an id
     * that a change of resources shifts fails here.
     */
    @Test
    public void tappingASectionShowsItsOwnPagesInOrder() throws Exception {
        RecyclerView list = start().recyclerView;
        // Keys are "topic title / section title", so sections with the same title under different
        // topics stay apart. A repeated key would overwrite the earlier entry.
        Map<String, List<Integer>> pages = new HashMap<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // The row is opened here and clicked again at the end of the loop, so each row is left
            // closed as it started.
            row.performClick();
            ViewGroup sections = row.findViewById(R.id.ll_sections);
            for (int j = 0; j < sections.getChildCount(); j++) {
                TextView section = (TextView) sections.getChildAt(j);
                section.performClick();
                // Lets the dialog finish showing before its views are read.
                idle();
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertEquals(section.getText(),
                        ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
                List<Integer> shown = new ArrayList<>();
                ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
                // The dialog's custom frame holds the ScrollView from showPages, and the
                // ScrollView's only child is the grid.
                GridLayout grid = (GridLayout) ((ViewGroup) custom.getChildAt(0)).getChildAt(0);
                for (int k = 0; k < grid.getChildCount(); k++) {
                    ImageView image = (ImageView) grid.getChildAt(k);
                    // The shadow reports the resource id the drawable was loaded from.
                    int id = shadowOf(image.getDrawable()).getCreatedFromResId();
                    // Each page's entry name must be "a" plus the id's low 12 bits as three hex
                    // digits. For example, an id whose low bits are 0x07e must be named a07e, so
                    // an id shifted by a resource change breaks this.
                    assertEquals(String.format("a%03x", id & 0xfff),
                            list.getResources().getResourceEntryName(id));
                    // Every page drawable is expected to have the same intrinsic size.
                    assertEquals(60, image.getDrawable().getIntrinsicWidth());
                    assertEquals(84, image.getDrawable().getIntrinsicHeight());
                    shown.add(id);
                }
                pages.put(text(row, R.id.tv_title) + " / " + section.getText(), shown);
                dialog.dismiss();
            }
            row.performClick();
        }
        // Spot-checks the exact ids, and their order, for three sections.
        assertEquals(Arrays.asList(2131231102, 2131231104, 2131231105, 2131231106, 2131231107,
                        2131231108, 2131231109, 2131231110, 2131231111, 2131231103),
                pages.get("Meiosis / Process of Meiosis"));
        assertEquals(Arrays.asList(2131231272),
                pages.get("Reproductive strategy in vertebrate / Examination Guideline"));
        assertEquals(Arrays.asList(2131230964, 2131230965, 2131230966),
                pages.get("Human reproduction / Implantation and gestation"));
        // Counts distinct ids across all sections, so a page shared by two sections counts once.
        HashSet<Integer> distinct = new HashSet<>();
        pages.values().forEach(distinct::addAll);
        assertEquals(295, distinct.size());
    }
}
