// Stand-in for the AMap location SDK's listener (a device), with the members the app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
