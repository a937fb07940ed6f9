/*
 * Holds one section's title and its page drawable ids; the list is kept by reference, and
 * TopicAdapter reads it when a section is tapped.
 */
package data;

import java.util.List;

/** A section of a topic: its title and the drawable ids of its pages, in the order they show. */
public final class Section {
    public final String title;
    public final List<Integer> pages;

    public Section(String title, List<Integer> pages) {
        this.title = title;
        this.pages = pages;
    }
}
