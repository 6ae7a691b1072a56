/*
 * Holds one lazily created, process-wide boolean flag that starts out false; every caller reaches
 * the same object through getInstance, which builds it on first use.
 */
package com.torvetro.huigou.state;

/**
 * 单例标志
 */
public class SingletonFlag {
    private static SingletonFlag instance;
    private boolean flag;

    private SingletonFlag(){
        flag = false;
    }

    public static SingletonFlag getInstance(){
        if(instance==null){
            instance = new SingletonFlag();
        }
        return instance;
    }

    public boolean getFlag(){
        return flag;
    }
}
