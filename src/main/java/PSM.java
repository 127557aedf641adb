/*
 * Holds one result row plus its parsed scores and peptide strings. compareTo orders rows by score,
 * highest first, and CompareXCorr orders them by XCorr, highest first.
 */
import java.util.Comparator;

public class PSM implements Comparable<PSM>{

    String line;

    int index;
    int rank;
    double XCorr;
    boolean decoy;
    double evalue;
    double score;
    boolean TD;

    String stpept;

    String pept;
    String origin;

    public PSM(){


    }

    public PSM(double s, boolean td){
        score=s;
        this.TD=td;
    }
    public PSM(String pept, String origin){
        this.pept=pept;
        this.origin=origin;
    }

    @Override
    public int compareTo(PSM other) {
        // A higher score returns -1, so sorting puts 3.0 before 1.0. A NaN score compares as equal
        // to any value.
        if(score<other.score)
            return 1;
        else if(score>other.score)
            return -1;
        else
            return 0;
    }
    /**
     * Higher XCorr sorts first, so sorting gives descending XCorr.
     */
    public static class CompareXCorr implements Comparator<PSM> {
        @Override
        public int compare(PSM o1, PSM o2) {
            if(o1.XCorr>o2.XCorr)
                return -1;
            else if (o1.XCorr<o2.XCorr)
                return 1;
            return 0;
        }
    }
}
