/*
 * Holds one YHJBQK row, a code yhbh and a name yhmc plus a local id. It builds the whole-table
 * SELECT, which ends in the same trailing bar as the other entry classes here.
 */
package com.torvetro.huigou.db.entry;

public class Yhjbqk {
    private long id;
    private String yhbh;
    private String yhmc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getYhbh() {
        return yhbh;
    }

    public void setYhbh(String yhbh) {
        this.yhbh = yhbh;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }

    /**
     * Reads every row of YHJBQK with no filter or ordering. id is not selected.
     */
    public static String querySql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        builder.append("yhbh, ");
        builder.append("yhmc ");
        builder.append("FROM ");
        builder.append("YHJBQK");
        // No space precedes the bar, so the result is exactly SELECT yhbh, yhmc FROM YHJBQK|.
        builder.append("|");
        return builder.toString();
    }
}
