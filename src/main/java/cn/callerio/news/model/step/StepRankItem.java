/*
 * Fields are public and set directly. isSelf only reads self, which starts false, so a row is
 * someone else's unless marked.
 */
package cn.callerio.news.model.step;

/**
 * A row of the step rank: the user, city, steps and rank; self marks the user's own row.
 */
public class StepRankItem {

    public String avatar;
    public String name;
    public String city;
    public int step;
    public int rank;
    public boolean self;

    public boolean isSelf() {
        return self;
    }
}
