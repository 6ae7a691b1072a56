/*
 * Declares listing all Cxdmxxx records, finding one by three string keys, inserting a list and
 * deleting everything.
 */
package com.torvetro.huigou.db.dao;

import com.torvetro.huigou.db.entry.Cxdmxxx;

import java.util.List;

public interface CxdmxxxDao {

    public List<Cxdmxxx> getAll();

    public Cxdmxxx findOne(String personId, String yyzid1, String fwzhId2);

    public void insertAll(List<Cxdmxxx> list);

    public void deleteAll();
}
