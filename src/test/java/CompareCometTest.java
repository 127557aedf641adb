/*
 * Runs CompareComet.main on two small tab-separated files that each start with a header line, with
 * standard output captured. It then checks which keys land, in which order, in each file of the
 * same subfolder, and checks the exact console text.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CompareCometTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a twelve-field tab-separated line with the key first, col2 third and the peptide
     * last; the other fields are fixed filler.
     */
    static String row(String key, String col2, String pept) {
        return key + "\t1\t" + col2 + "\t3\t0.01\t2.5\t6\t7\t8\t9\t10\t" + pept;
    }

    File write(String name, String... rows) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), Arrays.asList(rows));
        return f;
    }

    List<String> keys(String name) throws Exception {
        List<String> keys = new ArrayList<String>();
        // Only the first tab field of each line is kept, so the assertions compare keys and their
        // order.
        for (String s : Files.readAllLines(new File(tmp.getRoot(), "same/" + name).toPath())) {
            keys.add(s.split("\t")[0]);
        }
        return keys;
    }

    @Test
    public void sortsPairedRowsIntoSameDifferingAndOnlyFiles() throws Exception {
        // The first file holds k5 twice and the second holds k1 twice; the second k1 row is
        // expected in only2.txt after k4.
        File first = write("first.txt", "header",
                row("k1", "2", "PEPTIDEL"),
                row("k2", "2", "AAAK"),
                row("k3", "2", "GGGK"),
                row("k5", "2", "XXXK"),
                row("k5", "2", "YYYK"),
                row("k6", "1", "MMMK"));
        File second = write("second.txt", "header",
                row("k1", "2", "PEPTIDEI"),
                row("k2", "2", "CCCK"),
                row("k4", "2", "HHHK"),
                row("k5", "2", "YYYK"),
                row("k6", "3", "NNNK"),
                row("k1", "2", "PEPTIDEI"));
        // The outputs are read from this subfolder, so it is created before main runs.
        tmp.newFolder("same");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush sends every print to the buffer, and the finally block restores the console
        // even if main throws.
        System.setOut(new PrintStream(out, true));
        try {
            CompareComet.main(new String[]{first.getPath(), second.getPath(), tmp.getRoot().getPath()});
        } finally {
            System.setOut(console);
        }

        assertEquals(Arrays.asList("k1", "k5"), keys("same1.txt"));
        assertEquals(Arrays.asList("k1", "k5"), keys("same2.txt"));
        assertEquals(Arrays.asList("k2", "k6"), keys("only1diff.txt"));
        assertEquals(Arrays.asList("k2", "k6"), keys("only2diff.txt"));
        assertEquals(Arrays.asList("k3"), keys("only1.txt"));
        assertEquals(Arrays.asList("k4", "k1"), keys("only2.txt"));
        // The console text must begin with both k2 rows and a blank line, followed by
        // tab-separated number lines that are compared literally.
        assertEquals(row("k2", "2", "AAAK") + "\n" + row("k2", "2", "CCCK") + "\n\n"
                + "1\t1\n" + "3\t2\t4\n" + "2\n" + "1\t2\n", out.toString());
    }
}
