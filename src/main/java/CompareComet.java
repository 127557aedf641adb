/*
 * Compares two tab-separated result files that share a first-column key, each starting with a
 * header row that is skipped. Rows from the first file are loaded into a map. Each row of the
 * second file is then looked up by key, and the peptide in column 11 of the two rows is compared.
 * Matched keys are removed from the map, so what remains afterwards is the set of rows found only
 * in the first file. Rows are written to six files under args[2]/same/, and summary counts are
 * printed.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

public class CompareComet {

    public static void main( String[] args ) throws IOException {

        String fileName1 = args[0];
        String fileName2 = args[1];

        BufferedReader br1 = new BufferedReader(new FileReader(fileName1));
        HashMap<String, PSM> spectra1 = new HashMap<String, PSM>();
        // The first readLine discards the header row, so the loop starts at the data rows.
        String s = br1.readLine();
        while ((s=br1.readLine()) != null) {
            String sa[] = s.split("\t");
            String key = sa[0];
            PSM psm = new PSM();
            psm.line = s;
            psm.rank = 1;
            psm.XCorr = Double.parseDouble(sa[5]);
            psm.evalue = Double.parseDouble(sa[4]);
            // A duplicate key replaces the earlier row, so only the last row per key is compared.
            spectra1.put(key,psm);
        }
        br1.close();


        BufferedReader br2 = new BufferedReader(new FileReader(fileName2));

        int matched2 = 0;
        int unmatched2= 0;
        int diff = 0;

        // FileWriter throws IOException if the directory args[2]/same does not already exist.
        PrintWriter pwSame1 = new PrintWriter(new BufferedWriter(new FileWriter(args[2] + "/same/" + "same1.txt")));
        PrintWriter pwSame2 = new PrintWriter(new BufferedWriter(new FileWriter(args[2] + "/same/" + "same2.txt")));
        PrintWriter pwOnly1 = new PrintWriter(new BufferedWriter(new FileWriter(args[2] + "/same/" + "only1.txt")));
        PrintWriter pwOnly2 = new PrintWriter(new BufferedWriter(new FileWriter(args[2] + "/same/" + "only2.txt")));
        PrintWriter pwDiff1 = new PrintWriter(new BufferedWriter(new FileWriter(args[2] + "/same/" + "only1diff.txt")));
        PrintWriter pwDiff2 = new PrintWriter(new BufferedWriter(new FileWriter(args[2] + "/same/" + "only2diff.txt")));
        s = br2.readLine();
        int highN=0;
        int lowN=0;
        while ((s=br2.readLine()) != null) {
            String sa[] = s.split("\t");
            String key = sa[0];
            PSM psm2 = new PSM();
            psm2.line = s;
            psm2.XCorr = Double.parseDouble(sa[5]);
            psm2.evalue = Double.parseDouble(sa[4]);
            PSM psm1 = spectra1.get(key);
            if(psm1==null){
                unmatched2++;
                pwOnly2.println(s);
            }else{
                matched2++;
                // leucine and isoleucine are treated as the same residue
                String pep1 = psm1.line.split("\t")[11].replaceAll("L", "I");
                String pep2 = sa[11].replaceAll("L", "I");
                if(!pep1.equals(pep2)){
                    // When column 2 also agrees, both rows are echoed to stdout with a blank line
                    // after them.
                    if(psm1.line.split("\t")[2].equals(sa[2])){
                        System.out.println(psm1.line);
                        System.out.println(s);
                        System.out.println();
                    }
                    // highN counts mismatches whose first-file column 2 is exactly "2", and lowN
                    // counts all other mismatches.
                    if(psm1.line.split("\t")[2].equals("2")){
                        highN++;
                    }else{
                        lowN++;
                    }
                    pwDiff1.println(psm1.line);
                    pwDiff2.println(s);
                    diff++;
                }else{
                    pwSame1.println(psm1.line);
                    pwSame2.println(s);
                }

                // Removing the key means a repeated key in the second file is counted as
                // unmatched.
                spectra1.remove(key);
            }
        }
        System.out.println(highN+"\t"+lowN);
        br2.close();
        pwOnly2.close();
        pwDiff1.close();
        pwDiff2.close();
        pwSame1.close();
        pwSame2.close();

        // HashMap iteration order is unspecified, so the rows in only1.txt are in no particular
        // order.
        for(String k:spectra1.keySet()){
            pwOnly1.println(spectra1.get(k).line);
        }

        pwOnly1.close();

        System.out.println(spectra1.size()+diff+"\t"+(matched2-diff)+"\t"+(unmatched2+diff));
        System.out.println(diff);
        System.out.println(spectra1.size()+"\t"+unmatched2);


    }


}
