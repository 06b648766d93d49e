/*
 * Checks main() end to end by swapping standard input and output for byte buffers, running it once
 * per test, and comparing the lines printed after the prompt.
 */
package eng.mar.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * Runs the dictionary as a user does, through main() and the real word lists.
 */
public class MenuTest {

    /**
     * Feeds the given lines to main() and gives back what it printed after its prompt.
     */
    private static List<String> run(String input) throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            // This stream's charset never applies, because main() wraps it and writes bytes it has
            // already encoded as UTF-8.
            System.setOut(new PrintStream(printed, true, StandardCharsets.US_ASCII));
            Menu.main(new String[0]);
        } finally {
            // Restoring in finally keeps later tests on the real streams even if main() throws.
            System.setIn(stdin);
            System.setOut(stdout);
        }
        List<String> lines = Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\\R"));
        // The first line is always the prompt, so it is dropped.
        return lines.subList(1, lines.size());
    }

    @Test
    public void mainLooksUpWordsFromBothLists() throws Exception {
        // The five input lines give five output lines: the blank line prints nothing, the padded
        // line is trimmed before lookup, and "up to" prints its two entries in load order.
        assertEquals(Arrays.asList(
                "एक (ek)",
                "\"xyzzy\" is not in the dictionary.",
                "झूम लेन्स (jhhoom lens)",
                "अप जा (ap jaa)",
                "पर्यंत (prymth)"),
                run("a\nxyzzy\n\n  zoom lens \nup to\n"));
    }

    @Test
    public void repeatedEntryIsKeptOnceAndDifferingEntriesAreAllKept() throws Exception {
        assertEquals(Arrays.asList(
                "एकक (ekk)",
                "ऐक्य (aiky)",
                "अनलॉक (anloak)",
                "अनलॉक (anlak)",
                "उघडा (ughdaa)"),
                run("unit\nunlock\n"));
    }
}
