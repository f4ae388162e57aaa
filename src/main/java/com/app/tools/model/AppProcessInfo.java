/*
 * Holds display data for a process (names, ids, usage figures, icon) and orders entries by process
 * name, putting the largest memory first among equal names.
 */
package com.app.tools.model;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {
    public String appName;
    public String processName;
    public int uid;
    public int pid;
    public String cpu;
    public String threadsCount;
    public long memory;
    public String status;
    public Drawable icon;

    public AppProcessInfo() {
    }

    public AppProcessInfo(String processName, int pid, int uid) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public int compareTo(AppProcessInfo another) {
        // Names compare ascending; on a tie the sign is flipped so memory sorts descending, e.g.
        // memory 200 comes before 100. A null processName on either side throws
        // NullPointerException.
        if (this.processName.compareTo(another.processName) == 0) {
            if (this.memory < another.memory) {
                return 1;
            } else if (this.memory == another.memory) {
                return 0;
            } else {
                return -1;
            }
        } else {
            return this.processName.compareTo(another.processName);
        }
    }

}
