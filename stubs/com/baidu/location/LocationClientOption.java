// Stand-in for the Baidu location SDK (not rebuilt here): how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean openGps;
    boolean needAddress;

    /** Positions are reported as the device gives them, whatever the type. */
    public void setCoorType(String coorType) {
    }

    /** Below 1000 ms the client reports once per start, else every scanSpan ms until stopped. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
