// Stand-in for Play Games' achievements client: keeps the ids of the achievements unlocked.
package d.c.b.b.i.i;

import java.util.ArrayList;
import java.util.List;

public class n implements d.c.b.b.h.a {
    public static final List<String> unlocked = new ArrayList<>();

    public void f(String achievementId) {
        // Only records the id; Play Games unlocks it on the server.
        unlocked.add(achievementId);
    }

    public void b(int method, m0 call) {
        f(call.a);
    }
}
