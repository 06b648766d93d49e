/*
 * Keeps an in-memory English-to-Marathi dictionary and answers lookups read from standard input.
 * Entries arrive only through loadrecords(), so the startup calls in main() must finish before the
 * read loop begins. After that, lookup() reads the shared static map and main() prints each
 * result.
 */
package eng.mar.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the dictionary's entries and starts the program. The word lists pass their entries to
 * loadrecords(), and main() loads both lists, then looks up English words read from standard
 * input.
 */
public class Menu {

    /**
     * Maps each English headword to its entries in load order. An entry is the Marathi text
     * followed by its transliteration.
     */
    private static final Map<String, Set<List<String>>> records = new HashMap<>();

    /**
     * Keeps one entry under its English headword, after the entries already held for it. An entry
     * whose three arguments equal one already held is kept once.
     */
    static void loadrecords(String english, String marathi, String transliteration) {
        // The first entry for a headword creates its insertion-ordered set. List.of compares by
        // content, so adding an identical pair again changes nothing, and a null Marathi or
        // transliteration throws NullPointerException.
        records.computeIfAbsent(english, k -> new LinkedHashSet<>()).add(List.of(marathi, transliteration));
    }

    /**
     * Gives the entries of the English headword in load order, or none if the dictionary lacks it.
     */
    static Set<List<String>> lookup(String english) {
        // Returns the stored set itself rather than a copy, so a caller's change alters the
        // dictionary. Matching is exact and case-sensitive, so "A" does not find "a".
        return records.getOrDefault(english, Collections.emptySet());
    }

    /**
     * Loads both word lists, then reads English words from standard input, one a line, until the
     * input ends. The whole trimmed line is the headword. Each translation is printed on a line of
     * its own as "Marathi (transliteration)". Input and output are UTF-8 whatever the locale.
     */
    public static void main(String[] args) throws IOException {
        // Both calls come before the first readLine, so any entries they add are already in place
        // when lookups start.
        OtherRecords.check();
        OtherRecords9.check();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Autoflush sends each answer out before the next readLine blocks.
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        out.println("Type an English word a line; end the input to quit.");
        String line;
        while ((line = in.readLine()) != null) {
            // A blank line prints neither a translation nor the not-found message.
            if (line.isBlank()) {
                continue;
            }
            String english = line.trim();
            Set<List<String>> entries = lookup(english);
            if (entries.isEmpty()) {
                out.println("\"" + english + "\" is not in the dictionary.");
            }
            for (List<String> entry : entries) {
                out.println(entry.get(0) + " (" + entry.get(1) + ")");
            }
        }
    }
}
