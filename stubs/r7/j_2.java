// Stand-in for the Firebase realtime database task that adds a registration to the query's repo (short name as the app calls it).
package r7;

import w7.f_2;

public class j_2 implements Runnable {
    private final k_2 query;
    private final f_2 registration;

    public j_2(k_2 query, f_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventRegistration(registration);
    }
}
