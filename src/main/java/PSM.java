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

    /**
     * Higher score sorts first, so sorting gives descending score.
     */
    @Override
    public int compareTo(PSM am) {
        if(score<am.score)
            return 1;
        else if(score>am.score)
            return -1;
        else
            return 0;
    }
    /**
     * Orders by stpept parsed as a number, highest first. A null or non-numeric stpept throws
     * during the sort.
     */
    public static class CompareXCorr implements Comparator<PSM> {
        @Override
        public int compare(PSM o1, PSM o2) {
            if(Double.parseDouble(o1.stpept)>Double.parseDouble(o2.stpept))
                return -1;
            else if (Double.parseDouble(o1.stpept)<Double.parseDouble(o2.stpept))
                return 1;
            return 0;
        }
    }
}
