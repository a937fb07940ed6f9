/*
 * Holds one topic's title, term label and ordered sections; TopicAdapter reads these fields to
 * fill a row and its section lines.
 */
package data;

import java.util.List;

/** A study topic: its title, the term it is examined in, and its sections in order. */
public final class Topic {
    public final String title;
    public final String term;
    public final List<Section> sections;

    public Topic(String title, String term, List<Section> sections) {
        this.title = title;
        this.term = term;
        this.sections = sections;
    }
}
