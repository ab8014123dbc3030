/*
 * Holds one lock as a Parcelable value: its address, name, id, password, type, signal strength and
 * a few display fields, filled through the constructors or the setters. writeToParcel and
 * readParcel move the same ten fields in one fixed order. LEDeviceCreator rebuilds an object by
 * calling the no-argument constructor and then readParcel, so the two field lists must change
 * together. rssiLevel and DEVICE_NAME_MIN_LENGTH are not parcelled, so a rebuilt object has 0 in
 * both.
 */
package com.dh.bluelock.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class LEDevice implements Parcelable {
    static {
        fixHelper.fixfunc(new int[]{700, 701, 702, 703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715, 716,
                717, 718, 719, 720, 721, 722, 723, 724, 725, 726, 727, 728, 729, 730});
    }

    private int DEVICE_NAME_MIN_LENGTH;

    private String deviceAddr;

    private String deviceName;

    private String deviceId;

    private int rssi;

    /**
     * BlueLockPub.passwordOf uses this value whenever it is not null, even when it is empty. Only
     * a null value makes it look the password up by id in the lock list.
     */
    private String devicePsw;

    /**
     * BlueLockPub compares this with String.valueOf(Constants.CLOSE_LOCK) or OPEN_LOCK to choose
     * the lock mode and the command that a plain connect sends.
     */
    private String deviceType;

    private String id;
    
    private int visibility;
    
    private int bondState;
    
    private String deviceAlias;
    
    private int rssiLevel;
    
    
    public LEDevice() {

    }
    
    /**
     * Leaves id, password and type null. BlueLockPub.passwordOf then finds no password, and
     * lockModeOf treats the lock as an open lock.
     */
    public LEDevice(String name,  String addr){
        this.deviceName = name;
        this.deviceAddr = addr;
    }

    public LEDevice(String deviceId,String name,  String addr, String type, String psw){
        this.deviceName = name;
        this.deviceAddr = addr;
        this.deviceId = deviceId;
        this.deviceType = type;
        this.devicePsw = psw;
    }
    
    public String getDeviceAddr() {
        return deviceAddr;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getDevicePsw() {
        return devicePsw;
    }

    public void setDevicePsw(String devicePsw) {
        this.devicePsw = devicePsw;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getBondState() {
        return bondState;
    }

    public void setBondState(int bondState) {
        this.bondState = bondState;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public int getRssiLevel() {
        return rssiLevel;
    }

    public void setRssiLevel(int rssiLevel) {
        this.rssiLevel = rssiLevel;
    }

    private LEDevice(Parcel in) {
        readParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readParcel field for field. A swap would load strings into the
        // wrong fields on the other side.
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(deviceAddr);
        dest.writeInt(rssi);
        dest.writeString(devicePsw);
        dest.writeString(deviceType);
        dest.writeString(id);
        dest.writeInt(visibility);
        dest.writeInt(bondState);
        dest.writeString(deviceAlias);
    }

    /**
     * Public so that LEDeviceCreator can fill a device made with the no-argument constructor.
     */
    public void readParcel(Parcel in) {
        deviceId = in.readString();
        deviceName = in.readString();
        deviceAddr = in.readString();
        rssi = in.readInt();
        devicePsw = in.readString();
        deviceType = in.readString();
        id = in.readString();
        visibility = in.readInt();
        bondState = in.readInt();
        deviceAlias = in.readString();
    }

    /**
     * Android's Parcel finds this field by its name in order to rebuild LEDevice objects.
     */
    public static Parcelable.Creator CREATOR = new LEDeviceCreator();
    
    @Override
    public String toString() {
    	// Name, password and type are left out of the text.
    	return "LEDevice [deviceAddr=" + deviceAddr + ", deviceId=" + deviceId +
    			", id=" + id + ", visibility=" + visibility + ", bondState=" + bondState + 
    			", deviceAlias=" + deviceAlias + ", rssi = " + this.rssi + "]";
    }
}
