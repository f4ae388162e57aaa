// Stand-in for the AMap location SDK's client (a device): reports Android's own last known location and its Geocoder address.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * startLocation takes the newest last known location of any provider of the LocationManager, looks up its
 * province, city and district with the Geocoder off the main thread, and delivers the result to the listener
 * on the main thread. Without a location (or without permission) the result carries an error code.
 */
public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_LOCATION = 13;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private volatile boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final Location last;
        try {
            last = lastKnownLocation();
        } catch (SecurityException e) {
            deliver(new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限"));
            return;
        }
        if (last == null) {
            deliver(new AMapLocation(ERROR_NO_LOCATION, "没有可用的定位结果"));
            return;
        }
        final AMapLocation location = new AMapLocation(last);
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(last.getProvider()) ? 1 : 5);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        location.setAddressFrom(addresses.get(0));
                    }
                } catch (Exception e) {
                    // no address: the location is delivered without one
                }
                deliver(location);
            }
        }, "AMapLocationClient").start();
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    private void deliver(final AMapLocation location) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    started = false;
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
