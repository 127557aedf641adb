/*
 * Checks that PSM's natural ordering by score and the CompareXCorr comparator on XCorr both sort
 * highest first.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PSMTest {

    static final double[] VALUES = {2.1, 1.2, 4.4, 0.3};
    /**
     * The same four values in descending order serve as the expected result for both tests.
     */
    static final double[] HIGHEST_FIRST = {4.4, 2.1, 1.2, 0.3};

    @Test
    public void sortsByScoreHighestFirst() {
        List<PSM> psms = new ArrayList<PSM>();
        for (double v : VALUES) {
            psms.add(new PSM(v, false));
        }
        Collections.sort(psms);
        for (int i = 0; i < psms.size(); i++) {
            // A delta of zero requires exact equality, which holds because the sorted values are
            // the stored ones.
            assertEquals(HIGHEST_FIRST[i], psms.get(i).score, 0);
        }
    }

    @Test
    public void sortsByXCorrHighestFirst() {
        List<PSM> psms = new ArrayList<PSM>();
        for (double v : VALUES) {
            // Only XCorr is set here, so the comparator alone decides the order.
            PSM psm = new PSM();
            psm.XCorr = v;
            psms.add(psm);
        }
        Collections.sort(psms, new PSM.CompareXCorr());
        for (int i = 0; i < psms.size(); i++) {
            assertEquals(HIGHEST_FIRST[i], psms.get(i).XCorr, 0);
        }
    }
}
