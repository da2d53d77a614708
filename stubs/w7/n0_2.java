// Stand-in for the Firebase realtime database registration manager (short name as the app calls it).
package w7;

import java.util.HashMap;
import java.util.List;

public class n0_2 {
    public static final n0_2 b = new n0_2();

    /** Registrations filed under their own key, and under the default query's key for their path. */
    public final HashMap<f_2, List<f_2>> a = new HashMap<>();
}
