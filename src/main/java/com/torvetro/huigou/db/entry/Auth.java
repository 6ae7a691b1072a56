/*
 * Holds one record with an id, six String fields and a package value as a plain bean with a getter
 * and setter per field. It is Serializable and carries a Gson name mapping, so it can be written
 * by Java serialization and also filled from JSON.
 */
package com.torvetro.huigou.db.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Auth implements Serializable {

    private long id;
    private String code;
    private String isforver;
    private String closedate;
    private String authdate;
    private String auther;

    /**
     * Gson reads and writes this field under the JSON key package. A Java field cannot use that
     * name, since package is a reserved word.
     */
    @SerializedName("package")
    private String packageX;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIsforver() {
        return isforver;
    }

    public void setIsforver(String isforver) {
        this.isforver = isforver;
    }

    public String getClosedate() {
        return closedate;
    }

    public void setClosedate(String closedate) {
        this.closedate = closedate;
    }

    public String getAuthdate() {
        return authdate;
    }

    public void setAuthdate(String authdate) {
        this.authdate = authdate;
    }

    public String getAuther() {
        return auther;
    }

    public void setAuther(String auther) {
        this.auther = auther;
    }
}
