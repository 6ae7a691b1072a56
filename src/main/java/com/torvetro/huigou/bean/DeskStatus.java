/*
 * Holds one open bill on a table as read by the SQL below, and carries it between screens as a
 * Parcelable. Equality and hash take all seven fields, so two statuses match only when the bill
 * and its ordering user are both the same. The Parcel read and write keep one field order and keep
 * null values as null.
 */
package com.torvetro.huigou.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.LocalDateTime;

import java.util.Objects;

/**
 * An open bill on a table, as querySql returns it, with the user currently ordering at that
 * table (from DCCZ) if any.
 */
public class DeskStatus implements Parcelable {
    private String csbh;
    private LocalDateTime jcsj;
    private Float ys;
    private String jcrs;
    private String wmdbh;
    private String dcczYhbh;
    private String dcczYhmc;

    /**
     * Same bills as JycsszAndWmlsbjb.querySql, for all tables: unsettled and in wmlsb, unsettled
     * with by12 = 1, and any in JCZTB. The DCCZ row is the one saved for the bill's zh or for the
     * table number followed by a comma.
     */
    public static String querySql() {
        // TOP 1 keeps each subquery to one value even when several DCCZ rows match; without it SQL
        // Server rejects a scalar subquery that returns more than one row.
        String dccz = "FROM dccz c WHERE c.zh = b.zh OR c.zh = a.csbh + ','";
        // The join tests whether the table name is an entry in zh's comma list: with zh 'A1,A2,',
        // table A1 matches '@A1,' at the start of '@A1,A2,', and A2 matches ',A2,' further on.
        String columns = "SELECT a.csbh, b.jysj jcsj, b.ys, b.jcrs, b.wmdbh, " +
                "(SELECT TOP 1 c.by1 " + dccz + ") dcczYhbh, " +
                "(SELECT TOP 1 c.yhmc " + dccz + ") dcczYhmc " +
                "FROM jycssz a, wmlsbjb b " +
                "WHERE " +
                "  ((charindex('@' + a.csmc + ',', '@' + b.zh) > 0) OR (charindex(',' + a.csmc + ',', b.zh) > 0)) AND ";
        // UNION drops rows repeated across the three parts, so a bill that meets two of the
        // conditions appears once.
        return columns + "b.sfyjz <> '1' AND " +
                "  b.wmdbh IN (SELECT DISTINCT wmlsb.wmdbh " +
                "              FROM wmlsb) " +
                "UNION " +
                columns + "b.sfyjz <> '1' AND " +
                "  b.by12 = 1 " +
                "UNION " +
                columns +
                "  b.wmdbh IN (SELECT DISTINCT wmdbh " +
                "              FROM JCZTB)|";
    }

    public String getCsbh() {
        return csbh;
    }

    public LocalDateTime getJcsj() {
        return jcsj;
    }

    public Float getYs() {
        return ys;
    }

    public String getJcrs() {
        return jcrs;
    }

    public String getWmdbh() {
        return wmdbh;
    }

    public String getDcczYhbh() {
        return dcczYhbh;
    }

    public String getDcczYhmc() {
        return dcczYhmc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeskStatus that = (DeskStatus) o;
        return Objects.equals(csbh, that.csbh) &&
                Objects.equals(jcsj, that.jcsj) &&
                Objects.equals(ys, that.ys) &&
                Objects.equals(jcrs, that.jcrs) &&
                Objects.equals(wmdbh, that.wmdbh) &&
                Objects.equals(dcczYhbh, that.dcczYhbh) &&
                Objects.equals(dcczYhmc, that.dcczYhmc);
    }

    @Override
    public int hashCode() {
        return Objects.hash(csbh, jcsj, ys, jcrs, wmdbh, dcczYhbh, dcczYhmc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(csbh);
        // jcsj is sent as its ISO text and parsed back in the Parcel constructor; null stays null.
        dest.writeString(jcsj == null ? null : jcsj.toString());
        // writeValue keeps a null Float, which writeFloat could not.
        dest.writeValue(ys);
        dest.writeString(jcrs);
        dest.writeString(wmdbh);
        dest.writeString(dcczYhbh);
        dest.writeString(dcczYhmc);
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one order without the other shifts
     * every later field.
     */
    private DeskStatus(Parcel in) {
        csbh = in.readString();
        String time = in.readString();
        jcsj = time == null ? null : LocalDateTime.parse(time);
        ys = (Float) in.readValue(Float.class.getClassLoader());
        jcrs = in.readString();
        wmdbh = in.readString();
        dcczYhbh = in.readString();
        dcczYhmc = in.readString();
    }

    public static final Creator<DeskStatus> CREATOR = new Creator<DeskStatus>() {
        @Override
        public DeskStatus createFromParcel(Parcel in) {
            return new DeskStatus(in);
        }

        @Override
        public DeskStatus[] newArray(int size) {
            return new DeskStatus[size];
        }
    };
}
