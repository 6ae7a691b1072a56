package com.torvetro.huigou.bean;

import java.util.List;

/**
 * A table area and its tables. The group of all tables is built with all set.
 */
public class DeskGroup {
    private boolean all;
    private String csbh;
    private String csmc;
    private List<Desk> deskList;

    public DeskGroup(String csbh, String csmc, List<Desk> deskList) {
        this(false, csbh, csmc, deskList);
    }

    public DeskGroup(boolean all, String csbh, String csmc, List<Desk> deskList) {
        this.all = all;
        this.csbh = csbh;
        this.csmc = csmc;
        this.deskList = deskList;
    }

    public String getCsmc() {
        return csmc;
    }

    public List<Desk> getDeskList() {
        return deskList;
    }
}
