/*
 * The job of a launched coroutine (what ku0.P returns); it adds nothing to va2.
 */
package unnamed;

import kotlinx.coroutines.Job;

public class j74 extends va2 {
    public j74(Job job) {
        super(job);
    }
}
