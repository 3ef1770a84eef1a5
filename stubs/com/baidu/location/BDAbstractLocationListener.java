// Stand-in for the Baidu location SDK (not rebuilt here): receives the positions of a LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
