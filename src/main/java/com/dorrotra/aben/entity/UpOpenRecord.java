package com.dorrotra.aben.entity;

/**
 * One door opening, kept on the phone and sent to the server. The records that could not be sent
 * are kept as JSON and sent again later.
 */
public class UpOpenRecord {

    private int lockid;
    private int villageid;
    private int buildid;
    /**
     * An int flag: 1 when the door opened, 0 when it did not.
     */
    private int opensuccess;
    private long opentime;

    public UpOpenRecord(int lockid, int villageid, int buildid, int opensuccess, long opentime) {
        this.lockid = lockid;
        this.villageid = villageid;
        this.buildid = buildid;
        this.opensuccess = opensuccess;
        this.opentime = opentime;
    }

    public int getLockid() {
        return lockid;
    }

    public void setLockid(int lockid) {
        this.lockid = lockid;
    }

    public int getVillageid() {
        return villageid;
    }

    public void setVillageid(int villageid) {
        this.villageid = villageid;
    }

    public int getBuildid() {
        return buildid;
    }

    public void setBuildid(int buildid) {
        this.buildid = buildid;
    }

    public int getOpensuccess() {
        return opensuccess;
    }

    public void setOpensuccess(int opensuccess) {
        this.opensuccess = opensuccess;
    }

    public long getOpentime() {
        return opentime;
    }

    public void setOpentime(long opentime) {
        this.opentime = opentime;
    }
}
