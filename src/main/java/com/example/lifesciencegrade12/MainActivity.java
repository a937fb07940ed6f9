/*
 * Builds a fixed, in-memory catalogue of study topics and shows it as a scrolling list when the
 * activity starts. Each Topic holds a title, a term-and-paper label and an ordered list of
 * Sections, and each Section holds a heading and an ordered list of integer IDs. All the work
 * happens once in onCreate, in a set order: inflate the layout, assemble the data, look up the
 * RecyclerView, give it a layout manager, and then attach a TopicAdapter that receives the data
 * and this activity. The only state kept on the instance is the recyclerView field; the topic list
 * lives only in a local variable and inside the adapter.
 */
package com.example.lifesciencegrade12;

import data.Section;
import data.Topic;
import data.TopicAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import static kotlin.collections.CollectionsKt.listOf;

/**
 * Declared final, so no subclass can override onCreate or add to how the list is built. Android
 * creates and drives this activity, so its constructor is never called directly.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * Stays null until onCreate runs and assigns it from the inflated layout. It is public and
     * non-final, so other code holding the activity could read it or replace it after creation.
     * Replacing it would not move the adapter or layout manager, which stay on the original view.
     */
    public RecyclerView recyclerView;

    /**
     * Builds everything from constants every time the activity is created, including re-creation
     * after a configuration change, so nothing here restores state from savedInstanceState beyond
     * what the superclass does. Kotlin's listOf keeps the order of its arguments, so topics,
     * sections and IDs reach the adapter in exactly the order written. For example, the "Process
     * of Meiosis" section ends with 2131231103 after 2131231111 because it is listed that way, not
     * because of any sorting. The one-argument calls such as listOf(2131231272) use Kotlin's
     * single-element overload, which still yields a List of one Integer. The lists listOf returns
     * are read-only, so the adapter cannot add or remove entries through the List interface.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before any other activity work, because AppCompatActivity sets up its delegate
        // and theme here. Android throws an exception if an activity's onCreate never reaches the
        // superclass call.
        super.onCreate(savedInstanceState);
        // Must come before findViewById below: until the layout is inflated, the lookup of
        // R.id.rv_list would return null, and the setLayoutManager call would then throw a
        // NullPointerException. The layout therefore has to contain a RecyclerView with the id
        // rv_list, or the same failure occurs.
        setContentView(R.layout.activity_main);

        // Initialize the data model for all 9 topics; each section lists the drawable pages it shows
        List<Topic> data = listOf(new Topic[]{
                new Topic("DNA: Code of Life", "Term 1 (Paper 2)", listOf(new Section[]{
                        new Section("Examination Guideline 2024", listOf(new Integer[]{2131230988, 2131230989, 2131230990})),
                        new Section("Structure of a cell", listOf(new Integer[]{2131231235, 2131231236, 2131231237})),
                        new Section("DNA Molecule and functions", listOf(new Integer[]{2131230909, 2131230910, 2131230911, 2131230912})),
                        new Section("DNA Replication", listOf(new Integer[]{2131230916, 2131230917, 2131230918, 2131230919})),
                        new Section("DNA Profiling", listOf(new Integer[]{2131230913, 2131230914, 2131230915})),
                        new Section("RNA molecule and functions", listOf(new Integer[]{2131231238, 2131231239, 2131231240, 2131231241})),
                        new Section("Protein Synthesis", listOf(new Integer[]{2131231220, 2131231221, 2131231222, 2131231223})),
                        new Section("Biological terms", listOf(new Integer[]{2131230906, 2131230907, 2131230908})),
                })),

                new Topic("Meiosis", "Term 1 (Paper 2)", listOf(new Section[]{
                        new Section("Examination guideline", listOf(new Integer[]{2131231115, 2131231116, 2131231117})),
                        new Section("Introduction to Meiosis", listOf(new Integer[]{2131231064, 2131231065, 2131231066, 2131231067, 2131231068, 2131231069, 2131231070})),
                        new Section("Process of Meiosis", listOf(new Integer[]{2131231102, 2131231104, 2131231105, 2131231106, 2131231107, 2131231108, 2131231109, 2131231110, 2131231111, 2131231103})),
                        new Section("Abnormal meiosis", listOf(new Integer[]{2131231183, 2131231184, 2131231185})),
                        new Section("Biological terms", listOf(new Integer[]{2131231112, 2131231113, 2131231114})),
                })),

                new Topic("Reproductive strategy in vertebrate", "Term 1 (Paper 1)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(2131231272)),
                        new Section("Fertilisation Strategies", listOf(new Integer[]{2131230960, 2131230961, 2131230962, 2131230963})),
                        new Section("Amnion egg", listOf(new Integer[]{2131230843, 2131230844, 2131230845, 2131230846, 2131230847})),
                        new Section("Biological terms", listOf(new Integer[]{2131231233, 2131231234})),
                })),

                new Topic("Human reproduction", "Term 1 (Paper 1)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(new Integer[]{2131231226, 2131231227, 2131231228, 2131231229, 2131231230})),
                        new Section("Introduction", listOf(new Integer[]{2131231231, 2131231232})),
                        new Section("Male Reproductive System", listOf(new Integer[]{2131231088, 2131231089, 2131231090, 2131231091})),
                        new Section("Female Reproductive System", listOf(new Integer[]{2131230957, 2131230958, 2131230959})),
                        new Section("Gametogenesis", listOf(new Integer[]{2131230967, 2131230968, 2131230969, 2131230970, 2131230971})),
                        new Section("Menstrual Cycle", listOf(new Integer[]{2131231119, 2131231120, 2131231121, 2131231122, 2131231123, 2131231124, 2131231125})),
                        new Section("Fertilisation and Zygote development", listOf(new Integer[]{2131231274, 2131231275, 2131231276})),
                        new Section("Implantation and gestation", listOf(new Integer[]{2131230964, 2131230965, 2131230966})),
                        new Section("Biological terms", listOf(new Integer[]{2131231021, 2131231022, 2131231023, 2131231024, 2131231025, 2131231026, 2131231027})),
                })),

                new Topic("Genetics and Inheritance", "Term 1 & 2 (Paper 2)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(new Integer[]{2131230981, 2131230982, 2131230983, 2131230984, 2131230985})),
                        new Section("Introduction", listOf(2131231118)),
                        new Section("Concept of Inheritance", listOf(new Integer[]{2131230892, 2131230893, 2131230894, 2131230895, 2131230896})),
                        new Section("Monohybrid crossing", listOf(new Integer[]{2131231126, 2131231127, 2131231128, 2131231129, 2131231130, 2131231131, 2131231132, 2131231133, 2131231134})),
                        new Section("Sex Determination", listOf(new Integer[]{2131231242, 2131231243, 2131231244, 2131231245})),
                        new Section("Sex Link Inheritance", listOf(new Integer[]{2131231246, 2131231247, 2131231248, 2131231249})),
                        new Section("Blood Grouping", listOf(new Integer[]{2131230853, 2131230854, 2131230855, 2131230856})),
                        new Section("Dihybrid crossing", listOf(new Integer[]{2131230902, 2131230903, 2131230904, 2131230905})),
                        new Section("Pedigree diagram", listOf(new Integer[]{2131231204, 2131231205, 2131231206, 2131231207})),
                        new Section("Mutations", listOf(new Integer[]{2131231172, 2131231173, 2131231174, 2131231175, 2131231176})),
                        new Section("Genetic Engineering", listOf(new Integer[]{2131230972, 2131230973, 2131230974, 2131230975, 2131230976})),
                        new Section("Biological terms", listOf(new Integer[]{2131230977, 2131230978, 2131230979, 2131230980})),
                })),
                new Topic("Human Responding to Environment", "Term 2 (Paper 1)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(new Integer[]{2131231028, 2131231029, 2131231030, 2131231031, 2131231032})),
                        new Section("Introduction", listOf(new Integer[]{2131231033, 2131231034, 2131231035, 2131231036, 2131231037, 2131231038})),
                        new Section("Central Nervous System (CNS)", listOf(new Integer[]{2131230870, 2131230871, 2131230872})),
                        new Section("Nerves: Motor, Sensory, Inter-neuron", listOf(new Integer[]{2131231178, 2131231179, 2131231180, 2131231181, 2131231182})),
                        new Section("Reflex arc", listOf(new Integer[]{2131231224, 2131231225})),
                        new Section("Human Eye", listOf(new Integer[]{2131231011, 2131231013, 2131231014, 2131231015, 2131231016, 2131231017, 2131231018, 2131231019, 2131231020, 2131231012})),
                        new Section("Human Ear", listOf(new Integer[]{2131231004, 2131231005, 2131231006, 2131231007, 2131231008, 2131231009, 2131231010})),
                        new Section("Biological terms", listOf(new Integer[]{2131231039, 2131231040, 2131231041, 2131231042})),
                })),
                new Topic("Endocrine System and Homeostasis", "Term 2 & 3 (Paper 1)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(new Integer[]{2131230920, 2131230921, 2131230922})),
                        new Section("Endocrine System", listOf(new Integer[]{2131230923, 2131230925, 2131230926, 2131230927, 2131230928, 2131230929, 2131230930, 2131230931, 2131230932, 2131230924})),
                        new Section("Negative Feedback Mechanisms", listOf(new Integer[]{2131230947, 2131230949, 2131230950, 2131230951, 2131230952, 2131230953, 2131230954, 2131230955, 2131230956, 2131230948})),
                        new Section("Thermoregulation", listOf(new Integer[]{2131231265, 2131231266, 2131231267, 2131231268})),
                        new Section("Biological terms", listOf(new Integer[]{2131230991, 2131230992, 2131230993, 2131230994})),
                })),
                new Topic("Plant Responding To Environment", "Term 3 (Paper 1)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(new Integer[]{2131231208, 2131231209})),
                        new Section("Plant Hormones", listOf(new Integer[]{2131231212, 2131231213, 2131231214, 2131231215, 2131231216, 2131231217})),
                        new Section("Plant defence mechanisms", listOf(new Integer[]{2131231210, 2131231211})),
                        new Section("Biological terms", listOf(new Integer[]{2131231218, 2131231219}))
                })),
                new Topic("Evolution", "Term 3 (Paper 2)", listOf(new Section[]{
                        new Section("Examination Guideline", listOf(new Integer[]{2131230936, 2131230937, 2131230938, 2131230939, 2131230940})),
                        new Section("Introduction", listOf(new Integer[]{2131230941, 2131230942})),
                        new Section("Evidence of Evolution", listOf(new Integer[]{2131230933, 2131230934, 2131230935})),
                        new Section("Causes of variation", listOf(new Integer[]{2131230865, 2131230866, 2131230867, 2131230868, 2131230869})),
                        new Section("Theories of Evolution", listOf(new Integer[]{2131231258, 2131231259, 2131231260, 2131231261, 2131231262, 2131231263, 2131231264})),
                        new Section("Speciation", listOf(new Integer[]{2131231250, 2131231251, 2131231252, 2131231253, 2131231254, 2131231255, 2131231256})),
                        new Section("Human vs African apes", listOf(new Integer[]{2131230995, 2131230996, 2131230997, 2131230998, 2131230999, 2131231000, 2131231001, 2131231002, 2131231003})),
                        new Section("Lines of evidence that support common ancestry", listOf(new Integer[]{2131231071, 2131231072, 2131231073, 2131231074, 2131231075, 2131231076})),
                        new Section("Out of Africa", listOf(new Integer[]{2131231201, 2131231202, 2131231203})),
                        new Section("Biological terms", listOf(new Integer[]{2131230943, 2131230944, 2131230945, 2131230946})),
                })),
        });

        // Find  RecyclerView
        recyclerView = findViewById(R.id.rv_list);
        // A RecyclerView with no layout manager lays out no items, so this call has to happen
        // before the list can show anything. LinearLayoutManager built from only a Context
        // arranges items in a single vertical column, one topic after another in list order.
        // Passing the activity as the Context ties the manager to this activity's lifetime. The
        // adapter is attached only after this, so the first layout pass already has both pieces in
        // place. The last argument to TopicAdapter, the constant 1, is passed through unchanged,
        // and only TopicAdapter's own code determines what it controls.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Create the adapter
        TopicAdapter adapter = new TopicAdapter(data, this, 1);

        // Set the adapter to the RecyclerView
        recyclerView.setAdapter(adapter);

    }
}
