/*
 * Checks how AssistTask turns the link action type of a MobAssistTask into its result type, and
 * how an error state overrides that type. task builds a MobAssistTask with a fixed reward of 30
 * and a duration of 15 and wraps it.
 */
package assist;

import static org.junit.Assert.assertEquals;

import com.youth.mob.basic.manager.assist.bean.MobAssistTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How an assist task's link action type becomes the kind of task the market screen runs. */
@RunWith(RobolectricTestRunner.class)
public class AssistTaskTest {

    private static AssistTask task(String actionType) {
        MobAssistTask mob = new MobAssistTask();
        mob.setId("t1");
        mob.setLinkActionType(actionType);
        mob.setTaskRewardAmount(30);
        mob.setTaskDuration(15);
        return new AssistTask(mob);
    }

    @Test
    public void actionTypesMapExactlyAndAnErrorForcesUnknown() {
        assertEquals(AssistTask.TYPE_DOWNLOAD, task("DOWNLOAD").getResultType());
        assertEquals(AssistTask.TYPE_H5, task("H5").getResultType());
        assertEquals(AssistTask.TYPE_DEEPLINK, task("DEEPLINK").getResultType());
        // The match is case-sensitive: lowercase "download" does not match DOWNLOAD and falls to
        // TYPE_UNKNOWN.
        assertEquals(AssistTask.TYPE_UNKNOWN, task("download").getResultType());

        AssistTask failed = task("DOWNLOAD");
        // The error state forces TYPE_UNKNOWN even for DOWNLOAD, while the reward and the duration
        // carry through; the duration is read back as the trial time.
        failed.setTaskErrorState(true);
        assertEquals(AssistTask.TYPE_UNKNOWN, failed.getResultType());
        assertEquals(30, failed.getTaskRewardAmount());
        assertEquals(15, failed.getTaskTrialTime());
    }
}
