/*
 * Plain public fields. A box the data leaves out stays null and the counts start at 0, so readers
 * must check each box before use.
 */
package cn.callerio.news.model.taskcenter;

/**
 * The treasure boxes of the task list (after 0, 3, 6 and 9 tasks), tasks done, tasks left and
 * the coins still available.
 */
public class TaskCenterBoxInfo {

    public TaskCenterItemInfo zero;
    public TaskCenterItemInfo three;
    public TaskCenterItemInfo six;
    public TaskCenterItemInfo nine;
    public int complete_num;
    public int more_task_num;
    public int available_score;
}
